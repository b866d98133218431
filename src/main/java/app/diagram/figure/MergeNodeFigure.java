/*
 * Shows a MergeNodePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.MergeNodePresentation;

public class MergeNodeFigure extends NodeFigure {

	public MergeNodeFigure(MergeNodePresentation presentation) {
		super(presentation);
	}
}
