package net.astah.jmodel;

import java.awt.Color;

import net.astah.golf.widget.Style;
import net.astah.golf.widget.StyleFactory;

import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.ActivityNode;

/**
 * Reads a presentation's notation from its styles.
 */
public class NotationUtil {

	/**
	 * The shared style of the colour in the "line_color" style; null when unset.
	 */
	public static Style getLineStyle(JomtPresentation presentation) {
		String color = presentation.getStyle("line_color");
		return color == null ? null : StyleFactory.getInstance().getStyle(Color.decode(color));
	}

	public static int getSourceHeadType(JomtPresentation presentation) {
		return getIntStyle(presentation, "source_head");
	}

	public static int getTargetHeadType(JomtPresentation presentation) {
		return getIntStyle(presentation, "target_head");
	}

	private static int getIntStyle(JomtPresentation presentation, String key) {
		String value = presentation.getStyle(key);
		return value == null ? 0 : Integer.parseInt(value);
	}

	/**
	 * The target node of the presentation's activity edge; null for any other element.
	 */
	public static ActivityNode getTargetEnd(JomtPresentation presentation) {
		return presentation.getModelElement() instanceof ActivityEdge
				? ((ActivityEdge) presentation.getModelElement()).getTarget() : null;
	}
}
