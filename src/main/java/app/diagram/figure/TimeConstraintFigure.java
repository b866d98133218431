/*
 * Wraps a TimeConstraintPresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.TimeConstraintPresentation;

public class TimeConstraintFigure extends NodeFigure {

	public TimeConstraintFigure(TimeConstraintPresentation presentation) {
		super(presentation);
	}
}
