/*
 * Shows an InformationFlowPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.InformationFlowPresentation;

public class InformationFlowFigure extends DiagramFigure {

	public InformationFlowFigure(InformationFlowPresentation presentation) {
		super(presentation);
	}
}
