/*
 * A control-flow line that carries its own name and weight labels, plus a switch for showing the
 * weight, which starts on.
 */
package net.astah.jmodel;

public class ControlFlowPresentation extends PathPresentation {

	private LabelPresentation nameLabel = new LabelPresentation();
	/**
	 * Created together with the presentation and never replaced, since there is no setter; callers
	 * edit it in place.
	 */
	private LabelPresentation weightLabel = new LabelPresentation();
	private boolean weightVisible = true;

	public LabelPresentation getNameLabel() {
		return nameLabel;
	}

	public LabelPresentation getWeightLabel() {
		return weightLabel;
	}

	public boolean isWeightVisible() {
		return weightVisible;
	}

	public void setWeightVisible(boolean weightVisible) {
		this.weightVisible = weightVisible;
	}
}
