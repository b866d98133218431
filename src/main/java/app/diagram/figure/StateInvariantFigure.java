/*
 * Wraps a StateInvariantPresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.StateInvariantPresentation;

public class StateInvariantFigure extends NodeFigure {

	public StateInvariantFigure(StateInvariantPresentation presentation) {
		super(presentation);
	}
}
