/*
 * Receives a DiagramViewEvent whose source is a DiagramView.
 */
package app.diagram.figure;

public interface DiagramViewListener {

	void diagramViewChanged(DiagramViewEvent event);
}
