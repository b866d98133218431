/*
 * Shows a ClassifierPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ClassifierPresentation;

public class BehaviorFigure extends NodeFigure {

	public BehaviorFigure(ClassifierPresentation presentation) {
		super(presentation);
	}
}
