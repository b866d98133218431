/*
 * Adds nothing to JomtPresentation; PresentationSwitch can route it to caseForkNodePresentation by
 * its class.
 */
package net.astah.jmodel;

public class ForkNodePresentation extends JomtPresentation {
}
