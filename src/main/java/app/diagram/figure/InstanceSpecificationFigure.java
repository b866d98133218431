/*
 * Shows an InstanceSpecificationPresentation through NodeFigure, which binds it and takes its
 * depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.InstanceSpecificationPresentation;

public class InstanceSpecificationFigure extends NodeFigure {

	public InstanceSpecificationFigure(InstanceSpecificationPresentation presentation) {
		super(presentation);
	}
}
