/*
 * Shows an InitialStatePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.InitialStatePresentation;

public class InitialStateFigure extends NodeFigure {

	public InitialStateFigure(InitialStatePresentation presentation) {
		super(presentation);
	}
}
