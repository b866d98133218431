/*
 * Shows an OutputPinPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.OutputPinPresentation;

public class OutputPinFigure extends NodeFigure {

	public OutputPinFigure(OutputPinPresentation presentation) {
		super(presentation);
	}
}
