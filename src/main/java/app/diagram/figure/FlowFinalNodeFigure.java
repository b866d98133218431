/*
 * Shows a FlowFinalNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.FlowFinalNodePresentation;

public class FlowFinalNodeFigure extends NodeFigure {

	public FlowFinalNodeFigure(FlowFinalNodePresentation presentation) {
		super(presentation);
	}
}
