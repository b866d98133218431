/*
 * Shows a LinePresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.LinePresentation;

public class LineFigure extends DiagramFigure {

	public LineFigure(LinePresentation presentation) {
		super(presentation);
	}
}
