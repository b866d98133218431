/*
 * Adds no members to PathPresentation, so it inherits points, control points and point-based
 * bounds.
 */
package net.astah.jmodel;

public class CommunicationMessagePresentation extends PathPresentation {
}
