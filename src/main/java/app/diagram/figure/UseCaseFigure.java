/*
 * Wraps a UseCasePresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.UseCasePresentation;

public class UseCaseFigure extends NodeFigure {

	public UseCaseFigure(UseCasePresentation presentation) {
		super(presentation);
	}
}
