/*
 * An empty JomtPresentation subclass, whose class alone selects caseEntryPointPresentation in
 * PresentationSwitch.
 */
package net.astah.jmodel;

public class EntryPointPresentation extends JomtPresentation {
}
