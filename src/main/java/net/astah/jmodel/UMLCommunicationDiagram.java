/*
 * Adds no members to UMLDiagram; DiagramView shows its connectors as CommunicationConnectorFigure
 * instead.
 */
package net.astah.jmodel;

public class UMLCommunicationDiagram extends UMLDiagram {
}
