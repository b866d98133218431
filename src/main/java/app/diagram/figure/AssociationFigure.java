/*
 * Shows an AssociationPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.AssociationPresentation;

public class AssociationFigure extends DiagramFigure {

	public AssociationFigure(AssociationPresentation presentation) {
		super(presentation);
	}
}
