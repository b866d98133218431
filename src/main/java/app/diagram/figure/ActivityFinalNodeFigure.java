/*
 * Shows an ActivityFinalNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ActivityFinalNodePresentation;

public class ActivityFinalNodeFigure extends NodeFigure {

	public ActivityFinalNodeFigure(ActivityFinalNodePresentation presentation) {
		super(presentation);
	}
}
