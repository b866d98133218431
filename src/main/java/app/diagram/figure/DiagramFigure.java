/*
 * Shows a PathPresentation as a figure made of two widgets that share the figure's model: a
 * LineWidget through the presentation's points and a CurveWidget through its control points.
 * update refreshes the whole figure. It takes the presentation's depth, makes the two widgets on
 * the first call, sets both head types from NotationUtil, gives both widgets one line style,
 * copies visibility and lays out the points again. Setters such as setLineModes, setLineDepth and
 * setLineVisible work on the widgets directly, so update must have run once before they are
 * called. onModelChanged answers every notification with a full update.
 */
package app.diagram.figure;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.astah.golf.geom2D.Point;
import net.astah.golf.widget.Style;
import net.astah.jmodel.LabelPresentation;
import net.astah.jmodel.NotationUtil;
import net.astah.jmodel.PathPresentation;
import net.astah.jmodel.PresentationNode;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.NamedElement;

/**
 * The base of every line figure: a straight line and a curve through the presentation's points,
 * with the settings of the line's two heads.
 */
public class DiagramFigure extends NodeView implements DiagramNode {

	/**
	 * Null until createNodeUI first runs; its null test is what keeps the widgets from being added
	 * twice.
	 */
	protected LineWidget lineWidget;
	protected CurveWidget curveWidget;
	protected LabelWidget nameLabel;
	/**
	 * A free-form map of named values that no method in this class reads or writes.
	 */
	protected Map<String, Object> properties = new HashMap<>();
	protected Association association;
	protected int headKind;
	/**
	 * Index 0 holds the source head type and index 1 the target head type.
	 */
	protected int[] headTypes = new int[2];
	protected byte headMode;
	protected byte tailMode;
	protected int headDepth;
	protected int tailDepth;
	/**
	 * Starts at 0, and nothing in update sets it, so isCurved stays false until setLineType is
	 * called.
	 */
	protected int lineType;
	protected byte dashMode;

	/**
	 * For figures that bind their own model.
	 */
	public DiagramFigure() {
	}

	/**
	 * Binds the model before update, because every step of update reads the presentation through
	 * getModel.
	 */
	public DiagramFigure(PathPresentation presentation) {
		setModel(new PresentationNode(presentation.getModelElement(), presentation));
		update();
	}

	/**
	 * Requires the model to be a PresentationNode that wraps a PathPresentation. The no-argument
	 * constructor leaves binding it to the subclass.
	 */
	private PathPresentation getPathPresentation() {
		return (PathPresentation) ((PresentationNode) getModel()).getPresentation();
	}

	/**
	 * Makes the line widgets once, then lays out their points.
	 */
	protected void createNodeUI() {
		// Later updates skip this block, so repeated updates never add duplicate widgets as
		// subviews.
		if (lineWidget == null) {
			lineWidget = new LineWidget();
			lineWidget.setModel(getModel());
			addWidget(lineWidget);
			curveWidget = new CurveWidget();
			curveWidget.setModel(getModel());
			addWidget(curveWidget);
		}
		// Points are laid out here on every update and again in refreshLayout after applyNotation.
		layoutPoints();
	}

	public void addWidget(ViewElement widget) {
		addSubview(widget);
	}

	public void removeWidget(ViewElement widget) {
		removeSubview(widget);
	}

	public void setHeadKind(int headKind) {
		this.headKind = headKind;
	}

	/**
	 * End 0 is the source, 1 the target.
	 */
	public void setHeadType(int end, int type) {
		// end must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
		headTypes[end] = type;
	}

	public void setHeadMode(byte headMode) {
		this.headMode = headMode;
	}

	public void setTailMode(byte tailMode) {
		this.tailMode = tailMode;
	}

	public void setHeadDepth(int headDepth) {
		this.headDepth = headDepth;
	}

	public void setTailDepth(int tailDepth) {
		this.tailDepth = tailDepth;
	}

	protected void prepareHeads() {
		setHeadType(0, NotationUtil.getSourceHeadType(getPathPresentation()));
		setHeadType(1, NotationUtil.getTargetHeadType(getPathPresentation()));
	}

	protected void prepareParts() {
		prepareHeads();
	}

	/**
	 * One head mode is stored for both the head and the tail. The line mode goes to both widgets,
	 * which must already exist.
	 */
	public void setLineModes(byte lineMode, byte headMode) {
		lineWidget.setPaintMode(lineMode);
		curveWidget.setPaintMode(lineMode);
		setHeadMode(headMode);
		setTailMode(headMode);
	}

	/**
	 * Both widgets get the same depth and can't be set apart through this method.
	 */
	public void setLineDepth(int depth) {
		lineWidget.setDepth(depth);
		curveWidget.setDepth(depth);
	}

	public void setLineVisible(boolean visible) {
		lineWidget.setVisible(visible);
		curveWidget.setVisible(visible);
	}

	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	public boolean isCurved() {
		return lineType == 2;
	}

	public void setDashMode(byte dashMode) {
		this.dashMode = dashMode;
	}

	protected Style getLineStyle() {
		return NotationUtil.getLineStyle(getPathPresentation());
	}

	/**
	 * Both widgets get the same Style object from NotationUtil.
	 */
	public void applyStyles() {
		Style style = getLineStyle();
		lineWidget.setStyle(style);
		curveWidget.setStyle(style);
	}

	public void applyModes() {
	}

	public void updateVisibility() {
		setVisible(getPathPresentation().isVisible());
	}

	protected void applyNotation() {
	}

	protected void layoutPoints() {
		// Each call builds new arrays from the presentation's current lists, so a widget never
		// shares a list with the presentation.
		lineWidget.setPoints(getPathPresentation().getPoints().toArray(new Point[0]));
		curveWidget.setPoints(getPathPresentation().getControlPoints().toArray(new Point[0]));
	}

	protected void refreshLayout() {
		// applyNotation runs first, so an override can change notation before the points are laid
		// out.
		applyNotation();
		layoutPoints();
	}

	/**
	 * Tells the parent view, when there is one, that this figure changed.
	 */
	protected void finishUpdate() {
		// A figure that has not been added to a view has no parent and skips the notice.
		if (getParentView() != null) {
			getParentView().subviewChanged(this);
		}
	}

	@Override
	public void update() {
		// Depth is set before createNodeUI, and createNodeUI must come before applyStyles and
		// setLineModes, which use the widgets it makes.
		setDepth(getPathPresentation().getDepth());
		createNodeUI();
		prepareParts();
		applyStyles();
		updateVisibility();
		refreshLayout();
	}

	/**
	 * Shows the label presentation's text in the widget while it is visible and not empty;
	 * otherwise hides the widget.
	 */
	protected void updateLabel(LabelWidget labelWidget, LabelPresentation presentation) {
		// The model is bound first because setEditText below reads the label widget's model. The
		// edit text comes from the figure's element, not from the label.
		bindLabelModel(labelWidget, presentation);
		// A hidden label or one with text "" hides the widget. For example, the label "places" in
		// the example is shown with text "places", and its edit text is the connector's name, or
		// "" if the connector has none.
		if (presentation.isVisible() && !"".equals(presentation.getLabel())) {
			labelWidget.setVisible(true);
			labelWidget.setActive(true);
			labelWidget.setText(presentation.getLabel());
			labelWidget.setEditText(
					getLabelText(((PresentationNode) labelWidget.getModel()).getElement()));
			labelWidget.setFont(presentation.getFont());
			labelWidget.setBounds(presentation.getBounds());
		} else {
			labelWidget.setVisible(false);
			labelWidget.setActive(false);
		}
	}

	protected void bindLabelModel(LabelWidget labelWidget, LabelPresentation presentation) {
		// The label's node pairs the figure's model element with the label presentation.
		labelWidget.setModel(new PresentationNode(((PresentationNode) getModel()).getElement(),
				presentation));
	}

	protected String getLabelText(EObject target) {
		// Elements that are not NamedElements give "". A null name also gives "".
		return target instanceof NamedElement ? Objects.toString(((NamedElement) target).getName(), "")
				: "";
	}

	public void onModelChanged(Notifier notifier, Object feature) {
		// The notifier and the feature are ignored; every change rebuilds the whole figure.
		update();
	}

	protected void setAssociation(Association association) {
		this.association = association;
	}

	protected boolean isValidParent(DiagramNode newParent) {
		// Accepts any non-null node except this figure itself.
		return newParent != null && newParent != this;
	}
}
