/*
 * Builds a small UML model and a diagram of five presentations, then drives a DiagramView the way
 * a host editor would. The view is created on the diagram, registered, wrapped in a DiagramPane
 * and made the active pane before anything is printed. Each later diagram change is made to the
 * diagram first and then reported to the view with a ModelEvent, and the frame and subviews are
 * printed again. The view is unregistered and disposed at the end, and the lookup by diagram is
 * checked once more.
 */
package app.diagram.example;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import app.diagram.figure.DiagramView;
import app.diagram.figure.Workspace;
import net.astah.golf.geom2D.Point;
import net.astah.golf.model.ModelChange;
import net.astah.golf.model.ModelEvent;
import net.astah.jmodel.ClassifierPresentation;
import net.astah.jmodel.ConnectorPresentation;
import net.astah.jmodel.ContainmentPresentation;
import net.astah.jmodel.ControlFlowPresentation;
import net.astah.jmodel.ImagePresentation;
import net.astah.jmodel.JomtPresentation;
import net.astah.jmodel.PathPresentation;
import net.astah.jmodel.UMLDiagram;
import net.astah.jomt.jview.DiagramPane;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ControlFlow;
import org.eclipse.uml2.uml.Image;
import org.eclipse.uml2.uml.LiteralInteger;
import org.eclipse.uml2.uml.LiteralString;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

/** Does a host editor's part on a small model and prints what the view shows. */
public class DiagramViewExample {

	public static void main(String[] args) throws Exception {
		UMLFactory uml = UMLFactory.eINSTANCE;
		org.eclipse.uml2.uml.Class customer = uml.createClass();
		Association association = uml.createAssociation();
		Connector connector = uml.createConnector();
		connector.setType(association);
		// Both connector ends take as their role an owned end of the association, and both of
		// those ends are typed by the same class.
		connector.createEnd().setRole(association.createOwnedEnd("orders", customer));
		connector.createEnd().setRole(association.createOwnedEnd("customer", customer));
		ControlFlow flow = uml.createControlFlow();
		((LiteralInteger) flow.createWeight(null, null, UMLPackage.Literals.LITERAL_INTEGER)).setValue(2);
		((LiteralString) flow.createGuard(null, null, UMLPackage.Literals.LITERAL_STRING)).setValue("paid");
		// TYPE_INT_RGB pixels start at zero, so this writes a 4 by 3 all-black picture as PNG
		// bytes, which are then stored as Base64 text in the Image content.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
		Image image = uml.createImage();
		image.setContent(Base64.getEncoder().encodeToString(png.toByteArray()));
		UMLDiagram diagram = new UMLDiagram();
		// Trace through add: if this presentation is not a path, it gets location (10, 20) and
		// size 100 by 50.
		add(diagram, new ClassifierPresentation(), customer, 10, 20, 110, 70);
		ConnectorPresentation line = add(diagram, new ConnectorPresentation(), connector, 110, 40, 300, 90);
		line.getNameLabel().setLabel("places");
		// No model element is bound here; add passes null straight to setModelElement.
		add(diagram, new ContainmentPresentation(), null, 20, 70, 20, 150);
		// add returns the presentation's own type, so the chained getWeightLabel call needs no
		// cast.
		add(diagram, new ControlFlowPresentation(), flow, 60, 200, 200, 200).getWeightLabel().setLabel("2");
		add(diagram, new ImagePresentation(), null, 320, 100, 360, 130).setImage(image);

		// The view is registered before the pane and workspace are set up, and the findView check
		// at the end relies on that registration.
		DiagramView view = new DiagramView(diagram);
		view.registerView();
		DiagramPane pane = new DiagramPane(view);
		Workspace.current.setActiveDiagramPane(pane);
		System.out.printf("frame: x %.0f, y %.0f, width %.0f, height %.0f%n", view.getFrameX(), view.getFrameY(),
				view.getWidth(), view.getHeight());
		view.getSubviews().forEach(v -> System.out.println("  " + v.getClass().getSimpleName() + " at depth " + v.getDepth()));

		ClassifierPresentation activity = add(diagram, new ClassifierPresentation(), uml.createActivity(), 400, 250, 480, 290);
		// The event is built only after add has put the presentation into the diagram, so the view
		// reads a diagram that already holds it.
		view.modelChanged(new ModelEvent(new ModelChange[] { new ModelChange(0, activity) }, List.of()));
		// Prints whatever the pane's controller holds as its selection after the event has been
		// handled.
		pane.getController().getSelection().forEach(
				selected -> System.out.println("selected: " + selected.getClass().getSimpleName()));
		System.out.printf("frame after adding: width %.0f, height %.0f%n", view.getWidth(), view.getHeight());

		// The presentation leaves the diagram before the event is sent, so the two stay in the
		// same order as for the addition above.
		diagram.removePresentation(line);
		view.modelChanged(new ModelEvent(new ModelChange[] { new ModelChange(2, line) }, List.of()));
		System.out.println("after removing the connector:");
		view.getSubviews().forEach(v -> System.out.println("  " + v.getClass().getSimpleName() + " at depth " + v.getDepth()));

		// Unregistering comes before dispose, and the last line prints whether findView still
		// returns the view for this diagram.
		view.unregisterView();
		view.dispose();
		System.out.println("view still found: " + (DiagramView.findView(diagram) != null));
	}

	/** Adds a presentation: a line from (x1, y1) to (x2, y2), or a node filling that box. */
	private static <P extends JomtPresentation> P add(UMLDiagram diagram, P presentation, EObject element,
			int x1, int y1, int x2, int y2) {
		// A null element is passed through unchanged, as for the containment and image
		// presentations.
		presentation.setModelElement(element);
		if (presentation instanceof PathPresentation) {
			((PathPresentation) presentation).getPoints().addAll(List.of(new Point(x1, y1), new Point(x2, y2)));
		} else {
			presentation.setLocation(new Point(x1, y1));
			// Width and height are x2 - x1 and y2 - y1, so callers give the top-left corner first.
			// For example, (320, 100, 360, 130) gives 40 by 30.
			presentation.setSize(new Dimension(x2 - x1, y2 - y1));
		}
		diagram.addPresentation(presentation);
		return presentation;
	}
}
