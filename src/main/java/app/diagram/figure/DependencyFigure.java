/*
 * Shows a DependencyPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.DependencyPresentation;

public class DependencyFigure extends DiagramFigure {

	public DependencyFigure(DependencyPresentation presentation) {
		super(presentation);
	}
}
