/*
 * Shows a DurationConstraintPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.DurationConstraintPresentation;

public class DurationConstraintFigure extends NodeFigure {

	public DurationConstraintFigure(DurationConstraintPresentation presentation) {
		super(presentation);
	}
}
