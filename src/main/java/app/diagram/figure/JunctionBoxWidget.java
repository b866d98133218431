/*
 * Holds the position and size of a box given in the constructor.
 */
package app.diagram.figure;

/**
 * A small box where lines meet.
 */
public class JunctionBoxWidget extends ViewElement {

	protected double x;
	protected double y;
	protected double width;
	protected double height;

	public JunctionBoxWidget(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Only the position moves; the width and height set in the constructor stay.
	 */
	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
