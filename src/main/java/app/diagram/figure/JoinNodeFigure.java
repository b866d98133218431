/*
 * Shows a JoinNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.JoinNodePresentation;

public class JoinNodeFigure extends NodeFigure {

	public JoinNodeFigure(JoinNodePresentation presentation) {
		super(presentation);
	}
}
