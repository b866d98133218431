/*
 * A double-precision rectangle, taken from Rectangle2D.Double, with an x, y, width, height
 * constructor.
 */
package net.astah.golf.geom2D;

import java.awt.geom.Rectangle2D;

public class Bounds extends Rectangle2D.Double {

	public Bounds(double x, double y, double w, double h) {
		super(x, y, w, h);
	}
}
