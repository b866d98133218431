package net.astah.golf.model;

import java.util.Collection;

import app.diagram.figure.View;

/**
 * The changes of one model edit and the views that they touched.
 */
public class ModelEvent {

	private ModelChange[] changes;
	private Collection<View> views;

	public ModelEvent(ModelChange[] changes, Collection<View> views) {
		this.changes = changes;
		this.views = views;
	}

	public ModelChange[] getChanges() {
		return changes;
	}

	public Collection<View> getViews() {
		return views;
	}
}
