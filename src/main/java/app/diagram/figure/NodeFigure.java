package app.diagram.figure;

import net.astah.jmodel.JomtPresentation;
import net.astah.jmodel.PresentationModel;
import net.astah.jmodel.PresentationNode;

/**
 * The base of every node figure: it shows one presentation through its parts.
 */
public class NodeFigure extends NodeView implements DiagramNode {

	protected ViewElement mainPart;
	protected byte alignment;

	/**
	 * For figures that bind their own model. It must not call setDepth, which subclasses may
	 * override with parts of their own.
	 */
	public NodeFigure() {
	}

	public NodeFigure(JomtPresentation presentation) {
		setModel(new PresentationNode(presentation.getModelElement(), presentation));
		update();
	}

	/**
	 * Takes the depth and visibility of the presentation.
	 */
	@Override
	public void update() {
		JomtPresentation presentation = getPresentation();
		setDepth(presentation.getDepth());
		setVisible(presentation.isVisible());
	}

	protected JomtPresentation getPresentation() {
		return (JomtPresentation) ((PresentationModel) getModel()).getPresentation();
	}

	public void addPart(ViewElement part, boolean visible) {
		part.setVisible(visible);
		addSubview(part);
	}

	public void setMainPart(ViewElement mainPart) {
		this.mainPart = mainPart;
	}

	public void setAlignment(byte alignment) {
		this.alignment = alignment;
	}

	public void setAdjustForLabel(boolean adjustForLabel) {
	}
}
