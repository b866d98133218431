/*
 * A two-component double value built on Point2D.Double, as a type separate from Point.
 */
package net.astah.golf.geom2D;

import java.awt.geom.Point2D;

public class Vector2D extends Point2D.Double {

	public Vector2D(double x, double y) {
		super(x, y);
	}
}
