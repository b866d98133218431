/*
 * No members of its own; PresentationSwitch tries caseFlowFinalNodePresentation before superclass
 * cases.
 */
package net.astah.jmodel;

public class FlowFinalNodePresentation extends JomtPresentation {
}
