/*
 * Shows a ModelPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ModelPresentation;

public class ModelFigure extends NodeFigure {

	public ModelFigure(ModelPresentation presentation) {
		super(presentation);
	}
}
