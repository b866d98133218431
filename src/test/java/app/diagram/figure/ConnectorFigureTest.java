/*
 * Tests ConnectorFigure against a ConnectorPresentation for a connector named c1 whose path runs
 * from (0,0) to (3,1) on a UMLDiagram. The checks cover where the name label is placed and its
 * depth, which side the arrow head takes as the path turns, end labels bound to the opposite
 * association ends together with their visibility flags, and model changes no longer reaching the
 * figure once the presentation leaves its diagram. JUnit builds a new instance for each test
 * method, so every test starts from a fresh fixture.
 */
package app.diagram.figure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.astah.golf.geom2D.Bounds;
import net.astah.golf.geom2D.Point;
import net.astah.jmodel.ConnectorPresentation;
import net.astah.jmodel.LabelPresentation;
import net.astah.jmodel.PresentationNode;
import net.astah.jmodel.UMLDiagram;
import net.astah.jomt.jutil.FontUtil;

import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class ConnectorFigureTest {

	private final UMLDiagram diagram = new UMLDiagram();
	private final Connector connector = UMLFactory.eINSTANCE.createConnector();
	private final ConnectorPresentation presentation = new ConnectorPresentation();

	/**
	 * Adding the presentation to the diagram sets its diagram, which the last test later clears.
	 */
	ConnectorFigureTest() {
		connector.setName("c1");
		presentation.setModelElement(connector);
		presentation.getNameLabel().setLabel("c1");
		presentation.getNameLabel().setLocation(new Point(100, 50));
		// Location (100,50) plus offset (5,-10) gives the label position (105,40) asserted below.
		presentation.getNameLabel().setOffset(new Point(5, -10));
		presentation.getPoints().add(new Point(0, 0));
		presentation.getPoints().add(new Point(3, 1));
		diagram.addPresentation(presentation);
	}

	private Property property(String name) {
		Property property = UMLFactory.eINSTANCE.createProperty();
		property.setName(name);
		return property;
	}

	/**
	 * Types the connector with a two-end association, gives each connector end a role property,
	 * and labels index 0 and 1 of the multiplicity and role-name lists; get(0) and get(1) need
	 * each list to hold two labels already.
	 */
	private void typeWithEnds() {
		Association association = UMLFactory.eINSTANCE.createAssociation();
		association.getMemberEnds().addAll(List.of(property("a"), property("b")));
		connector.setType(association);
		connector.createEnd().setRole(property("r1"));
		connector.createEnd().setRole(property("r2"));
		for (List<LabelPresentation> labels : List.of(presentation.getMultiplicityLabels(),
				presentation.getRoleNameLabels())) {
			labels.get(0).setLabel("label 0");
			labels.get(1).setLabel("label 1");
		}
	}

	@Test
	void showsTheNameLabelWithDepths() {
		presentation.setDepth(10);
		ConnectorFigure figure = new ConnectorFigure(presentation);
		double width = FontUtil.getStringWidth(presentation.getNameLabel().getFont(), "c1");
		double height = FontUtil.getStringHeight(presentation.getNameLabel().getFont(), "c1");
		assertTrue(figure.nameLabel.visible);
		// The label box starts at the offset location, and its size is the font's measured bounds
		// of c1.
		assertEquals(new Bounds(105, 40, width, height), figure.nameLabel.bounds);
		assertEquals("c1", figure.nameLabel.editText);
		// Presentation depth 10 gives the line depth 8 and the name label depth 7.
		assertEquals(List.of(8, 7), List.of(figure.lineWidget.getDepth(), figure.nameLabel.getDepth()));
	}

	@Test
	void arrowHeadLiesOnTheSideOfTheDirection() {
		presentation.setArrowVisible(true);
		ConnectorFigure figure = new ConnectorFigure(presentation);
		assertTrue(figure.arrowHead.visible);
		Point label = presentation.getNameLabel().getLabelLocation();
		double width = FontUtil.getStringWidth(presentation.getNameLabel().getFont(), "c1");
		// The path runs to the right, so the arrow's third point lies past the label's right edge.
		assertTrue(figure.arrowHead.getPoints()[2].x > label.x + width);

		// Moving the second point left, then up, then down moves the head to that side; arrow
		// direction 1 then puts the head above the label for the same downward path.
		presentation.getPoints().set(1, new Point(-3, 1));
		figure.update();
		assertTrue(figure.arrowHead.getPoints()[0].x < label.x);
		presentation.getPoints().set(1, new Point(0, -1));
		figure.update();
		assertTrue(figure.arrowHead.getPoints()[2].y < label.y);
		presentation.getPoints().set(1, new Point(0, 1));
		figure.update();
		assertTrue(figure.arrowHead.getPoints()[2].y > label.y);
		presentation.setArrowDirection(1);
		figure.update();
		assertTrue(figure.arrowHead.getPoints()[2].y < label.y);

		presentation.setArrowVisible(false);
		figure.update();
		assertFalse(figure.arrowHead.visible);
	}

	@Test
	void endLabelsFollowTheOppositeMemberEndsAndTheirFlags() {
		typeWithEnds();
		// The no-op bindLabelModel keeps the binding made when the labels were created, so
		// getModel shows which member end each label was given.
		ConnectorFigure created = new ConnectorFigure(presentation) {
			@Override
			protected void bindLabelModel(LabelWidget labelWidget, LabelPresentation label) {
				// keeps the binding made when the labels were created
			}
		};
		List<Property> ends = ((Association) connector.getType()).getMemberEnds();
		// The mapping is crossed: end-0 labels belong to member end 1, and end-1 labels belong to
		// member end 0.
		assertSame(ends.get(1), ((PresentationNode) created.multiplicityLabelEnd0.getModel()).getElement());
		assertSame(ends.get(0), ((PresentationNode) created.roleNameLabelEnd1.getModel()).getElement());

		presentation.setMultiplicityVisible(false);
		ConnectorFigure figure = new ConnectorFigure(presentation);
		assertFalse(figure.multiplicityLabelEnd0.visible);
		assertTrue(figure.roleNameLabelEnd0.visible);
		// Role-name text comes from the connector ends' roles, not from the association's member
		// ends.
		assertEquals(List.of("r1", "r2"),
				List.of(figure.roleNameLabelEnd0.editText, figure.roleNameLabelEnd1.editText));
		presentation.setMultiplicityVisible(true);
		presentation.setRoleNameVisible(false);
		figure.update();
		assertTrue(figure.multiplicityLabelEnd1.visible);
		assertFalse(figure.roleNameLabelEnd1.visible);
	}

	@Test
	void modelChangesAreIgnoredOnceThePresentationLeftItsDiagram() {
		ConnectorFigure figure = new ConnectorFigure(presentation);
		presentation.getNameLabel().setLabel("c2");
		// While the presentation is still in the diagram, the change reloads the label text.
		figure.onModelChanged(connector, null);
		assertEquals("c2", figure.nameLabel.text);
		// removePresentation clears the presentation's diagram, so the next change leaves the
		// figure showing c2.
		diagram.removePresentation(presentation);
		presentation.getNameLabel().setLabel("c3");
		figure.onModelChanged(connector, null);
		assertEquals("c2", figure.nameLabel.text);
	}
}
