/*
 * Shows an ObjectNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ObjectNodePresentation;

public class ObjectNodeFigure extends NodeFigure {

	public ObjectNodeFigure(ObjectNodePresentation presentation) {
		super(presentation);
	}
}
