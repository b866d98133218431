/*
 * Tests ImageNodeFigure: it shows a presentation's PNG at the presentation's location and size,
 * follows the visible flag, and keeps the image and geometry it already shows after the image
 * content is replaced. The second test checks how lifeline and label presentations change the
 * image height. The png helper encodes a blank RGB image of the given size as the Base64 content
 * of a UML Image.
 */
package app.diagram.figure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import net.astah.golf.geom2D.Point;
import net.astah.golf.widget.WidgetImage;
import net.astah.jmodel.ImagePresentation;
import net.astah.jmodel.JomtPresentation;
import net.astah.jmodel.LabelPresentation;
import net.astah.jmodel.LifelinePresentation;
import net.astah.jmodel.UMLDiagram;

import org.eclipse.uml2.uml.Image;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class ImageNodeFigureTest {

	static Image png(int width, int height) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", bytes);
		Image image = UMLFactory.eINSTANCE.createImage();
		image.setContent(Base64.getEncoder().encodeToString(bytes.toByteArray()));
		return image;
	}

	/**
	 * Every placed presentation sits at (5,6), is 40 by 30, and carries a 4 by 3 picture.
	 */
	private static <P extends JomtPresentation> P placed(P presentation) throws IOException {
		presentation.setLocation(new Point(5, 6));
		presentation.setSize(new Dimension(40, 30));
		presentation.setImage(png(4, 3));
		return presentation;
	}

	private static List<Double> geometry(ImageWidget widget) {
		return List.of(widget.x, widget.y, widget.width, widget.height);
	}

	@Test
	void showsThePresentationsPicture() throws IOException {
		UMLDiagram diagram = new UMLDiagram();
		ImagePresentation presentation = placed(new ImagePresentation());
		presentation.setDepth(4);
		diagram.addPresentation(presentation);
		ImageNodeFigure figure = (ImageNodeFigure) new DiagramView(diagram).findViews(presentation).get(0);
		ImageWidget widget = figure.getImageWidget();
		// The widget holds the decoded 4 by 3 image but takes the presentation's 40 by 30 box as
		// its size.
		assertEquals(List.of(4, 3), List.of(widget.image.getImage().getWidth(), widget.image.getImage().getHeight()));
		assertEquals(List.of(5.0, 6.0, 40.0, 30.0), geometry(widget));
		// The figure and its image widget both take the presentation depth 4.
		assertEquals(List.of(4, 4), List.of(figure.getDepth(), widget.getDepth()));

		presentation.setVisible(false);
		figure.update();
		assertFalse(figure.visible);
		presentation.setVisible(true);
		figure.update();
		assertTrue(figure.visible);

		WidgetImage shown = widget.image;
		// After new content and a new location, update keeps the same WidgetImage object and the
		// old (5,6) 40 by 30 geometry.
		presentation.getImage().setContent("bm90IGFuIGltYWdl");
		presentation.setLocation(new Point(50, 60));
		figure.update();
		assertSame(shown, widget.image);
		assertEquals(List.of(5.0, 6.0, 40.0, 30.0), geometry(widget));
	}

	@Test
	void labelPresentationsLeaveRoomForTheirLabel() throws IOException {
		ImageNodeFigure lifeline = new ImageNodeFigure(placed(new LifelinePresentation()));
		lifeline.update();
		// A lifeline's image comes out 60 tall although the presentation is 30.
		assertEquals(60.0, lifeline.getImageWidget().height);

		LabelPresentation labelled = placed(new LabelPresentation());
		labelled.setLabel("name");
		ImageNodeFigure figure = new ImageNodeFigure(labelled);
		figure.update();
		// A label presentation's image loses the label's height: 30 minus getLabelHeight.
		assertEquals(30 - labelled.getLabelHeight(), figure.getImageWidget().height);
	}
}
