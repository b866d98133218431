/*
 * Shows an EntryPointPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.EntryPointPresentation;

public class EntryPointFigure extends NodeFigure {

	public EntryPointFigure(EntryPointPresentation presentation) {
		super(presentation);
	}
}
