/*
 * Shows a DeepHistoryPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.DeepHistoryPresentation;

public class DeepHistoryFigure extends NodeFigure {

	public DeepHistoryFigure(DeepHistoryPresentation presentation) {
		super(presentation);
	}
}
