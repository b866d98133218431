/*
 * An empty JomtPresentation subclass, whose class alone selects caseFinalStatePresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class FinalStatePresentation extends JomtPresentation {
}
