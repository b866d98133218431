/*
 * Shows a NotePresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.NotePresentation;

public class NoteFigure extends NodeFigure {

	public NoteFigure(NotePresentation presentation) {
		super(presentation);
	}
}
