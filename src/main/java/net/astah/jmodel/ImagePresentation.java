/*
 * An empty JomtPresentation subclass, whose class alone selects caseImagePresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class ImagePresentation extends JomtPresentation {
}
