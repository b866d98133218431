/*
 * Wraps a DiagramView, gives its model back as a UMLDiagram and its subviews as an array, and owns
 * a SelectionController made with the pane.
 */
package net.astah.jomt.jview;

import app.diagram.figure.DiagramView;
import app.diagram.figure.View;
import net.astah.golf.widget.SelectionController;
import net.astah.jmodel.UMLDiagram;

/**
 * The pane that shows one diagram view, with its own selection.
 */
public class DiagramPane {

	private DiagramView view;
	private SelectionController controller = new SelectionController();

	public DiagramPane(DiagramView view) {
		this.view = view;
	}

	public UMLDiagram getDiagram() {
		// The cast needs the view's model to be a UMLDiagram.
		return (UMLDiagram) view.getModel();
	}

	public View[] getViews() {
		return view.getSubviews().toArray(new View[0]);
	}

	public SelectionController getController() {
		return controller;
	}
}
