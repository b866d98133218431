package app.diagram.figure;

/**
 * A figure that a pane can select.
 */
public class NodeView extends ViewElement {
}
