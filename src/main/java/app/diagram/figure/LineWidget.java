package app.diagram.figure;

import net.astah.golf.geom2D.Point;

/**
 * A line part of a figure, through its points.
 */
public class LineWidget extends ViewElement {

	private Point[] points = new Point[0];

	public Point[] getPoints() {
		return points;
	}

	public void setPoints(Point[] points) {
		this.points = points;
	}
}
