/*
 * Wraps a StatePresentation as a NodeFigure by handing it straight to the superclass constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.StatePresentation;

public class StateFigure extends NodeFigure {

	public StateFigure(StatePresentation presentation) {
		super(presentation);
	}
}
