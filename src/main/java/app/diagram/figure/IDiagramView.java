/*
 * An empty interface; implementing it adds no methods to a class.
 */
package app.diagram.figure;

public interface IDiagramView {
}
