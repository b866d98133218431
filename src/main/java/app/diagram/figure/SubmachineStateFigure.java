/*
 * Wraps a SubmachineStatePresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.SubmachineStatePresentation;

public class SubmachineStateFigure extends NodeFigure {

	public SubmachineStateFigure(SubmachineStatePresentation presentation) {
		super(presentation);
	}
}
