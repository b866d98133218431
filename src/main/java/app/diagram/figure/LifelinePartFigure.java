/*
 * Also shows a LifelinePresentation through NodeFigure, the same way LifelineFigure does.
 */
package app.diagram.figure;

import net.astah.jmodel.LifelinePresentation;

public class LifelinePartFigure extends NodeFigure {

	public LifelinePartFigure(LifelinePresentation presentation) {
		super(presentation);
	}
}
