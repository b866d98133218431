/*
 * A single callback that takes a ModelEvent with its changes and the views they touched.
 */
package net.astah.golf.model;

public interface ModelListener {

	void modelChanged(ModelEvent event);
}
