/*
 * Shows an AcceptEventActionPresentation through NodeFigure, which binds it and takes its depth
 * and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.AcceptEventActionPresentation;

public class AcceptEventActionFigure extends NodeFigure {

	public AcceptEventActionFigure(AcceptEventActionPresentation presentation) {
		super(presentation);
	}
}
