/*
 * Shows an ActivityEdgePresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.ActivityEdgePresentation;

public class ActivityEdgeFigure extends DiagramFigure {

	public ActivityEdgeFigure(ActivityEdgePresentation presentation) {
		super(presentation);
	}
}
