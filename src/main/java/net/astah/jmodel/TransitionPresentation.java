/*
 * An empty subclass of PathPresentation; DiagramView builds a TransitionFigure for it.
 */
package net.astah.jmodel;

public class TransitionPresentation extends PathPresentation {
}
