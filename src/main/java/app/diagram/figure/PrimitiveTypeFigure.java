/*
 * Wraps a PrimitiveTypePresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.PrimitiveTypePresentation;

public class PrimitiveTypeFigure extends NodeFigure {

	public PrimitiveTypeFigure(PrimitiveTypePresentation presentation) {
		super(presentation);
	}
}
