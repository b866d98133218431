package app.diagram.figure;

/**
 * A triangle whose points are its corners.
 */
public class ArrowHeadWidget extends LineWidget {
}
