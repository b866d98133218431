/*
 * No members of its own; PresentationSwitch looks for caseJoinPresentation first, then superclass
 * cases.
 */
package net.astah.jmodel;

public class JoinPresentation extends JomtPresentation {
}
