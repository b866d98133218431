/*
 * Shows an InteractionUsePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.InteractionUsePresentation;

public class InteractionUseFigure extends NodeFigure {

	public InteractionUseFigure(InteractionUsePresentation presentation) {
		super(presentation);
	}
}
