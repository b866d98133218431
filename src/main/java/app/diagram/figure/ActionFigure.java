/*
 * Shows an ActionPresentation through NodeFigure, which binds it and takes its depth and
 * visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ActionPresentation;

public class ActionFigure extends NodeFigure {

	public ActionFigure(ActionPresentation presentation) {
		super(presentation);
	}
}
