/*
 * Measures the width and height of a string's logical bounds in a given font, with every call
 * sharing one render context.
 */
package net.astah.jomt.jutil;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * String sizes from the font's own metrics; this works headless.
 */
public class FontUtil {

	/**
	 * A null transform means identity, so sizes are in font units; the two flags turn on
	 * antialiasing and fractional metrics, so widths need not be whole numbers.
	 */
	private static final FontRenderContext context = new FontRenderContext(null, true, true);

	public static double getStringWidth(Font font, String text) {
		return getStringBounds(font, text).getWidth();
	}

	public static double getStringHeight(Font font, String text) {
		return getStringBounds(font, text).getHeight();
	}

	private static Rectangle2D getStringBounds(Font font, String text) {
		return font.getStringBounds(text, context);
	}
}
