/*
 * Shows a DecisionNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.DecisionNodePresentation;

public class DecisionNodeFigure extends NodeFigure {

	public DecisionNodeFigure(DecisionNodePresentation presentation) {
		super(presentation);
	}
}
