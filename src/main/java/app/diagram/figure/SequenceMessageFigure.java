/*
 * Wraps a SequenceMessagePresentation as a DiagramFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.SequenceMessagePresentation;

public class SequenceMessageFigure extends DiagramFigure {

	public SequenceMessageFigure(SequenceMessagePresentation presentation) {
		super(presentation);
	}
}
