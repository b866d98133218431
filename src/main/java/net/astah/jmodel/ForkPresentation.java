/*
 * An empty JomtPresentation subclass, whose class alone selects caseForkPresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class ForkPresentation extends JomtPresentation {
}
