/*
 * Pairs a model element that is fixed at construction with a presentation that can be swapped
 * later, and also holds a free user object. getElement and getModelElement both return the same
 * stored element, which is not read from the presentation and can differ from the presentation's
 * own model element.
 */
package net.astah.jmodel;

import org.eclipse.emf.ecore.EObject;

public class PresentationNode implements PresentationModel {

	private EObject element;
	private Presentation presentation;
	protected Object userObject;

	public PresentationNode(EObject element, Presentation presentation) {
		this.element = element;
		this.presentation = presentation;
	}

	public EObject getElement() {
		return element;
	}

	@Override
	public EObject getModelElement() {
		return element;
	}

	@Override
	public Presentation getPresentation() {
		return presentation;
	}

	@Override
	public void setPresentation(Presentation presentation) {
		this.presentation = presentation;
	}

	/**
	 * Stored for subclasses and other code to use, since the field is protected; nothing in this
	 * class reads it.
	 */
	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}
}
