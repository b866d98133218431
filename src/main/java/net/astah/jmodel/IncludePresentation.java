/*
 * Adds nothing to PathPresentation; PresentationSwitch falls back to casePathPresentation without
 * caseIncludePresentation.
 */
package net.astah.jmodel;

public class IncludePresentation extends PathPresentation {
}
