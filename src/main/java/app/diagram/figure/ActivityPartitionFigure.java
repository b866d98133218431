/*
 * Shows an ActivityPartitionPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ActivityPartitionPresentation;

public class ActivityPartitionFigure extends NodeFigure {

	public ActivityPartitionFigure(ActivityPartitionPresentation presentation) {
		super(presentation);
	}
}
