/*
 * Wraps a UsagePresentation as a DiagramFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.UsagePresentation;

public class UsageFigure extends DiagramFigure {

	public UsageFigure(UsagePresentation presentation) {
		super(presentation);
	}
}
