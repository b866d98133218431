/*
 * Wraps a PartPresentation as a NodeFigure by handing it straight to the superclass constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.PartPresentation;

public class PartFigure extends NodeFigure {

	public PartFigure(PartPresentation presentation) {
		super(presentation);
	}
}
