/*
 * Wraps a RectPresentation as a NodeFigure by handing it straight to the superclass constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.RectPresentation;

public class OvalFigure extends NodeFigure {

	public OvalFigure(RectPresentation presentation) {
		super(presentation);
	}
}
