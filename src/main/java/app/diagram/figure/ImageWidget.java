/*
 * Holds a WidgetImage together with a location, width, height and scalable flag, each of which is
 * set separately.
 */
package app.diagram.figure;

import net.astah.golf.widget.WidgetImage;

/**
 * A picture part of a figure.
 */
public class ImageWidget extends ViewElement {

	/**
	 * May be null, for example when ImageUtil finds no picture it can read.
	 */
	protected WidgetImage image;
	protected double x;
	protected double y;
	/**
	 * Width and height start at 0 and do not change when setImage is called.
	 */
	protected double width;
	protected double height;
	protected boolean scalable;

	public ImageWidget(WidgetImage image) {
		this.image = image;
	}

	public void setImage(WidgetImage image) {
		this.image = image;
	}

	/**
	 * Moves the picture's position without changing its size.
	 */
	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public void setScalable(boolean scalable) {
		this.scalable = scalable;
	}
}
