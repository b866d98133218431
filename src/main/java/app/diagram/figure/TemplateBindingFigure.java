/*
 * Wraps a TemplateBindingPresentation as a DiagramFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.TemplateBindingPresentation;

public class TemplateBindingFigure extends DiagramFigure {

	public TemplateBindingFigure(TemplateBindingPresentation presentation) {
		super(presentation);
	}
}
