/*
 * Shows an InputPinPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.InputPinPresentation;

public class InputPinFigure extends NodeFigure {

	public InputPinFigure(InputPinPresentation presentation) {
		super(presentation);
	}
}
