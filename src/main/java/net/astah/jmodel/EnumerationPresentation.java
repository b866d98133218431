/*
 * Adds nothing to JomtPresentation; PresentationSwitch can route it to caseEnumerationPresentation
 * by its class.
 */
package net.astah.jmodel;

public class EnumerationPresentation extends JomtPresentation {
}
