/*
 * Shows a JunctionPointPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.JunctionPointPresentation;

public class JunctionPointFigure extends NodeFigure {

	public JunctionPointFigure(JunctionPointPresentation presentation) {
		super(presentation);
	}
}
