package net.astah.golf.model;

/**
 * An editing tool that the host hands to a view.
 */
public interface Tool {

	void attach(ModelView view);

	void detach(ModelView view);
}
