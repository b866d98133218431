/*
 * An empty JomtPresentation subclass, whose class alone selects caseJoinNodePresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class JoinNodePresentation extends JomtPresentation {
}
