/*
 * A double-precision point; the no-argument constructor starts it at the origin.
 */
package net.astah.golf.geom2D;

import java.awt.geom.Point2D;

public class Point extends Point2D.Double {

	public Point() {
	}

	public Point(double x, double y) {
		super(x, y);
	}
}
