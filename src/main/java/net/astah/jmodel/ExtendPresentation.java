/*
 * Adds nothing to PathPresentation; PresentationSwitch falls back to casePathPresentation without
 * caseExtendPresentation.
 */
package net.astah.jmodel;

public class ExtendPresentation extends PathPresentation {
}
