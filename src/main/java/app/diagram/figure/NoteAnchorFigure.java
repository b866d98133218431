/*
 * Shows a NoteAnchorPresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.NoteAnchorPresentation;

public class NoteAnchorFigure extends DiagramFigure {

	public NoteAnchorFigure(NoteAnchorPresentation presentation) {
		super(presentation);
	}
}
