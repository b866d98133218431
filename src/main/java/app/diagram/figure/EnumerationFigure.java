/*
 * Shows an EnumerationPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.EnumerationPresentation;

public class EnumerationFigure extends NodeFigure {

	public EnumerationFigure(EnumerationPresentation presentation) {
		super(presentation);
	}
}
