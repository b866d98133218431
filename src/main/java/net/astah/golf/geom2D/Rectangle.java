/*
 * A Bounds subtype that adds nothing but its own constructor.
 */
package net.astah.golf.geom2D;

public class Rectangle extends Bounds {

	public Rectangle(double x, double y, double w, double h) {
		super(x, y, w, h);
	}
}
