/*
 * Holds one colour, which is set at construction and which no method of the class changes.
 */
package net.astah.golf.widget;

import java.awt.Color;

public class Style {

	private Color color;

	public Style(Color color) {
		this.color = color;
	}

	public Color getColor() {
		return color;
	}
}
