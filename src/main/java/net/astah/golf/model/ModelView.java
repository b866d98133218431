package net.astah.golf.model;

/**
 * What a presentation is linked to.
 */
public interface ModelView {
}
