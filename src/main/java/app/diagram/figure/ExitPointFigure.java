/*
 * Shows an ExitPointPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ExitPointPresentation;

public class ExitPointFigure extends NodeFigure {

	public ExitPointFigure(ExitPointPresentation presentation) {
		super(presentation);
	}
}
