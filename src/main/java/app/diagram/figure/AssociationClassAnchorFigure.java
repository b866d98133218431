/*
 * Shows an AssociationClassAnchorPresentation as a DiagramFigure line, with line and curve
 * widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.AssociationClassAnchorPresentation;

public class AssociationClassAnchorFigure extends DiagramFigure {

	public AssociationClassAnchorFigure(AssociationClassAnchorPresentation presentation) {
		super(presentation);
	}
}
