/*
 * Shows an InstanceSpecificationLinkPresentation as a DiagramFigure line, with line and curve
 * widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.InstanceSpecificationLinkPresentation;

public class InstanceSpecificationLinkFigure extends DiagramFigure {

	public InstanceSpecificationLinkFigure(InstanceSpecificationLinkPresentation presentation) {
		super(presentation);
	}
}
