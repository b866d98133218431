/*
 * Tests DiagramView: building figures from a UMLDiagram's presentations, choosing the figure class
 * for each presentation kind, and reacting to model events by adding, selecting and removing
 * figures. It also covers the register count behind findView, tool attach and detach, frame and
 * grid driven by preferences, editability, the diagram bounds check and depth ordering of section
 * figures. The after-each hook clears the workspace's active pane and replaces the preferences,
 * because the tests change both static states.
 */
package app.diagram.figure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import net.astah.golf.geom2D.Bounds;
import net.astah.golf.geom2D.Point;
import net.astah.golf.model.ModelChange;
import net.astah.golf.model.ModelEvent;
import net.astah.golf.model.ModelView;
import net.astah.golf.model.Tool;
import net.astah.jmodel.ActivityPartitionPresentation;
import net.astah.jmodel.ClassifierPresentation;
import net.astah.jmodel.ConnectorPresentation;
import net.astah.jmodel.ContainmentGroupPresentation;
import net.astah.jmodel.ImagePresentation;
import net.astah.jmodel.JomtPresentation;
import net.astah.jmodel.LifelinePresentation;
import net.astah.jmodel.NotePresentation;
import net.astah.jmodel.Presentation;
import net.astah.jmodel.RectPresentation;
import net.astah.jmodel.TransitionPresentation;
import net.astah.jmodel.UMLCommunicationDiagram;
import net.astah.jmodel.UMLDiagram;
import net.astah.jomt.jview.DiagramPane;

import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DiagramViewTest {

	private final UMLDiagram diagram = new UMLDiagram();
	private final org.eclipse.uml2.uml.Class umlClass = UMLFactory.eINSTANCE.createClass();

	@AfterEach
	void resetHost() {
		Workspace.current.setActiveDiagramPane(null);
		AppPreferences.instance = new AppPreferences();
	}

	/**
	 * Gives the presentation its own new UML class, a location, a 100 by 50 size and a depth, then
	 * adds it to the diagram so that its back-reference is set.
	 */
	static <P extends JomtPresentation> P node(UMLDiagram diagram, P presentation, int x, int y,
			int depth) {
		presentation.setModelElement(UMLFactory.eINSTANCE.createClass());
		presentation.setLocation(new Point(x, y));
		presentation.setSize(new Dimension(100, 50));
		presentation.setDepth(depth);
		diagram.addPresentation(presentation);
		return presentation;
	}

	/**
	 * The path (150,40) to (300,90) reaches past the class node's right and bottom edges and so
	 * sets the frame's far corner.
	 */
	private ConnectorPresentation connector(UMLDiagram diagram) {
		ConnectorPresentation connector = new ConnectorPresentation();
		connector.setModelElement(UMLFactory.eINSTANCE.createConnector());
		connector.getPoints().add(new Point(150, 40));
		connector.getPoints().add(new Point(300, 90));
		diagram.addPresentation(connector);
		return connector;
	}

	/**
	 * A class node at (10,20), 100 by 50, whose model is the shared umlClass, so a change naming
	 * that class can be traced back to it.
	 */
	private ClassifierPresentation classNode() {
		ClassifierPresentation presentation = node(diagram, new ClassifierPresentation(), 10, 20, 0);
		presentation.setModelElement(umlClass);
		return presentation;
	}

	private List<Class<?>> figureClasses(DiagramView view) {
		List<Class<?>> classes = new ArrayList<>();
		view.getViewElements().forEach(figure -> classes.add(figure.getClass()));
		return classes;
	}

	@Test
	void openShowsEveryPresentationInsideTheFrame() {
		classNode();
		connector(diagram);
		ClassifierPresentation orphan = new ClassifierPresentation();
		orphan.setLocation(new Point(10, 20));
		// Added through the raw list, so its diagram is never set and it has no model element;
		// opening the view drops it from the diagram.
		diagram.getPresentations().add(orphan);

		DiagramView view = new DiagramView(diagram);

		// The frame starts at the class node's (10,20); width is 300 - 10 = 290 from the
		// connector's end, and height is 90 - 20 = 70.
		assertEquals(List.of(10.0, 20.0, 290.0, 70.0),
				List.of(view.getFrameX(), view.getFrameY(), view.getWidth(), view.getHeight()));
		assertEquals(List.of(ClassifierFigure.class, ConnectorFigure.class), figureClasses(view));
		assertFalse(diagram.getPresentations().contains(orphan));
		assertTrue(view.getFrame().visible);

		AppPreferences.instance.setBoolean("basic.diagram_frame_visibility", false);
		assertFalse(new DiagramView(diagram).getFrame().visible);
	}

	@Test
	void createViewPicksTheFigureOfEachKind() {
		DiagramView view = new DiagramView(diagram);
		RectPresentation oval = node(diagram, new RectPresentation(), 0, 0, 0);
		// A RectPresentation with shape style oval gets an OvalFigure; without that style it gets
		// a RectFigure.
		oval.setStyle("shape", "oval");
		assertSame(OvalFigure.class, view.createView(oval).getClass());
		assertSame(RectFigure.class, view.createView(node(diagram, new RectPresentation(), 0, 0, 0)).getClass());
		ClassifierPresentation behavior = node(diagram, new ClassifierPresentation(), 0, 0, 0);
		// A classifier whose model is an Activity gets a BehaviorFigure rather than a
		// ClassifierFigure.
		behavior.setModelElement(UMLFactory.eINSTANCE.createActivity());
		assertSame(BehaviorFigure.class, view.createView(behavior).getClass());
		assertSame(ClassifierFigure.class, view.createView(classNode()).getClass());
		assertSame(ImageNodeFigure.class, view.createView(node(diagram, new ImagePresentation(), 0, 0, 0)).getClass());
		assertSame(TransitionFigure.class, view.createView(new TransitionPresentation()).getClass());
		// An anonymous subclass still maps to ClassifierFigure, so the choice does not need an
		// exact class match.
		assertSame(ClassifierFigure.class, view.createView(new ClassifierPresentation() {
		}).getClass());
		// A containment group gets no figure at all.
		assertNull(view.createView(new ContainmentGroupPresentation()));

		UMLCommunicationDiagram communication = new UMLCommunicationDiagram();
		// The same kind of ConnectorPresentation gets a CommunicationConnectorFigure when the
		// diagram is a UMLCommunicationDiagram.
		assertSame(CommunicationConnectorFigure.class,
				new DiagramView(communication).createView(connector(communication)).getClass());

		DiagramView lanes = new DiagramView(new UMLDiagram());
		// Lifelines and partitions each add two view elements, with the part or lane figure ahead
		// of the main figure.
		lanes.addSubview(lanes.createView(node(diagram, new LifelinePresentation(), 0, 0, 0)));
		lanes.addSubview(lanes.createView(node(diagram, new ActivityPartitionPresentation(), 0, 0, 0)));
		assertEquals(List.of(LifelinePartFigure.class, LifelineFigure.class,
				ActivityPartitionLaneFigure.class, ActivityPartitionFigure.class), figureClasses(lanes));

		NotePresentation note = node(diagram, new NotePresentation(), 0, 0, 0);
		// A note figure is enabled only while the view is active and shows frames.
		assertFalse(view.createView(note).isEnabled());
		view.setActive(true);
		assertTrue(view.createView(note).isEnabled());
		view.setShowFrames(false);
		assertFalse(view.createView(note).isEnabled());
	}

	@Test
	void modelChangesAddSelectAndRemoveFigures() {
		ClassifierPresentation first = classNode();
		DiagramView view = new DiagramView(diagram);
		DiagramPane pane = new DiagramPane(view);
		Workspace.current.setActiveDiagramPane(pane);
		// One counter per listener shows that each listener receives every notification.
		int[] calls = new int[2];
		view.addViewListener(event -> calls[0]++);
		view.addViewListener(event -> calls[1]++);

		ClassifierPresentation added = node(diagram, new ClassifierPresentation(), 400, 300, 0);
		// Change kind 0 for a presentation of this diagram creates its figure, links the figure
		// back to the presentation, grows the bounds to (10,20)-(500,350) and selects the figure
		// in the active pane.
		view.modelChanged(new ModelEvent(new ModelChange[] { new ModelChange(0, added) }, List.of()));
		List<View> figures = view.findViews(added);
		assertEquals(1, figures.size());
		assertEquals(figures, added.getViews());
		assertEquals(new Bounds(10, 20, 490, 330), view.getDiagramBounds());
		assertEquals(figures, pane.getController().getSelection());
		assertEquals(List.of(1, 1), List.of(calls[0], calls[1]));

		// Change kind 0 naming the UML class instead of a presentation selects the figure of the
		// presentation showing that class and deselects the earlier pick.
		view.modelChanged(new ModelEvent(new ModelChange[] { new ModelChange(0, umlClass) }, List.of()));
		assertEquals(view.findViews(first), pane.getController().getSelection());
		assertTrue(view.findViews(first).get(0).selected);
		assertFalse(figures.get(0).selected);

		diagram.removePresentation(added);
		// Kind 2, with the removed figures passed as touched views, drops them; over this event
		// and the one before it the listeners ran twice more, reaching three.
		view.modelChanged(new ModelEvent(new ModelChange[] { new ModelChange(2, added) }, figures));
		assertTrue(view.findViews(added).isEmpty());
		assertTrue(added.getViews().isEmpty());
		assertEquals(List.of(3, 3), List.of(calls[0], calls[1]));

		int subviews = view.getSubviews().size();
		ClassifierPresentation elsewhere = node(new UMLDiagram(), new ClassifierPresentation(), 0, 0, 0);
		// A presentation of another diagram is ignored: no figure is added and no listener is
		// called.
		view.modelChanged(new ModelEvent(new ModelChange[] { new ModelChange(0, elsewhere) }, List.of()));
		assertEquals(subviews, view.getSubviews().size());
		assertEquals(3, calls[0]);

		// A loose label passed as a touched view is accepted, but once it is placed under a figure
		// the same event throws IllegalStateException.
		LabelWidget unbound = new LabelWidget();
		ModelEvent touched = new ModelEvent(new ModelChange[0], List.of(unbound));
		view.modelChanged(touched);
		((ViewElement) figures.get(0)).addSubview(unbound);
		assertThrows(IllegalStateException.class, () -> view.modelChanged(touched));
	}

	@Test
	void registryKeepsTheViewUntilTheLastUnregister() {
		// Two registers need two unregisters before findView stops returning the view for its
		// diagram.
		DiagramView view = new DiagramView(diagram);
		view.registerView();
		view.registerView();
		view.unregisterView();
		assertSame(view, DiagramView.findView(diagram));
		view.unregisterView();
		assertNull(DiagramView.findView(diagram));
	}

	@Test
	void toolsAreSwappedAndDetachedOnDispose() {
		List<String> calls = new ArrayList<>();
		class RecordingTool implements Tool {
			private final String name;

			RecordingTool(String name) {
				this.name = name;
			}

			public void attach(ModelView view) {
				calls.add("attach " + name);
			}

			public void detach(ModelView view) {
				calls.add("detach " + name);
			}
		}
		DiagramView view = new DiagramView(diagram);
		view.setTool(new RecordingTool("a"));
		view.setTool(new RecordingTool("b"));
		view.setTool(null);
		// Setting a new tool detaches the old one first, and setting null only detaches.
		assertEquals(List.of("attach a", "detach a", "attach b", "detach b"), calls);

		ClassifierPresentation presentation = classNode();
		view = new DiagramView(diagram);
		View figure = view.findViews(presentation).get(0);
		view.setTool(new RecordingTool("c"));
		// removeAllViews unbinds every figure from its presentation in both directions; dispose
		// then detaches the current tool.
		view.removeAllViews();
		assertTrue(presentation.getViews().isEmpty());
		assertNull(figure.getModel());
		view.dispose();
		assertEquals("detach c", calls.get(calls.size() - 1));
	}

	@Test
	void preferencesShowAndHideFrameAndGrid() {
		DiagramView view = new DiagramView(diagram);
		AppPreferences.instance.setBoolean("basic.diagram_frame_visibility", false);
		AppPreferences.instance.setBoolean("grid.diagram_visibility", false);
		// Frame visibility refreshes through notifyChanged, here with null arguments, while the
		// grid needs its own updateGridVisibility call.
		view.notifyChanged(null, null);
		view.updateGridVisibility();
		assertFalse(view.getFrame().visible);
		assertFalse(view.getGrid().visible);
		AppPreferences.instance.setBoolean("basic.diagram_frame_visibility", true);
		AppPreferences.instance.setBoolean("grid.diagram_visibility", true);
		view.notifyChanged(null, null);
		view.updateGridVisibility();
		assertTrue(view.getFrame().visible);
		assertTrue(view.getGrid().visible);
	}

	@Test
	void setEditableEnablesAndDisablesEveryFigure() {
		classNode();
		connector(diagram);
		DiagramView view = new DiagramView(diagram);
		view.setEditable(false);
		assertTrue(view.getViewElements().stream().noneMatch(figure -> ((ViewElement) figure).isEnabled()));
		view.setEditable(true);
		assertTrue(view.getViewElements().stream().allMatch(figure -> ((ViewElement) figure).isEnabled()));
	}

	@Test
	void isInDiagramNeedsBoundsAndContainment() {
		// An empty diagram has no bounds, so no box counts as inside it.
		assertFalse(new DiagramView(diagram).isInDiagram(new Bounds(0, 0, 0, 0)));
		classNode();
		DiagramView view = new DiagramView(diagram);
		// (20,30,10,10) fits within the class node's (10,20)-(110,70); (100,30,50,10) runs past x
		// = 110.
		assertTrue(view.isInDiagram(new Bounds(20, 30, 10, 10)));
		assertFalse(view.isInDiagram(new Bounds(100, 30, 50, 10)));
		// A zero-size box far away still counts as inside.
		assertTrue(view.isInDiagram(new Bounds(1000, 1000, 0, 0)));
	}

	@Test
	void depthOrderUpdatesOnlySectionsInFrontOfThePaths() {
		RectPresentation rect = node(diagram, new RectPresentation(), 0, 0, 1);
		ActivityPartitionPresentation front = node(diagram, new ActivityPartitionPresentation(), 0, 0, 3);
		ActivityPartitionPresentation back = node(diagram, new ActivityPartitionPresentation(), 0, 0, 7);
		DiagramView view = new DiagramView(diagram);
		// The presentation depths change after the figures exist, so the figures pick them up only
		// through updateDepthOrder.
		SectionFigure frontLane = (SectionFigure) view.findViews(front).get(0);
		SectionFigure backLane = (SectionFigure) view.findViews(back).get(0);
		front.setDepth(30);
		back.setDepth(70);

		TransitionPresentation path = new TransitionPresentation();
		path.setDepth(5);
		// Given a path at depth 5 and the rect, only the front lane takes its new depth 30 while
		// the back lane stays at 7; a null list then brings the back lane to 70.
		view.updateDepthOrder(List.<Presentation>of(path, rect));
		assertEquals(List.of(30, 7), List.of(frontLane.getDepth(), backLane.getDepth()));
		view.updateDepthOrder(null);
		assertEquals(70, backLane.getDepth());

		// Before the back lane lie the front lane and the rect at depth 1.
		assertEquals(List.of(frontLane), view.getSectionsBefore(backLane));
		assertEquals(List.of(rect), view.getRectPresentationsBefore(backLane));
	}
}
