/*
 * Shows a LifelinePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.LifelinePresentation;

public class LifelineFigure extends NodeFigure {

	public LifelineFigure(LifelinePresentation presentation) {
		super(presentation);
	}
}
