/*
 * Adds nothing to PathPresentation; PresentationSwitch falls back to casePathPresentation without
 * caseGeneralizationPresentation.
 */
package net.astah.jmodel;

public class GeneralizationPresentation extends PathPresentation {
}
