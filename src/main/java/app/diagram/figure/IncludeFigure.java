/*
 * Shows an IncludePresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.IncludePresentation;

public class IncludeFigure extends DiagramFigure {

	public IncludeFigure(IncludePresentation presentation) {
		super(presentation);
	}
}
