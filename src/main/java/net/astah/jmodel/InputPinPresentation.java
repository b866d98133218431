/*
 * An empty JomtPresentation subclass, whose class alone selects caseInputPinPresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class InputPinPresentation extends JomtPresentation {
}
