package net.astah.jmodel;

import net.astah.dd.di.DiagramElement;
import net.astah.golf.model.ModelView;

import org.eclipse.emf.ecore.EObject;

/**
 * What a diagram holds: the look of one model element on it.
 */
public interface Presentation extends DiagramElement {

	UMLDiagram getDiagram();

	EObject getModelElement();

	int getDepth();

	boolean isValid();

	void addView(ModelView view);

	void removeView(ModelView view);
}
