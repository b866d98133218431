/*
 * Draws a UML connector as a line with a name label, a triangular arrow head beside that label,
 * and up to two multiplicity labels and two role-name labels for the ends of the connector's type.
 * The constructor wraps the ConnectorPresentation in a PresentationNode model and then runs
 * buildParts and update. Every part is created only while its field is still null, so the
 * buildParts call made inside each update reuses the existing widgets. update then copies depth,
 * visibility, text, fonts and bounds from the presentation into those widgets. onModelChanged
 * repeats update whenever the presentation reports itself valid.
 */
package app.diagram.figure;

import java.util.Objects;

import net.astah.golf.geom2D.Point;
import net.astah.golf.geom2D.Rectangle;
import net.astah.golf.geom2D.Vector2D;
import net.astah.golf.widget.Style;
import net.astah.jmodel.ConnectorPresentation;
import net.astah.jmodel.LabelPresentation;
import net.astah.jmodel.NotationUtil;
import net.astah.jmodel.PresentationNode;
import net.astah.jomt.jutil.FontUtil;
import net.astah.jomt.jutil.WidgetFactory;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Property;

public class ConnectorFigure extends DiagramFigure {

	/**
	 * Three-point triangle added as a child of the name label and sharing its model;
	 * layoutArrowHead rewrites its points on every update.
	 */
	protected ArrowHeadWidget arrowHead;

	/**
	 * Widget for the end-0 multiplicity text, bound to entry 0 of the presentation's multiplicity
	 * labels; it stays null while the connector has no type.
	 */
	protected LabelWidget multiplicityLabelEnd0;

	protected LabelWidget multiplicityLabelEnd1;

	/**
	 * Role-name widget for end 0; createRoleNameLabel fills it, and update sets its edit text from
	 * the presentation's first end.
	 */
	protected LabelWidget roleNameLabelEnd0;

	protected LabelWidget roleNameLabelEnd1;

	/**
	 * Passed as the arrow head's line width and as the fill, text, paint and line mode of every
	 * part, so all parts are drawn in the same mode.
	 */
	protected static final byte DRAW_MODE_FLAG = 2;

	/**
	 * Same object as the presentation inside the model; applyStyles, updateVisibility,
	 * applyNotation and the label updates read it directly instead of unwrapping the model.
	 */
	protected ConnectorPresentation presentation = null;

	public ConnectorFigure(ConnectorPresentation p) {
		this.presentation = p;
		
		setModel(new PresentationNode(p.getModelElement(), p));

		// Without a model element the figure keeps only its model and gets no widgets, because
		// buildParts reads the element as a Connector and asks it for its type.
		if (p.getModelElement() == null) {
			return;
		}

		buildParts();
		// update calls buildParts again, but every creation step is guarded by a null check, so
		// that second pass adds no widgets.
		update();
		
	}

	public void buildParts() {

		createNodeUI();

		// Creates the name label and then the arrow head, which is attached to it.
		ensureNameLabel();

		// The connector's type may be null; in that case getEndProperty returns null and no end
		// labels are created below.
		setAssociation(((Connector) this.presentation.getModelElement()).getType());
		prepareParts();

		// create multiplicity labels if needed
		this.createMultiplicityLabel(0);
		this.createMultiplicityLabel(1);

		this.createRoleNameLabel(0);
		this.createRoleNameLabel(1);

		// Runs after all creation steps so that styles and modes reach every label that now
		// exists; the end labels are skipped while they are null.
		this.applyStyles();
		this.applyModes();
	}

	/**
	 * Accepts only ends 0 and 1 and returns early if that end already has a widget. It also
	 * returns early when getEndProperty finds no property, in which case the widget it has just
	 * made is never added.
	 */
	private void createMultiplicityLabel(int end) {
		if ((end != 0) && (end != 1)) {
			return;
		}
		if ((end == 0) && (this.multiplicityLabelEnd0 != null)) {
			return;
		}
		if ((end == 1) && (this.multiplicityLabelEnd1 != null)) {
			return;
		}

		// The presentation list is indexed by the same end number as the widget field.
		LabelPresentation labelPresentation = ((ConnectorPresentation) ((PresentationNode) getModel())
				.getPresentation()).getMultiplicityLabels().get(end);
		int flag = 0 | 4 | 0x40 | 0x40000000;
		LabelWidget labelWidget = WidgetFactory.getInstance().createLabel();
		labelWidget.setFlags(flag);

		Property property = getEndProperty(end);
		if (property == null) {
			return;
		}

		// The label model pairs the opposite member end (see getEndProperty) with this end's label
		// presentation.
		PresentationNode label = new PresentationNode(
				property, labelPresentation);
		label.setUserObject("Multiplicity");
		labelWidget.setModel(label);

		// Only a starting value; applyDepth later sets every end label to the figure depth minus
		// 3.
		labelWidget.setDepth(-2);
		labelWidget.setAngle(0.0F);
		this.addWidget(labelWidget);

		if (end == 0) {
			this.multiplicityLabelEnd0 = labelWidget;
		} else if (end == 1) {
			this.multiplicityLabelEnd1 = labelWidget;
		}
	}

	/**
	 * Maps end 0 to memberEnds index 1 and end 1 to index 0, so each label is bound to the
	 * property at the other end. For example, end 0 returns memberEnds.get(1). Returns null when
	 * there is no connector or the connector has no type. The member-end list must hold at least
	 * two entries, because EList.get throws an exception for an index outside the list.
	 */
	private Property getEndProperty(int end) {
		Connector connector = (Connector) this.presentation.getModelElement();
		if ((connector == null) || (connector.getType() == null)) {
			return null;
		}
		EList<Property> memberEnds = connector.getType().getMemberEnds();
		return memberEnds.get(end == 0 ? 1 : 0);
	}

	/**
	 * Creates the name label only once, but always calls ensureArrowHead afterwards. That call
	 * must come after the label exists, because the arrow head is added as a child of the label.
	 */
	protected void ensureNameLabel() {

		PresentationNode model = (PresentationNode) getModel();

		if (this.nameLabel == null) {
			
			ConnectorPresentation presentation = (ConnectorPresentation) model
					.getPresentation();
			
			int flag = 0 | 4 | 0x40 | 0x40000000;
			
			this.nameLabel = WidgetFactory.getInstance().createLabel();
			
			// The label model pairs the connector element with the name-label presentation; the
			// arrow head reuses this same model.
			PresentationNode labelModel = new PresentationNode(presentation.getModelElement(), presentation.getNameLabel());
			this.nameLabel.setModel(labelModel);
			this.nameLabel.setFlags(flag);
			this.nameLabel.setDepth(-2);
			this.nameLabel.setAngle(0.0F);
			this.addWidget(this.nameLabel);
		}
		
		ensureArrowHead();
		
	}

	/**
	 * Starts the arrow head with three placeholder points that layoutArrowHead replaces. The
	 * visibility set here to true on every call is overridden within the same update by the
	 * presentation's isArrowVisible.
	 */
	protected void ensureArrowHead() {
		if (this.arrowHead == null) {
			Point[] points = new Point[3];
			points[0] = new Point();
			points[1] = new Point();
			points[2] = new Point();

			this.arrowHead = new ArrowHeadWidget();
			this.arrowHead.setPoints(points);
			this.arrowHead.setLineWidth(DRAW_MODE_FLAG);
			this.arrowHead.setSelectable(true);
			this.nameLabel.addChild(this.arrowHead);
			this.arrowHead.setModel(this.nameLabel.getModel());
		}
		this.arrowHead.setVisible(true);
	}

	/**
	 * Takes the connector's line style from NotationUtil and applies it to both the outline and
	 * the fill of the arrow head. The name label's text style changes only when that style is
	 * non-null.
	 */
	@Override
	public void applyStyles() {
		super.applyStyles();
		Style style = NotationUtil.getLineStyle(this.presentation);

		if (this.arrowHead != null) {
			this.arrowHead.setFilled(true);
			this.arrowHead.setStyle(style);
			this.arrowHead.setFillStyle(style);
		}
		this.nameLabel.setFillMode(DRAW_MODE_FLAG);
		if (style != null) {
			this.nameLabel.setTextStyle(style);
		}
		this.nameLabel.setTextMode(DRAW_MODE_FLAG);

		this.setLineModes(DRAW_MODE_FLAG, DRAW_MODE_FLAG);
		if (this.multiplicityLabelEnd0 != null) {
			this.multiplicityLabelEnd0.setFillMode(DRAW_MODE_FLAG);
			this.multiplicityLabelEnd0.setTextMode(DRAW_MODE_FLAG);
		}
		if (this.multiplicityLabelEnd1 != null) {
			this.multiplicityLabelEnd1.setFillMode(DRAW_MODE_FLAG);
			this.multiplicityLabelEnd1.setTextMode(DRAW_MODE_FLAG);
		}
		if (this.roleNameLabelEnd0 != null) {
			this.roleNameLabelEnd0.setFillMode(DRAW_MODE_FLAG);
			this.roleNameLabelEnd0.setTextMode(DRAW_MODE_FLAG);
		}
		if (this.roleNameLabelEnd1 != null) {
			this.roleNameLabelEnd1.setFillMode(DRAW_MODE_FLAG);
			this.roleNameLabelEnd1.setTextMode(DRAW_MODE_FLAG);
		}
	}

	/**
	 * Gives border type 1 to the name label, the arrow head and each end label that exists, and
	 * sets mode 1 for both the head and the tail.
	 */
	@Override
	public void applyModes() {
		super.applyModes();
		this.nameLabel.setBorderType((byte) 1);
		if (this.arrowHead != null) {
			this.arrowHead.setBorderType((byte) 1);
		}
		this.setHeadMode((byte) 1);
		this.setTailMode((byte) 1);
		if (this.multiplicityLabelEnd0 != null) {
			this.multiplicityLabelEnd0.setBorderType((byte) 1);
		}
		if (this.multiplicityLabelEnd1 != null) {
			this.multiplicityLabelEnd1.setBorderType((byte) 1);
		}
		if (this.roleNameLabelEnd0 != null) {
			this.roleNameLabelEnd0.setBorderType((byte) 1);
		}
		if (this.roleNameLabelEnd1 != null) {
			this.roleNameLabelEnd1.setBorderType((byte) 1);
		}
	}
	
	/**
	 * With figure depth 10, the line parts get 8 and the name label, end labels, head and tail get
	 * 7. The arrow head copies the current depth of the curve widget when the connector is curved,
	 * and otherwise that of the straight line widget.
	 */
	public void applyDepth() {
		int depth = getDepth();
		setLineDepth(depth - 2);
		if (this.arrowHead != null) {
			this.arrowHead.setDepth(isCurved() ? this.curveWidget.getDepth()
					: this.lineWidget.getDepth());
		}
		this.nameLabel.setDepth(depth - 3);
		setHeadDepth(depth - 3);
		setTailDepth(depth - 3);
		if (this.multiplicityLabelEnd0 != null) {
			this.multiplicityLabelEnd0.setDepth(depth - 3);
		}
		if (this.multiplicityLabelEnd1 != null) {
			this.multiplicityLabelEnd1.setDepth(depth - 3);
		}
		if (this.roleNameLabelEnd0 != null) {
			this.roleNameLabelEnd0.setDepth(depth - 3);
		}
		if (this.roleNameLabelEnd1 != null) {
			this.roleNameLabelEnd1.setDepth(depth - 3);
		}
	}

	@Override
	public void update() {
		ConnectorPresentation connectorPresentation = (ConnectorPresentation) ((PresentationNode) getModel())
				.getPresentation();
		// The figure depth comes from the presentation on every update, so applyDepth always works
		// from the current stored value.
		setDepth(connectorPresentation.getDepth());

		buildParts();

		applyDepth();

		updateVisibility();

		refreshLayout();

		updateNameLabel(this.nameLabel, connectorPresentation);

		// Reads both entries of the multiplicity-label list; when the matching widget is still
		// null, the helper returns without doing anything.
		updateMultiplicityLabel(this.multiplicityLabelEnd0,
				connectorPresentation.getMultiplicityLabels().get(0));
		updateMultiplicityLabel(this.multiplicityLabelEnd1,
				connectorPresentation.getMultiplicityLabels().get(1));

		if (this.roleNameLabelEnd0 != null) {
			updateRoleNameLabel(this.roleNameLabelEnd0, connectorPresentation
					.getRoleNameLabels().get(0));
			// The edit text is the name of the presentation's first end, or an empty string when
			// that end or its name is null.
			this.roleNameLabelEnd0
					.setEditText(connectorPresentation.getFirstEnd() == null ? ""
							: Objects.toString(connectorPresentation
									.getFirstEnd().getName(), ""));
		}
		if (this.roleNameLabelEnd1 != null) {
			updateRoleNameLabel(this.roleNameLabelEnd1, connectorPresentation
					.getRoleNameLabels().get(1));
			this.roleNameLabelEnd1
					.setEditText(connectorPresentation.getSecondEnd() == null ? ""
							: Objects.toString(connectorPresentation
									.getSecondEnd().getName(), ""));
		}

		// Runs after the name label is updated, because it reads the label's location and font
		// from the same presentation.
		layoutArrowHead();

		// Depth is applied a second time, after layout, label and arrow updates, so these parts
		// end the update with depth-based values.
		applyDepth();
		
		finishUpdate();
	}

	/**
	 * @param nameLabel
	 * @param connectorPresentation
	 */
	protected void updateNameLabel(LabelWidget nameLabel,
			ConnectorPresentation connectorPresentation) {

		// Shows the label only when its presentation exists, is visible, and the connector label
		// is not the empty string; otherwise the label is hidden and made inactive. For a
		// NamedElement model, the edit text is the element's name (empty if that name is null);
		// for any other model it is the label presentation's text.
		LabelPresentation labelPres = connectorPresentation.getNameLabel();
		
		if ((labelPres != null)
				&& (labelPres.isVisible())
				&& !"".equals(connectorPresentation.getLabel())) {
			nameLabel.setVisible(true);
			nameLabel.setActive(true);

			nameLabel.setText(connectorPresentation.getLabel());
			
			EObject modelObject = ((PresentationNode)nameLabel.getModel()).getElement();
			if (modelObject instanceof NamedElement) {
				nameLabel.setEditText(Objects.toString(((NamedElement)modelObject).getName(), ""));
			} else {
				nameLabel.setEditText(labelPres.getLabel());
			}
			
			nameLabel.setFont(labelPres.getFont());
			// The position is location plus offset; for example, location (100, 50) with offset
			// (5, -10) gives (105, 40). The size is the font width and height of the connector
			// label text.
			Rectangle bounds = new Rectangle(labelPres.getLocation().x
					+ labelPres.getOffset().x, labelPres.getLocation().y
					+ labelPres.getOffset().y,
					FontUtil.getStringWidth(labelPres.getFont(),
							connectorPresentation.getLabel()),
					FontUtil.getStringHeight(labelPres.getFont(),
							connectorPresentation.getLabel()));

			nameLabel
					.setBounds(bounds);
		} else {
			nameLabel.setVisible(false);
			nameLabel.setActive(false);
		}

	}
	
	/**
	 * Each call replaces the label's model with a new node built from the label presentation's own
	 * model element. That drops the user object set at creation, which is why both update helpers
	 * set it again right after this call.
	 */
	@Override
	protected void bindLabelModel(LabelWidget labelWidget,
			LabelPresentation presentation) {
		labelWidget.setModel(new PresentationNode(
				presentation.getModelElement(), presentation));
	}

	/**
	 * @param labelWidget
	 * @param presentation
	 */
	private void updateMultiplicityLabel(LabelWidget labelWidget,
			LabelPresentation presentation) {
		if (labelWidget == null) {
			return;
		}
		bindLabelModel(labelWidget, presentation);
		((PresentationNode) labelWidget.getModel())
				.setUserObject("Multiplicity");
		if ((presentation != null) && (presentation.isVisible())
				&& (!presentation.getLabel().equals(""))) {
			labelWidget.setVisible(this.presentation
					.isMultiplicityVisible());
			labelWidget.setActive(true);
			labelWidget.setText(presentation
					.getLabel());
			labelWidget.setEditText(presentation.getLabel());
			labelWidget.setFont(presentation.getFont());
			labelWidget.setBounds(presentation.getBounds());

		} else {
			labelWidget.setVisible(false);
			labelWidget.setActive(false);
			if (presentation != null) {
				labelWidget.setText(presentation
						.getLabel());
				labelWidget.setEditText(presentation.getLabel());
			}
		}
	}

	/**
	 * @param labelWidget
	 * @param presentation
	 */
	private void updateRoleNameLabel(LabelWidget labelWidget,
			LabelPresentation presentation) {
		if (labelWidget == null) {
			return;
		}
		bindLabelModel(labelWidget, presentation);
		((PresentationNode) labelWidget.getModel())
				.setUserObject("RoleName");
		if ((presentation != null) && (presentation.isVisible())
				&& (!presentation.getLabel().equals(""))) {
			labelWidget.setVisible(this.presentation.isRoleNameVisible());
			labelWidget.setActive(true);
			labelWidget.setText(presentation
					.getLabel());
			labelWidget.setEditText(presentation.getLabel());
			labelWidget.setFont(presentation.getFont());
			labelWidget.setBounds(presentation.getBounds());

		} else {
			labelWidget.setVisible(false);
			labelWidget.setActive(false);
			if (presentation != null) {
				labelWidget.setText(presentation
						.getLabel());
				labelWidget.setEditText(presentation.getLabel());
			}
		}
	}

	/**
	 * Ignores change notifications while the presentation reports itself invalid; otherwise it
	 * rebuilds the figure through update.
	 */
	@Override
	public void onModelChanged(Notifier notifier, Object feature) {
		if (!((ConnectorPresentation) ((PresentationNode) getModel()).getPresentation()).isValid()) {
			return;
		}
		update();
	}

	/**
	 * After the base visibility pass, only the line widget in use (the curve when curved, the
	 * straight line otherwise) follows the presentation's visibility and active state.
	 */
	@Override
	public void updateVisibility() {
		super.updateVisibility();
		if (isCurved()) {
			this.curveWidget.setVisible(this.presentation.isVisible());
			this.curveWidget.setActive(this.presentation.isVisible());
		} else {
			this.lineWidget.setVisible(this.presentation.isVisible());
			this.lineWidget.setActive(this.presentation.isVisible());
		}
	}

	/**
	 * The line, the arrow head and both multiplicity labels follow the presentation's visibility;
	 * the name and role-name labels are not touched here.
	 */
	@Override
	protected void applyNotation() {
		setLineVisible(this.presentation.isVisible());
		if (this.arrowHead != null) {
			this.arrowHead.setVisible(this.presentation.isVisible());
		}
		if (this.multiplicityLabelEnd0 != null) {
			this.multiplicityLabelEnd0.setVisible(this.presentation.isVisible());
		}
		if (this.multiplicityLabelEnd1 != null) {
			this.multiplicityLabelEnd1.setVisible(this.presentation.isVisible());
		}
	}

	/**
	 * Places the arrow head beside the name label, on the side the
	 * connector direction points to.
	 */
	protected void layoutArrowHead() {
		ConnectorPresentation connectorPresentation = (ConnectorPresentation) ((PresentationNode) getModel())
				.getPresentation();

		Point startConnectorLabelPoint = connectorPresentation.getNameLabel()
				.getLabelLocation();
		double labelLength = FontUtil.getStringWidth(connectorPresentation
				.getNameLabel().getFont(), connectorPresentation
				.getLabel());
		Point[] points = this.arrowHead.getPoints();
		Vector2D direction = new Vector2D(
				connectorPresentation.getDirectionX(), connectorPresentation.getDirectionY());

		// A non-zero arrow direction reverses the vector, so the triangle points the opposite way.
		if (connectorPresentation
				.getArrowDirection() != 0) {
			direction.x = -direction.x;
			direction.y = -direction.y;
		}

		// A component larger than length divided by √2 means the vector lies within 45° of that
		// axis. For example, (3, 1) has length 3.162, and 3.162 / 1.414 = 2.236; since x = 3 ≥
		// 2.236, the arrow is drawn to the right.
		double sqrt2 = 1.41421356;

		if (direction.x >= (direction.distance(0, 0) / sqrt2)) {
			// Right-pointing triangle placed 4 to 14 units past the end of the label text. With
			// the label at (100, 50) and text width 40, the points are (144, 52), (144, 62) and
			// (154, 57).
			points[0].setLocation(startConnectorLabelPoint.getX() + labelLength + 4.0, startConnectorLabelPoint
					.getY() + 2);
			points[1].setLocation(startConnectorLabelPoint.getX() + labelLength + 4.0, startConnectorLabelPoint
					.getY() + 12.0);
			points[2]
					.setLocation(startConnectorLabelPoint.getX() + labelLength + 14.0, startConnectorLabelPoint
							.getY() + 7.0);
		} else if (direction.x <= (-direction.distance(0, 0) / sqrt2)) {
			// Left-pointing triangle placed 4 to 14 units before the start of the label, with its
			// tip at x − 14.
			points[0].setLocation(startConnectorLabelPoint.getX() - 14.0, startConnectorLabelPoint
					.getY() + 7.0);
			points[1].setLocation(startConnectorLabelPoint.getX() - 4.0, startConnectorLabelPoint
					.getY() + 2.0);
			points[2].setLocation(startConnectorLabelPoint.getX() - 4.0, startConnectorLabelPoint
					.getY() + 12.0);
		} else {
			// Mostly vertical vectors: a negative y puts an upward triangle above the centre of
			// the text, and any other y puts a downward triangle 16 to 26 units below the label
			// location.
			if (direction.y < 0) {
				points[0].setLocation(startConnectorLabelPoint.getX() + labelLength / 2
						+ 5.0, startConnectorLabelPoint.getY() - 4);
				points[1].setLocation(startConnectorLabelPoint.getX() + labelLength / 2
						- 5.0, startConnectorLabelPoint.getY() - 4);
				points[2]
						.setLocation(startConnectorLabelPoint.getX() + labelLength / 2,
								startConnectorLabelPoint.getY() - 14.0);
			} else {
				points[0].setLocation(startConnectorLabelPoint.getX() + labelLength / 2
						- 5.0, startConnectorLabelPoint.getY()
						+ 16.0);
				points[1].setLocation(startConnectorLabelPoint.getX() + labelLength / 2
						+ 5.0, startConnectorLabelPoint.getY()
						+ 16.0);
				points[2].setLocation(startConnectorLabelPoint.getX() + labelLength / 2,
						startConnectorLabelPoint.getY() + 26.0);
			}
		}

		this.arrowHead.setPoints(points);
		this.arrowHead.setFilled(true);
		this.arrowHead.setPaintMode(DRAW_MODE_FLAG);
		this.arrowHead.setFillMode(DRAW_MODE_FLAG);
		// Final visibility comes from the presentation's isArrowVisible, which overrides the true
		// set in ensureArrowHead.
		this.arrowHead.setVisible(connectorPresentation.isArrowVisible());
	}

	/**
	 * Works like createMultiplicityLabel, except that the end property is checked before the
	 * widget is made, so no widget is created when the property is missing.
	 */
	private void createRoleNameLabel(int end) {
		if ((end != 0) && (end != 1)) {
			return;
		}
		if ((end == 0) && (this.roleNameLabelEnd0 != null)) {
			return;
		}
		if ((end == 1) && (this.roleNameLabelEnd1 != null)) {
			return;
		}

		LabelPresentation labelPresentation = ((ConnectorPresentation) ((PresentationNode) getModel())
				.getPresentation()).getRoleNameLabels().get(end);
		Property property = getEndProperty(end);
		if (property == null) {
			return;
		}

		int flag = 0 | 4 | 0x40 | 0x40000000;
		LabelWidget labelWidget = WidgetFactory.getInstance().createLabel();
		labelWidget.setFlags(flag);

		PresentationNode label = new PresentationNode(
				property, labelPresentation);
		label.setUserObject("roleName");
		labelWidget.setModel(label);

		labelWidget.setDepth(-2);
		labelWidget.setAngle(0.0F);
		this.addWidget(labelWidget);

		if (end == 0) {
			this.roleNameLabelEnd0 = labelWidget;
		} else if (end == 1) {
			this.roleNameLabelEnd1 = labelWidget;
		}

	}
	
}
