/*
 * Shows an ObjectPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ObjectPresentation;

public class ObjectFigure extends NodeFigure {

	public ObjectFigure(ObjectPresentation presentation) {
		super(presentation);
	}
}
