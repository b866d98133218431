/*
 * Tests ControlFlowFigure with a flow named go, guard ready and weight 5 on a horizontal path. It
 * checks the weight and name labels, and how dash mode, line colour and the target head type
 * follow preferences, styles and the flow's target. The after-each hook installs a fresh
 * AppPreferences so that a changed preference does not leak into other tests.
 */
package app.diagram.figure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import net.astah.golf.geom2D.Bounds;
import net.astah.golf.geom2D.Point;
import net.astah.jmodel.ControlFlowPresentation;

import org.eclipse.uml2.uml.ControlFlow;
import org.eclipse.uml2.uml.LiteralInteger;
import org.eclipse.uml2.uml.LiteralString;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ControlFlowFigureTest {

	private final ControlFlow flow = UMLFactory.eINSTANCE.createControlFlow();
	private final ControlFlowPresentation presentation = new ControlFlowPresentation();

	ControlFlowFigureTest() {
		flow.setName("go");
		LiteralString guard = UMLFactory.eINSTANCE.createLiteralString();
		guard.setValue("ready");
		flow.setGuard(guard);
		LiteralInteger weight = UMLFactory.eINSTANCE.createLiteralInteger();
		weight.setValue(5);
		flow.setWeight(weight);
		presentation.setModelElement(flow);
		presentation.getPoints().add(new Point(0, 0));
		presentation.getPoints().add(new Point(50, 0));
		presentation.getNameLabel().setLabel("go [ready]");
		presentation.getWeightLabel().setLabel("5");
	}

	@AfterEach
	void resetPreferences() {
		AppPreferences.instance = new AppPreferences();
	}

	@Test
	void showsNameAndWeightLabels() {
		ControlFlowFigure figure = new ControlFlowFigure(presentation);
		// The weight label is read as subview 3, so this test depends on the figure's subview
		// order.
		LabelWidget weightLabel = (LabelWidget) figure.getSubviews().get(3);
		assertTrue(weightLabel.visible);
		assertEquals("5", weightLabel.editText);
		// The name label showing name and guard is framed and read-only.
		assertTrue(figure.nameLabel.framed);
		assertFalse(figure.nameLabel.editable);
		assertEquals("go [ready]", figure.nameLabel.editText);

		presentation.setWeightVisible(false);
		figure.update();
		assertFalse(weightLabel.visible);
		// Hiding the weight label also unbinds it and collapses it to empty bounds at the origin.
		assertNull(weightLabel.getModel());
		assertEquals(new Bounds(0, 0, 0, 0), weightLabel.bounds);
	}

	@Test
	void notationFollowsPreferencesStylesAndTarget() {
		// The style colour #0000ff is read as Color.BLUE.
		presentation.setStyle("line_color", "#0000ff");
		ControlFlowFigure figure = new ControlFlowFigure(presentation);
		assertEquals(0, figure.dashMode);
		assertEquals(Color.BLUE, figure.lineWidget.style.getColor());
		assertEquals(1, figure.headTypes[1]);

		// The preference turns on dashing; an entry in figure.properties wins over the
		// presentation's line_color style; the target_head style 3 sets the head type at the
		// target end.
		AppPreferences.instance.setBoolean("control_flow.notation_dash_line", true);
		figure.properties.put("line_color", Color.RED);
		presentation.setStyle("target_head", "3");
		flow.setTarget(UMLFactory.eINSTANCE.createActivityFinalNode());
		figure.update();
		assertEquals(1, figure.dashMode);
		assertEquals(Color.RED, figure.lineWidget.style.getColor());
		assertEquals(3, figure.headTypes[1]);
	}
}
