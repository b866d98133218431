/*
 * Shows an ActivityPartitionPresentation through SectionFigure, where ActivityPartitionFigure uses
 * NodeFigure for the same presentation.
 */
package app.diagram.figure;

import net.astah.jmodel.ActivityPartitionPresentation;

public class ActivityPartitionLaneFigure extends SectionFigure {

	public ActivityPartitionLaneFigure(ActivityPartitionPresentation presentation) {
		super(presentation);
	}
}
