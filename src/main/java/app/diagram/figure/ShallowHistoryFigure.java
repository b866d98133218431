/*
 * Wraps a ShallowHistoryPresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.ShallowHistoryPresentation;

public class ShallowHistoryFigure extends NodeFigure {

	public ShallowHistoryFigure(ShallowHistoryPresentation presentation) {
		super(presentation);
	}
}
