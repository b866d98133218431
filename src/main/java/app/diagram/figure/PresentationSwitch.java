package app.diagram.figure;

import java.lang.reflect.InvocationTargetException;

import net.astah.jmodel.Presentation;

/**
 * Calls the case method that a subclass declares for a presentation's class, or else for its
 * nearest superclass: a public method named "case" plus the class's simple name that takes that
 * class.
 */
public class PresentationSwitch<T> {

	@SuppressWarnings("unchecked")
	public T doSwitch(Presentation presentation) {
		for (Class<?> type = presentation.getClass(); type != null; type = type.getSuperclass()) {
			try {
				return (T) getClass().getMethod("case" + type.getSimpleName(), type).invoke(this,
						presentation);
			} catch (NoSuchMethodException e) {
				// try the superclass
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}
}
