/*
 * An empty PathPresentation subclass; PresentationSwitch tries caseInformationFlowPresentation,
 * then casePathPresentation.
 */
package net.astah.jmodel;

public class InformationFlowPresentation extends PathPresentation {
}
