package app.diagram.figure;

import net.astah.jmodel.JomtPresentation;

/**
 * A node figure whose depth is ordered against the diagram's lines.
 */
public class SectionFigure extends NodeFigure {

	public SectionFigure(JomtPresentation presentation) {
		super(presentation);
	}

	public void updateDepth() {
		setDepth(getPresentation().getDepth());
	}
}
