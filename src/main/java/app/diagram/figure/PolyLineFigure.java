/*
 * Wraps a PolyLinePresentation as a DiagramFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.PolyLinePresentation;

public class PolyLineFigure extends DiagramFigure {

	public PolyLineFigure(PolyLinePresentation presentation) {
		super(presentation);
	}
}
