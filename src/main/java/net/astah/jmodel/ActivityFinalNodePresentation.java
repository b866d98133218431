/*
 * Adds no members to JomtPresentation, so it inherits location, size, depth, styles and views.
 */
package net.astah.jmodel;

public class ActivityFinalNodePresentation extends JomtPresentation {
}
