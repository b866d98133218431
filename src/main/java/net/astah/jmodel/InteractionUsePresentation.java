/*
 * Adds nothing to JomtPresentation; PresentationSwitch can route it to
 * caseInteractionUsePresentation by its class.
 */
package net.astah.jmodel;

public class InteractionUsePresentation extends JomtPresentation {
}
