/*
 * No members of its own; PresentationSwitch tries caseDurationConstraintPresentation before
 * superclass cases.
 */
package net.astah.jmodel;

public class DurationConstraintPresentation extends JomtPresentation {
}
