/*
 * Shows a GeneralizationPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.GeneralizationPresentation;

public class GeneralizationFigure extends DiagramFigure {

	public GeneralizationFigure(GeneralizationPresentation presentation) {
		super(presentation);
	}
}
