/*
 * Wraps a SequenceDestructionPresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.SequenceDestructionPresentation;

public class SequenceDestructionFigure extends NodeFigure {

	public SequenceDestructionFigure(SequenceDestructionPresentation presentation) {
		super(presentation);
	}
}
