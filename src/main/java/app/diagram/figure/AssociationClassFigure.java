/*
 * Shows an AssociationClassPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.AssociationClassPresentation;

public class AssociationClassFigure extends NodeFigure {

	public AssociationClassFigure(AssociationClassPresentation presentation) {
		super(presentation);
	}
}
