/*
 * No members of its own; PresentationSwitch looks for caseDecisionNodePresentation first, then
 * superclass cases.
 */
package net.astah.jmodel;

public class DecisionNodePresentation extends JomtPresentation {
}
