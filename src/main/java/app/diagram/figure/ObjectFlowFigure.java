/*
 * Shows an ObjectFlowPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.ObjectFlowPresentation;

public class ObjectFlowFigure extends DiagramFigure {

	public ObjectFlowFigure(ObjectFlowPresentation presentation) {
		super(presentation);
	}
}
