/*
 * Shows a ConnectorPresentation by passing it unchanged to the ConnectorFigure constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.ConnectorPresentation;

public class CommunicationConnectorFigure extends ConnectorFigure {

	public CommunicationConnectorFigure(ConnectorPresentation presentation) {
		super(presentation);
	}
}
