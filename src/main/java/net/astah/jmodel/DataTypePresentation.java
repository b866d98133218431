/*
 * Adds nothing to JomtPresentation; PresentationSwitch can route it to caseDataTypePresentation by
 * its class.
 */
package net.astah.jmodel;

public class DataTypePresentation extends JomtPresentation {
}
