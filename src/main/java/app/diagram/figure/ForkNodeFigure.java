/*
 * Shows a ForkNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ForkNodePresentation;

public class ForkNodeFigure extends NodeFigure {

	public ForkNodeFigure(ForkNodePresentation presentation) {
		super(presentation);
	}
}
