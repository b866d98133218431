/*
 * Adds nothing to PathPresentation; PresentationSwitch falls back to casePathPresentation without
 * caseDependencyPresentation.
 */
package net.astah.jmodel;

public class DependencyPresentation extends PathPresentation {
}
