/*
 * Shows an ActivityParameterNodePresentation through NodeFigure, which takes its depth and
 * visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ActivityParameterNodePresentation;

public class ActivityParameterNodeFigure extends NodeFigure {

	public ActivityParameterNodeFigure(ActivityParameterNodePresentation presentation) {
		super(presentation);
	}
}
