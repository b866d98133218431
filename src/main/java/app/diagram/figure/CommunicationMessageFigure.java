/*
 * Shows a CommunicationMessagePresentation as a DiagramFigure line, with line and curve widgets.
 */
package app.diagram.figure;

import net.astah.jmodel.CommunicationMessagePresentation;

public class CommunicationMessageFigure extends DiagramFigure {

	public CommunicationMessageFigure(CommunicationMessagePresentation presentation) {
		super(presentation);
	}
}
