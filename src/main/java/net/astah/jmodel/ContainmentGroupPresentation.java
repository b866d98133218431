/*
 * A presentation that holds a live, mutable list of the containment lines that
 * ContainmentPresentation.setGroup appends to.
 */
package net.astah.jmodel;

import java.util.ArrayList;
import java.util.List;

public class ContainmentGroupPresentation extends JomtPresentation {

	private List<ContainmentPresentation> containments = new ArrayList<>();

	public List<ContainmentPresentation> getContainments() {
		return containments;
	}
}
