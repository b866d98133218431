/*
 * A line that records its group and also joins that group's list.
 */
package net.astah.jmodel;

public class ContainmentPresentation extends PathPresentation {

	private ContainmentGroupPresentation group;

	public ContainmentGroupPresentation getGroup() {
		return group;
	}

	/**
	 * Also adds this containment to the group's containments.
	 */
	public void setGroup(ContainmentGroupPresentation group) {
		this.group = group;
		// A null group throws here, after the field has already been set. Each call appends, so
		// calling again, with the same group or a new one, leaves the earlier entries listed.
		group.getContainments().add(this);
	}

	public boolean isGrouped() {
		return group != null;
	}
}
