/*
 * Reads a presentation's "shape" style, which is null when the style has never been set.
 */
package net.astah.jmodel;

public class PresentationStyles {

	public static String getShape(JomtPresentation presentation) {
		return presentation.getStyle("shape");
	}
}
