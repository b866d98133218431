/*
 * Wraps a SequenceMessageEndPresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.SequenceMessageEndPresentation;

public class SequenceMessageEndFigure extends NodeFigure {

	public SequenceMessageEndFigure(SequenceMessageEndPresentation presentation) {
		super(presentation);
	}
}
