/*
 * Tests ContainmentFigure: where its junction box and crossing bars sit along a two-point line,
 * the depths of its subviews, and which containment figures it accepts as a parent. The centre
 * helper reads subviews 2 to 4 by index, so it depends on the order in which the figure adds its
 * subviews.
 */
package app.diagram.figure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.astah.golf.geom2D.Point;
import net.astah.jmodel.ContainmentGroupPresentation;
import net.astah.jmodel.ContainmentPresentation;

import org.junit.jupiter.api.Test;

class ContainmentFigureTest {

	private static ContainmentPresentation line(double x, double y) {
		ContainmentPresentation presentation = new ContainmentPresentation();
		presentation.getPoints().add(new Point(0, 0));
		presentation.getPoints().add(new Point(x, y));
		return presentation;
	}

	/** The box's centre and the points where the bars cross it. */
	private static List<Double> centre(ContainmentFigure figure) {
		// Adding 5 to the box corner gives its centre, which assumes a 10 by 10 box.
		JunctionBoxWidget box = (JunctionBoxWidget) figure.getSubviews().get(2);
		Point[] horizontal = ((LineWidget) figure.getSubviews().get(3)).getPoints();
		Point[] vertical = ((LineWidget) figure.getSubviews().get(4)).getPoints();
		return List.of(box.x + 5, box.y + 5, (horizontal[0].x + horizontal[1].x) / 2, horizontal[0].y,
				vertical[0].x, (vertical[0].y + vertical[1].y) / 2);
	}

	@Test
	void junctionBoxSitsFiveAlongTheLine() {
		ContainmentPresentation presentation = line(30, 40);
		presentation.setDepth(10);
		ContainmentFigure figure = new ContainmentFigure(presentation);
		// The line (0,0) to (30,40) is 50 long, so the point five along it is (3,4); the box and
		// both bars are centred there.
		assertEquals(List.of(3.0, 4.0, 3.0, 4.0, 3.0, 4.0), centre(figure));
		// Subviews 1 to 4 take depths 8, 7, 6 and 6 from presentation depth 10, so the two bars
		// share one depth.
		assertEquals(List.of(8, 7, 6, 6), figure.getSubviews().subList(1, 5).stream()
				.map(View::getDepth).toList());

		assertEquals(List.of(-3.0, -4.0, -3.0, -4.0, -3.0, -4.0), centre(new ContainmentFigure(line(-30, -40))));
		// The line to (2,1) is only about 2.24 long, shorter than five, so the centre lands on the
		// end point itself.
		assertEquals(List.of(2.0, 1.0, 2.0, 1.0, 2.0, 1.0), centre(new ContainmentFigure(line(2, 1))));
	}

	@Test
	void aContainmentOfItsOwnGroupIsNoValidParent() {
		ContainmentGroupPresentation group = new ContainmentGroupPresentation();
		ContainmentPresentation grouped = line(30, 40);
		grouped.setGroup(group);
		ContainmentPresentation sibling = line(10, 10);
		sibling.setGroup(group);
		ContainmentPresentation other = line(10, 10);
		other.setGroup(new ContainmentGroupPresentation());

		ContainmentFigure figure = new ContainmentFigure(grouped);
		// Null and a containment of the same group are rejected; a containment of another group is
		// accepted.
		assertFalse(figure.isValidParent(null));
		assertFalse(figure.isValidParent(new ContainmentFigure(sibling)));
		assertTrue(figure.isValidParent(new ContainmentFigure(other)));
	}
}
