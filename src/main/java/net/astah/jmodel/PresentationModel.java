package net.astah.jmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * The model of a view: the presentation it shows and that presentation's model element.
 */
public interface PresentationModel {

	Presentation getPresentation();

	void setPresentation(Presentation presentation);

	EObject getModelElement();
}
