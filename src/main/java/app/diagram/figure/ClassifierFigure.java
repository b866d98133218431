/*
 * Shows a ClassifierPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ClassifierPresentation;

public class ClassifierFigure extends NodeFigure {

	public ClassifierFigure(ClassifierPresentation presentation) {
		super(presentation);
	}
}
