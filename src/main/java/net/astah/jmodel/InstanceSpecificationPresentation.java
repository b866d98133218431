/*
 * No members of its own; PresentationSwitch tries caseInstanceSpecificationPresentation before
 * superclass cases.
 */
package net.astah.jmodel;

public class InstanceSpecificationPresentation extends JomtPresentation {
}
