/*
 * The contract every diagram item meets: it reports its area as a Bounds.
 */
package net.astah.dd.di;

import net.astah.golf.geom2D.Bounds;

public interface DiagramElement {

	Bounds getBounds();
}
