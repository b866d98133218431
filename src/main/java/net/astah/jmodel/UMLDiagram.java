/*
 * Holds a diagram's presentations and keeps each presentation's back-reference to the diagram in
 * step as it is added or removed.
 */
package net.astah.jmodel;

import java.util.ArrayList;
import java.util.List;

import net.astah.dd.di.DiagramElement;

public class UMLDiagram {

	private List<Presentation> presentations = new ArrayList<>();

	public List<Presentation> getPresentations() {
		// The live list, so adding to it directly skips setDiagram.
		return presentations;
	}

	public void addPresentation(JomtPresentation presentation) {
		presentations.add(presentation);
		presentation.setDiagram(this);
	}

	public void removePresentation(Presentation presentation) {
		presentations.remove(presentation);
		((JomtPresentation) presentation).setDiagram(null);
	}

	public List<DiagramElement> getDiagramElements() {
		return new ArrayList<>(presentations);
	}
}
