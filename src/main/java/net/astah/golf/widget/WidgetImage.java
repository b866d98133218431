/*
 * Wraps a BufferedImage and returns the very object it was given.
 */
package net.astah.golf.widget;

import java.awt.image.BufferedImage;

public class WidgetImage {

	private BufferedImage image;

	public WidgetImage(BufferedImage image) {
		this.image = image;
	}

	public BufferedImage getImage() {
		return image;
	}
}
