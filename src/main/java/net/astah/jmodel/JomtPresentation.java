/*
 * Stores the state that every presentation shares: its diagram, model element, depth, visibility,
 * location, size, image, string styles and linked views. getBounds builds a fresh Bounds from
 * location and size on each call. isValid depends only on whether a diagram has been set. addView
 * and removeView edit the views list directly.
 */
package net.astah.jmodel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.astah.golf.geom2D.Bounds;
import net.astah.golf.geom2D.Point;
import net.astah.golf.model.ModelView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Image;

/**
 * The base of every presentation.
 */
public abstract class JomtPresentation implements Presentation {

	private UMLDiagram diagram;
	private EObject modelElement;
	private int depth;
	private boolean visible = true;
	private Point location = new Point(0, 0);
	/**
	 * With the location at the origin and a zero size, a new presentation's bounds are (0, 0, 0,
	 * 0).
	 */
	private Dimension size = new Dimension(0, 0);
	private Image image;
	/**
	 * Keyed by style name with string values. getStyle returns null for any key that was never
	 * set, and NotationUtil and PresentationStyles treat that null as unset.
	 */
	private Map<String, String> styles = new HashMap<>();
	/**
	 * Duplicates are allowed: adding a view twice lists it twice, and each removeView drops only
	 * one occurrence.
	 */
	private List<ModelView> views = new ArrayList<>();

	@Override
	public UMLDiagram getDiagram() {
		return diagram;
	}

	public void setDiagram(UMLDiagram diagram) {
		this.diagram = diagram;
	}

	@Override
	public EObject getModelElement() {
		return modelElement;
	}

	public void setModelElement(EObject modelElement) {
		this.modelElement = modelElement;
	}

	@Override
	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Point getLocation() {
		return location;
	}

	public void setLocation(Point location) {
		// The given Point is stored as is, so later changes to that object move the presentation,
		// and getLocation hands out the same object.
		this.location = location;
	}

	public Dimension getSize() {
		return size;
	}

	public void setSize(Dimension size) {
		this.size = size;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public String getStyle(String key) {
		return styles.get(key);
	}

	public void setStyle(String key, String value) {
		styles.put(key, value);
	}

	@Override
	public Bounds getBounds() {
		// Example: location (10, 20) and size 30x40 give x 10, y 20, width 30, height 40. Each
		// call makes a new object, so changing the result does not move the presentation.
		return new Bounds(location.x, location.y, size.width, size.height);
	}

	/**
	 * True while the presentation belongs to a diagram.
	 */
	@Override
	public boolean isValid() {
		return diagram != null;
	}

	@Override
	public void addView(ModelView view) {
		views.add(view);
	}

	@Override
	public void removeView(ModelView view) {
		views.remove(view);
	}

	public List<ModelView> getViews() {
		// Returns the live list, so callers see, and can change, the same views that addView
		// fills.
		return views;
	}
}
