package app.diagram.figure;

import net.astah.jomt.jview.DiagramPane;

/**
 * The host's workspace: the pane it shows, null until the host sets one.
 */
public class Workspace {

	public static Workspace current = new Workspace();

	private DiagramPane activeDiagramPane;

	public DiagramPane getActiveDiagramPane() {
		return activeDiagramPane;
	}

	public void setActiveDiagramPane(DiagramPane activeDiagramPane) {
		this.activeDiagramPane = activeDiagramPane;
	}
}
