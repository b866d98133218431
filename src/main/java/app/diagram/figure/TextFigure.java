/*
 * Wraps a TextPresentation as a NodeFigure by handing it straight to the superclass constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.TextPresentation;

public class TextFigure extends NodeFigure {

	public TextFigure(TextPresentation presentation) {
		super(presentation);
	}
}
