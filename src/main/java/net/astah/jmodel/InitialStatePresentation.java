/*
 * Adds nothing to JomtPresentation; PresentationSwitch can route it to
 * caseInitialStatePresentation by its class.
 */
package net.astah.jmodel;

public class InitialStatePresentation extends JomtPresentation {
}
