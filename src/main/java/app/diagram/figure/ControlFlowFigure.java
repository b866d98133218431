/*
 * Draws a UML control flow as a line with a framed, non-editable name label and a weight label.
 * buildParts creates the line UI, both labels once each and the heads, then applies styles and
 * modes; update runs it again before refreshing the label text, depth and layout. applyNotation
 * chooses the head types, applies the dash mode from a preference, and removes any separate
 * flowLine widget. layoutPoints updates that flowLine only while it exists. onModelChanged reruns
 * update whenever the presentation reports itself valid.
 */
package app.diagram.figure;

import java.awt.Color;

import net.astah.golf.geom2D.Point;
import net.astah.golf.widget.Style;
import net.astah.golf.widget.StyleFactory;
import net.astah.jmodel.ControlFlowPresentation;
import net.astah.jmodel.LabelPresentation;
import net.astah.jmodel.NotationUtil;
import net.astah.jmodel.PresentationNode;
import net.astah.jomt.jutil.WidgetFactory;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ControlFlow;
import org.eclipse.uml2.uml.ValueSpecification;

public class ControlFlowFigure extends DiagramFigure {

	private LineWidget flowLine;
	private LabelWidget weightLabel;
	/**
	 * The line style flag and the arrow style flag share one value; both are passed to
	 * setLineModes and to the label fill and text modes.
	 */
	private static final byte LINE_STYLE_FLAG = 2;
	private static final byte ARROW_STYLE_FLAG = LINE_STYLE_FLAG;

	public ControlFlowFigure(ControlFlowPresentation p) {
		
		setModel(new PresentationNode(p.getModelElement(), p));

		this.buildParts();
		this.update();

	}

	public void buildParts() {
		createNodeUI();

		this.ensureNameLabel();

		this.ensureWeightLabel();

		this.prepareHeads();
		this.applyStyles();
		this.applyModes();
	}

	/**
	 * Created only once; the label model pairs the flow element with the name-label presentation.
	 */
	private void ensureNameLabel() {
		if (this.nameLabel == null) {
			ControlFlowPresentation controlFlowPres = (ControlFlowPresentation) ((PresentationNode) getModel())
					.getPresentation();
			this.nameLabel = WidgetFactory.getInstance().createSimpleLabel();
			this.nameLabel.setEditable(false);
			
			PresentationNode labelModel = new PresentationNode(controlFlowPres.getModelElement(),
					controlFlowPres.getNameLabel());
			this.nameLabel.setModel(labelModel);
			this.nameLabel.setFlags(1073742020);

			this.nameLabel.setDepth(-2);
			this.nameLabel.setAngle(0.0F);
			this.nameLabel.setFramed(true);
			this.addWidget(this.nameLabel);
		}
	}
	
	@Override
	protected void createNodeUI() {
		super.createNodeUI();
		// The head kind is set right after the base line UI is built, so it is present before
		// prepareHeads runs in buildParts.
		this.setHeadKind(5);
	}

	/**
	 * Created without a model; updateWeightLabel assigns one on every update.
	 */
	private void ensureWeightLabel() {
		if (this.weightLabel == null) {
			this.weightLabel = WidgetFactory.getInstance().createSimpleLabel();
			this.weightLabel.setTextAlignment((byte) 1);
			this.weightLabel.setFlags(1073741892);
			this.weightLabel.setDepth(-2);
			this.weightLabel.setAngle(0.0F);
			this.weightLabel.setEditable(false);
			this.weightLabel.setSelectable(true);
			this.weightLabel.setFramed(false);
			this.addWidget(weightLabel);
		}
	}
	
	@Override
	public void applyStyles() {
		// The name label's text style changes only when NotationUtil returns a non-null line
		// style.
		ControlFlowPresentation controlFlowPres = (ControlFlowPresentation) ((PresentationNode) getModel())
				.getPresentation();
		super.applyStyles();
		this.nameLabel.setFillMode(LINE_STYLE_FLAG);
		this.nameLabel.setTextMode(LINE_STYLE_FLAG);
		Style style = NotationUtil.getLineStyle(controlFlowPres);
		if (style != null) {
			this.nameLabel.setTextStyle(style);
		}

		this.weightLabel.setFillMode(ARROW_STYLE_FLAG);
		this.weightLabel.setTextMode(ARROW_STYLE_FLAG);

		if (this.flowLine != null) {
			this.flowLine.setFillMode((byte) 1);
		}

		this.setLineModes(LINE_STYLE_FLAG, ARROW_STYLE_FLAG);

	}

	/**
	 * A Color stored under "line_color" in the figure properties takes precedence; without one,
	 * the inherited style is used.
	 */
	@Override
	protected Style getLineStyle() {
		Color color = (Color) properties.get("line_color");
		if (color == null) {
			return super.getLineStyle();
		}

		return StyleFactory.getInstance().getStyle(color);
	}

	@Override
	public void applyModes() {
		super.applyModes();
		this.nameLabel.setBorderType((byte) 1);
		this.weightLabel.setBorderType((byte) 1);
		setHeadMode((byte) 1);
	}
	
	/**
	 * With depth 10, the line gets 8, a flowLine (if present) 6, and both labels and both heads 7.
	 */
	public void applyDepth() {
		int depth = this.getDepth();
		setLineDepth(depth - 2);
		if (this.flowLine != null) {
			this.flowLine.setDepth(depth - 4);
		}
		this.nameLabel.setDepth(depth - 3);
		this.weightLabel.setDepth(depth - 3);
		setHeadDepth(depth - 3);
		setTailDepth(depth - 3);
	}

	@Override
	public void update() {
		ControlFlowPresentation controlFlowPres = (ControlFlowPresentation) ((PresentationNode) getModel())
				.getPresentation();
		setDepth(controlFlowPres.getDepth());
		// Creation steps are guarded, so this only adds parts that are still missing and reapplies
		// styles and modes.
		buildParts();

		updateVisibility();

		updateLabel(nameLabel, controlFlowPres.getNameLabel());
		this.updateWeightLabel();

		applyDepth();

		this.refreshLayout();
	}

	@Override
	public void onModelChanged(Notifier notifier, Object feature) {
		PresentationNode model = (PresentationNode) getModel();
		if (!model.getPresentation().isValid()) {
			return;
		}
		update();
	}

	@Override
	protected void applyNotation() {
		ControlFlowPresentation controlFlowPres = (ControlFlowPresentation) ((PresentationNode) getModel())
				.getPresentation();
		int sourceHeadType = NotationUtil.getSourceHeadType(controlFlowPres);
		this.setHeadType(0, sourceHeadType);

		// Without a target end the target head type is fixed at 1; otherwise NotationUtil provides
		// it.
		if (NotationUtil.getTargetEnd(controlFlowPres) == null) {
			this.setHeadType(1, 1);
		} else {
			this.setHeadType(1, NotationUtil.getTargetHeadType(controlFlowPres));
		}

		// The preference "control_flow.notation_dash_line" selects dash mode 1 when true and 0
		// otherwise.
		setDashMode(AppPreferences.instance
				.getBoolean("control_flow.notation_dash_line") ? (byte) 1
				: (byte) 0);

		setLineType(1);
		this.removeFlowLine();
	}

	@Override
	protected void layoutPoints() {
		super.layoutPoints();

		ControlFlowPresentation controlFlowPres = (ControlFlowPresentation) ((PresentationNode) getModel())
				.getPresentation();
		// Control points are used when present, and the plain points otherwise; nothing is laid
		// out when both are empty or when there is no flowLine.
		Point[] points = controlFlowPres.getControlPoints().toArray(new Point[0]);
		if ((points == null) || (points.length == 0)) {
			points = controlFlowPres.getPoints().toArray(new Point[0]);
		}

		if ((points == null) || (points.length == 0)) {
			return;
		}

		if (this.flowLine == null) {
			return;
		}

		// A curve uses only the first two and the last two points: with five points p0 to p4 it is
		// built from p0, p1, p3 and p4.
		if (this.flowLine instanceof CurveWidget) {
			((CurveWidget) this.flowLine).setCurve(points[0].x, points[0].y,
					points[1].x, points[1].y, points[points.length - 2].x,
					points[points.length - 2].y,
					points[points.length - 1].x, points[points.length - 1].y);
		} else {
			this.flowLine.setPoints(points);
		}
	}

	/**
	 * The label is shown only when the weight is visible, the flow element exists, and the label
	 * presentation is visible with non-empty text. The shown branch returns early. Every other
	 * case falls through to clear the model, hide and deactivate the label, and set its frame to
	 * zero.
	 */
	private void updateWeightLabel() {
		ControlFlowPresentation controlFlowPres = (ControlFlowPresentation) ((PresentationNode) getModel())
				.getPresentation();
		if (controlFlowPres.isWeightVisible()) {
			LabelPresentation labelPres = controlFlowPres.getWeightLabel();
			ControlFlow flow = (ControlFlow)controlFlowPres.getModelElement();
			if (null != flow) {
				ValueSpecification weight = flow.getWeight();
				weightLabel.setModel(new PresentationNode(weight, labelPres));

				if ((labelPres != null) && labelPres.isVisible()) {
					String labelName = labelPres.getLabel();
					if ((null != labelName) && (labelName.length() > 0)) {
						weightLabel.setEditable(false);
						weightLabel.setVisible(true);
						weightLabel.setActive(true);
						weightLabel.setText(labelPres.getLabel());
						// The displayed text comes from the label presentation, while the edit
						// text is the weight's own stringValue.
						weightLabel.setEditText(weight.stringValue());
						weightLabel.setFont(labelPres.getFont());
						weightLabel.setBounds(labelPres.getBounds());
						return;
					}
				}
			}
		}

		weightLabel.setModel(null);
		weightLabel.setVisible(false);
		weightLabel.setActive(false);
		weightLabel.setFrame(0, 0, 0, 0);
	}

	private void removeFlowLine() {
		if (this.flowLine != null) {
			this.removeWidget(this.flowLine);
			this.flowLine = null;
		}
	}

	/**
	 * Passes the active state on to both labels, as well as the base figure.
	 */
	@Override
	public void setActive(boolean visible) {
		super.setActive(visible);
		this.nameLabel.setActive(visible);
		this.weightLabel.setActive(visible);
	}
	
	@Override
	protected String getLabelText(EObject target) {
		return super.getLabelText(target);
	}
	
	/**
	 * After the inherited update, the name label's edit text is rebuilt by LabelTextUtil from the
	 * ControlFlow held in the label's model.
	 */
	@Override
	protected void updateLabel(LabelWidget labelWidget,
			LabelPresentation presentation) {
		super.updateLabel(labelWidget, presentation);
		ControlFlow controlFlow = (ControlFlow)((PresentationNode)labelWidget.getModel()).getElement();
		this.nameLabel.setEditText(LabelTextUtil.toLabelText(controlFlow));
	}
	
}
