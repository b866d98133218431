/*
 * Holds a line's points and control points as live, mutable lists, and overrides getBounds so that
 * the box covers the points alone, ignoring the inherited location and size.
 */
package net.astah.jmodel;

import java.util.ArrayList;
import java.util.List;

import net.astah.golf.geom2D.Bounds;
import net.astah.golf.geom2D.Point;

/**
 * The base of every line.
 */
public class PathPresentation extends JomtPresentation {

	private List<Point> points = new ArrayList<>();
	private List<Point> controlPoints = new ArrayList<>();

	public List<Point> getPoints() {
		return points;
	}

	public List<Point> getControlPoints() {
		return controlPoints;
	}

	/**
	 * The box round the points; null without points.
	 */
	@Override
	public Bounds getBounds() {
		Bounds bounds = null;
		for (Point point : points) {
			if (bounds == null) {
				// The first point seeds a zero-size box and each later point widens it through
				// Rectangle2D.add; control points do not count. Example: the points (0,0) and
				// (5,-3) give x 0, y -3, width 5, height 3.
				bounds = new Bounds(point.x, point.y, 0, 0);
			} else {
				bounds.add(point);
			}
		}
		return bounds;
	}
}
