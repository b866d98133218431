/*
 * An empty JomtPresentation subclass, whose class alone selects caseDeepHistoryPresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class DeepHistoryPresentation extends JomtPresentation {
}
