/*
 * Shows a FramePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.FramePresentation;

public class FrameFigure extends NodeFigure {

	public FrameFigure(FramePresentation presentation) {
		super(presentation);
	}
}
