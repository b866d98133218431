/*
 * No members of its own; PresentationSwitch looks for caseExitPointPresentation first, then
 * superclass cases.
 */
package net.astah.jmodel;

public class ExitPointPresentation extends JomtPresentation {
}
