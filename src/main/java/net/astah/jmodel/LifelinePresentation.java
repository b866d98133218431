/*
 * Adds no members to LabelPresentation, so it inherits the label text, font and offset.
 */
package net.astah.jmodel;

public class LifelinePresentation extends LabelPresentation {
}
