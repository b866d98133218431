/*
 * Shows an InitialNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.InitialNodePresentation;

public class InitialNodeFigure extends NodeFigure {

	public InitialNodeFigure(InitialNodePresentation presentation) {
		super(presentation);
	}
}
