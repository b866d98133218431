/*
 * Wraps a TransitionPresentation as a DiagramFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.TransitionPresentation;

public class TransitionFigure extends DiagramFigure {

	public TransitionFigure(TransitionPresentation presentation) {
		super(presentation);
	}
}
