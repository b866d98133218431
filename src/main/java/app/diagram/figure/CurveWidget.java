/*
 * Turns four coordinate pairs into the point array of a LineWidget.
 */
package app.diagram.figure;

import net.astah.golf.geom2D.Point;

/**
 * A curve through four points.
 */
public class CurveWidget extends LineWidget {

	/**
	 * The arguments become points in call order, so (x1, y1) is the first point and (x4, y4) the
	 * last.
	 */
	public void setCurve(double x1, double y1, double x2, double y2, double x3, double y3,
			double x4, double y4) {
		setPoints(new Point[] { new Point(x1, y1), new Point(x2, y2), new Point(x3, y3),
				new Point(x4, y4) });
	}
}
