/*
 * Wraps a RealizationPresentation as a DiagramFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.RealizationPresentation;

public class RealizationFigure extends DiagramFigure {

	public RealizationFigure(RealizationPresentation presentation) {
		super(presentation);
	}
}
