/*
 * Shows a DataTypePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.DataTypePresentation;

public class DataTypeFigure extends NodeFigure {

	public DataTypeFigure(DataTypePresentation presentation) {
		super(presentation);
	}
}
