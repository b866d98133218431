/*
 * Wraps a PortPresentation as a NodeFigure by handing it straight to the superclass constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.PortPresentation;

public class PortFigure extends NodeFigure {

	public PortFigure(PortPresentation presentation) {
		super(presentation);
	}
}
