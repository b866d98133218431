/*
 * Wraps a SendSignalActionPresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.SendSignalActionPresentation;

public class SendSignalActionFigure extends NodeFigure {

	public SendSignalActionFigure(SendSignalActionPresentation presentation) {
		super(presentation);
	}
}
