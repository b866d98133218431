/*
 * Stores a grid style number and the area Bounds given to it. Neither value is checked or copied.
 */
package app.diagram.figure;

import net.astah.golf.geom2D.Bounds;

/**
 * The grid over a diagram's area.
 */
public class GridFigure extends View {

	protected int gridStyle;
	protected Bounds area;

	public void setGridStyle(int gridStyle) {
		this.gridStyle = gridStyle;
	}

	public void setArea(Bounds area) {
		this.area = area;
	}
}
