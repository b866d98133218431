package app.diagram.figure;

/**
 * A figure that can be another's parent.
 */
public interface DiagramNode {

	Object getModel();
}
