/*
 * Shows an ExtendPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.ExtendPresentation;

public class ExtendFigure extends DiagramFigure {

	public ExtendFigure(ExtendPresentation presentation) {
		super(presentation);
	}
}
