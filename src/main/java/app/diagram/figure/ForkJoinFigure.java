/*
 * Accepts any JomtPresentation and shows it through NodeFigure's depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.JomtPresentation;

public class ForkJoinFigure extends NodeFigure {

	public ForkJoinFigure(JomtPresentation presentation) {
		super(presentation);
	}
}
