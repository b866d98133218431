/*
 * A presentation for text: it holds the label string, the font and an offset from its location,
 * and it measures the text's height for that font through FontUtil.
 */
package net.astah.jmodel;

import java.awt.Font;

import net.astah.golf.geom2D.Point;
import net.astah.jomt.jutil.FontUtil;

public class LabelPresentation extends JomtPresentation {

	/**
	 * Starts as an empty string rather than null, so getLabel and getLabelHeight have a string to
	 * work with before any setLabel call.
	 */
	private String label = "";
	private Font font = new Font("Dialog", Font.PLAIN, 12);
	private Point offset = new Point(0, 0);

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public Point getOffset() {
		return offset;
	}

	public void setOffset(Point offset) {
		this.offset = offset;
	}

	/**
	 * The location plus the offset.
	 */
	public Point getLabelLocation() {
		// Example: location (100, 50) with offset (8, -4) gives (108, 46). Each call returns a new
		// Point.
		return new Point(getLocation().x + offset.x, getLocation().y + offset.y);
	}

	public double getLabelHeight() {
		return FontUtil.getStringHeight(font, label);
	}
}
