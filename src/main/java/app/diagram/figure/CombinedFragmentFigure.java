/*
 * Shows a CombinedFragmentPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.CombinedFragmentPresentation;

public class CombinedFragmentFigure extends NodeFigure {

	public CombinedFragmentFigure(CombinedFragmentPresentation presentation) {
		super(presentation);
	}
}
