/*
 * Adds nothing to PathPresentation; PresentationSwitch tries
 * caseInstanceSpecificationLinkPresentation, then casePathPresentation.
 */
package net.astah.jmodel;

public class InstanceSpecificationLinkPresentation extends PathPresentation {
}
