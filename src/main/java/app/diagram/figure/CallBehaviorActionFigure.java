/*
 * Shows a CallBehaviorActionPresentation through NodeFigure, which takes its depth and visibility.
 */
package app.diagram.figure;

import net.astah.jmodel.CallBehaviorActionPresentation;

public class CallBehaviorActionFigure extends NodeFigure {

	public CallBehaviorActionFigure(CallBehaviorActionPresentation presentation) {
		super(presentation);
	}
}
