/*
 * Shows a ChoicePresentation through NodeFigure, which binds it and takes its depth and
 * visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.ChoicePresentation;

public class ChoiceFigure extends NodeFigure {

	public ChoiceFigure(ChoicePresentation presentation) {
		super(presentation);
	}
}
