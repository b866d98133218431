/*
 * No members of its own; PresentationSwitch looks for caseFramePresentation first, then superclass
 * cases.
 */
package net.astah.jmodel;

public class FramePresentation extends JomtPresentation {
}
