package app.diagram.figure;

import java.util.Objects;

import org.eclipse.uml2.uml.ControlFlow;

public class LabelTextUtil {

	/**
	 * The flow's name ("" for none), then " [guard]" when it has a guard with text.
	 */
	public static String toLabelText(ControlFlow flow) {
		String text = Objects.toString(flow.getName(), "");
		if (flow.getGuard() != null) {
			String guard = flow.getGuard().stringValue();
			if (guard != null && !guard.isEmpty()) {
				text += " [" + guard + "]";
			}
		}
		return text;
	}
}
