/*
 * No members of its own; PresentationSwitch looks for caseInitialNodePresentation first, then
 * superclass cases.
 */
package net.astah.jmodel;

public class InitialNodePresentation extends JomtPresentation {
}
