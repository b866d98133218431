/*
 * Shows a FinalStatePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.FinalStatePresentation;

public class FinalStateFigure extends NodeFigure {

	public FinalStateFigure(FinalStatePresentation presentation) {
		super(presentation);
	}
}
