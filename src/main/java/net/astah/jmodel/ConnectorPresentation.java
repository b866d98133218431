/*
 * Keeps a connector line's labels and display switches, and derives answers from its points and
 * its UML Connector. The name label supplies getLabel, while the two multiplicity labels and the
 * two role-name labels are held in fixed-size lists. getDirectionX and getDirectionY compare the
 * last point with the first. getFirstEnd and getSecondEnd read the roles of the connector's first
 * two ends through getEndRole.
 */
package net.astah.jmodel;

import java.util.List;

import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;

public class ConnectorPresentation extends PathPresentation {

	private LabelPresentation nameLabel = new LabelPresentation();
	/**
	 * List.of gives an unmodifiable list of exactly two labels, one for each end. Adding or
	 * removing an entry throws UnsupportedOperationException, but each label in the list can still
	 * be edited.
	 */
	private List<LabelPresentation> multiplicityLabels = List.of(new LabelPresentation(),
			new LabelPresentation());
	private List<LabelPresentation> roleNameLabels = List.of(new LabelPresentation(),
			new LabelPresentation());
	private boolean multiplicityVisible = true;
	private boolean roleNameVisible = true;
	/**
	 * Arrows start hidden, while multiplicities and role names start shown.
	 */
	private boolean arrowVisible = false;
	/**
	 * Stored as given; nothing in this class checks the value's range or reads its meaning.
	 */
	private int arrowDirection = 0;

	public LabelPresentation getNameLabel() {
		return nameLabel;
	}

	public String getLabel() {
		return nameLabel.getLabel();
	}

	public List<LabelPresentation> getMultiplicityLabels() {
		return multiplicityLabels;
	}

	public List<LabelPresentation> getRoleNameLabels() {
		return roleNameLabels;
	}

	public boolean isMultiplicityVisible() {
		return multiplicityVisible;
	}

	public void setMultiplicityVisible(boolean multiplicityVisible) {
		this.multiplicityVisible = multiplicityVisible;
	}

	public boolean isRoleNameVisible() {
		return roleNameVisible;
	}

	public void setRoleNameVisible(boolean roleNameVisible) {
		this.roleNameVisible = roleNameVisible;
	}

	public boolean isArrowVisible() {
		return arrowVisible;
	}

	public void setArrowVisible(boolean arrowVisible) {
		this.arrowVisible = arrowVisible;
	}

	public int getArrowDirection() {
		return arrowDirection;
	}

	public void setArrowDirection(int arrowDirection) {
		this.arrowDirection = arrowDirection;
	}

	/**
	 * The last point minus the first; 0 with fewer than two points.
	 */
	public double getDirectionX() {
		// Points in between are ignored. Example: the points (10,5), (40,20) and (70,5) give 70 -
		// 10 = 60.
		return getPoints().size() < 2 ? 0
				: getPoints().get(getPoints().size() - 1).x - getPoints().get(0).x;
	}

	public double getDirectionY() {
		// The same rule on y: for (10,5), (40,20) and (70,5) the result is 5 - 5 = 0, the same
		// value that a single point gives.
		return getPoints().size() < 2 ? 0
				: getPoints().get(getPoints().size() - 1).y - getPoints().get(0).y;
	}

	public ConnectableElement getFirstEnd() {
		return getEndRole(0);
	}

	public ConnectableElement getSecondEnd() {
		return getEndRole(1);
	}

	/**
	 * The role of the connector's end at index, or null where the connector or that end is
	 * missing.
	 */
	private ConnectableElement getEndRole(int index) {
		// instanceof is false for null, so a presentation without any model element also yields
		// null.
		if (!(getModelElement() instanceof Connector)) {
			return null;
		}
		List<ConnectorEnd> ends = ((Connector) getModelElement()).getEnds();
		// A connector with only one end gives a role for index 0 and null for index 1; an end
		// whose role is unset also gives null.
		return ends.size() > index ? ends.get(index).getRole() : null;
	}
}
