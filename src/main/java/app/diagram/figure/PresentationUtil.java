/*
 * Tests whether a presentation's model element is an instance of a given class; a null element
 * gives false.
 */
package app.diagram.figure;

import net.astah.jmodel.Presentation;

public class PresentationUtil {

	public static boolean isOfModelType(Presentation presentation, Class<?> type) {
		return type.isInstance(presentation.getModelElement());
	}
}
