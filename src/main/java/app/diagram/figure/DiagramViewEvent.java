/*
 * Carries the DiagramView as the event source, for DiagramViewListener.
 */
package app.diagram.figure;

import java.util.EventObject;

public class DiagramViewEvent extends EventObject {

	public DiagramViewEvent(DiagramView view) {
		super(view);
	}
}
