/*
 * Shows an AcceptTimeEventActionPresentation through NodeFigure, which binds it and takes its
 * depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.AcceptTimeEventActionPresentation;

public class AcceptTimeEventActionFigure extends NodeFigure {

	public AcceptTimeEventActionFigure(AcceptTimeEventActionPresentation presentation) {
		super(presentation);
	}
}
