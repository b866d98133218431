/*
 * Draws a containment relation as a line with a filled junction box and two crossing bars placed
 * near the start of the line. buildParts creates the line UI and, once only, the box and both
 * bars, all sharing the figure's model, and then styles them with the line style. update sets the
 * depth, rebuilds the parts, refreshes visibility and positions the box and bars from the first
 * two line points. The constructor calls buildParts before update because update's applyDepth uses
 * the box and bars before its own buildParts runs. isValidParent refuses a new parent that is a
 * containment from the same group.
 */
package app.diagram.figure;

import net.astah.golf.geom2D.Point;
import net.astah.golf.widget.Style;
import net.astah.jmodel.ContainmentGroupPresentation;
import net.astah.jmodel.ContainmentPresentation;
import net.astah.jmodel.Presentation;
import net.astah.jmodel.PresentationNode;

import org.eclipse.emf.common.notify.Notifier;

public class ContainmentFigure extends DiagramFigure {

	private JunctionBoxWidget junctionBox;
	private LineWidget horizontalBar;
	private LineWidget verticalBar;

	public ContainmentFigure(ContainmentPresentation p) {
		setModel(new PresentationNode(p.getModelElement(), p));

		buildParts();
		update();
	}

	public void buildParts() {
		createNodeUI();

		this.createJunctionBox();
		this.createBars();

		this.applyStyles();
		this.applyModes();
	}

	@Override
	public void applyStyles() {
		super.applyStyles();
		Style style = getLineStyle();

		this.junctionBox.setStyle(style);
		this.horizontalBar.setStyle(style);
		this.verticalBar.setStyle(style);
	}

	private void createBars() {
		PresentationNode containmentModel = (PresentationNode) getModel();

		if (this.horizontalBar == null) {
			this.horizontalBar = new LineWidget();
			this.horizontalBar.setLineWidth(1);
			this.horizontalBar.setModel(containmentModel);
			this.horizontalBar.setFillMode((byte) 2);

			// The box and both bars share this flag combination, and each is its own selection
			// target.
			int flag = 0 | 1 | 8;
			this.horizontalBar.setFlags(flag);

			this.horizontalBar.setSelectionTarget(this.horizontalBar);
			this.horizontalBar.setParentFigure(this);
			this.addWidget(this.horizontalBar);
		}

		if (this.verticalBar == null) {
			this.verticalBar = new LineWidget();
			this.verticalBar.setLineWidth(1);
			this.verticalBar.setModel(containmentModel);
			this.verticalBar.setFillMode((byte) 2);

			int flag = 0 | 1 | 8;
			this.verticalBar.setFlags(flag);

			this.verticalBar.setSelectionTarget(this.verticalBar);
			this.verticalBar.setParentFigure(this);
			this.addWidget(this.verticalBar);
		}
	}

	/**
	 * Half the side of the junction box (so the box is 10 by 10), and also the distance from the
	 * line start to the box centre.
	 */
	private static final int BOX_HALF_SIZE = 5;

	private void createJunctionBox() {
		PresentationNode containmentModel = (PresentationNode) getModel();

		if (this.junctionBox == null) {
			this.junctionBox = new JunctionBoxWidget(0, 0, BOX_HALF_SIZE * 2,
					BOX_HALF_SIZE * 2);
			this.junctionBox.setLineWidth(1);
			this.junctionBox.setFilled(true);
			this.junctionBox.setModel(containmentModel);
			this.junctionBox.setFillMode((byte) 2);

			int flag = 0 | 1 | 8;
			this.junctionBox.setFlags(flag);

			this.junctionBox.setSelectionTarget(this.junctionBox);
			this.junctionBox.setParentFigure(this);
			this.addWidget(this.junctionBox);
		}
	}

	@Override
	public void update() {
		ContainmentPresentation containmentPres = (ContainmentPresentation) ((PresentationNode) getModel())
				.getPresentation();
		setDepth(containmentPres.getDepth());

		applyDepth();
		
		buildParts();
		updateVisibility();

		layoutBars();

	}

	/**
	 * Places the junction box and its cross bars near the start of the line.
	 */
	private void layoutBars() {
		Point[] linePoints = this.lineWidget.getPoints();

		double angle = Math.atan((linePoints[1].x - linePoints[0].x)
				/ (linePoints[1].y - linePoints[0].y));

		double deltaX = (BOX_HALF_SIZE * Math.sin(angle));
		double deltaY = (BOX_HALF_SIZE * Math.cos(angle));

		int weight = 1;
		// atan loses the sign of the vertical direction, so the weight restores it. For a second
		// point at (30, −40), sin = −0.6 and cos = 0.8, and a weight of −1 gives the centre (3,
		// −4), still on the line.
		if (linePoints[1].y >= linePoints[0].y) {
			weight = 1;
		} else {
			weight = -1;
		}

		double newPosX = linePoints[0].x + (weight * deltaX);
		// Clamping to the second point keeps the centre from passing it when the first segment is
		// shorter than BOX_HALF_SIZE.
		if (linePoints[0].x < linePoints[1].x) {
			newPosX = Math.min(newPosX, linePoints[1].x);
		} else {
			newPosX = Math.max(newPosX, linePoints[1].x);
		}

		double newPosY = linePoints[0].y + (weight * deltaY);
		if (linePoints[0].y < linePoints[1].y) {
			newPosY = Math.min(newPosY, linePoints[1].y);
		} else {
			newPosY = Math.max(newPosY, linePoints[1].y);
		}

		int BAR_HALF_LENGTH = 5;
		this.junctionBox.setLocation(newPosX - BOX_HALF_SIZE, newPosY - BOX_HALF_SIZE);
		this.horizontalBar.setPoints(new Point[] {
				new Point(newPosX - BOX_HALF_SIZE, newPosY),
				new Point(newPosX + BAR_HALF_LENGTH, newPosY) });
		this.verticalBar.setPoints(new Point[] { new Point(newPosX, newPosY - BAR_HALF_LENGTH),
				new Point(newPosX, newPosY + BAR_HALF_LENGTH) });

	}

	/**
	 * With depth 10, the line gets 8, the box 7 and the bars 6, so the bars are drawn over the
	 * box.
	 */
	public void applyDepth() {
		int depth = getDepth();
		this.setLineDepth(depth - 2);
		this.junctionBox.setDepth(depth - 3);
		this.horizontalBar.setDepth(depth - 4);
		this.verticalBar.setDepth(depth - 4);
	}
	
	@Override
	public void onModelChanged(Notifier notifier, Object feature) {
		PresentationNode model = (PresentationNode) getModel();
		if (!model.getPresentation().isValid()) {
			return;
		}
		update();
	}

	/**
	 * After the base check, the parent is refused only when this containment is grouped, the group
	 * exists, and the parent's presentation is a containment listed in that same group. In every
	 * other case the parent is accepted.
	 */
	@Override
	protected boolean isValidParent(DiagramNode newParent) {
		if (!super.isValidParent(newParent)) {
			return false;
		}

		ContainmentPresentation containmentPres = (ContainmentPresentation) ((PresentationNode) getModel())
				.getPresentation();

		if ((containmentPres == null) || !containmentPres.isGrouped()) {
			return true;
		}

		ContainmentGroupPresentation groupPres = containmentPres.getGroup();
		if (groupPres == null) {
			return true;
		}

		Presentation parentPres = ((PresentationNode) newParent.getModel())
				.getPresentation();
		if (!(parentPres instanceof ContainmentPresentation)) {
			return true;
		}

		return !groupPres.getContainments().contains(parentPres);
	}
}
