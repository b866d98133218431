/*
 * Keeps a diagram's Bounds and answers position, size and containment from them. Null bounds read
 * as 0 for every value and contain nothing.
 */
package app.diagram.figure;

import net.astah.golf.geom2D.Bounds;

/**
 * The frame round a diagram's bounds.
 */
public class DiagramFrameFigure extends View {

	/**
	 * Stores the object passed in, so any later change to that Bounds shows up here.
	 */
	private Bounds bounds;
	protected byte frameStyle;
	protected boolean resizable;

	public DiagramFrameFigure(Bounds bounds) {
		this.bounds = bounds;
	}

	public void setBounds(Bounds bounds) {
		this.bounds = bounds;
	}

	public double getFrameX() {
		return bounds == null ? 0 : bounds.x;
	}

	public double getFrameY() {
		return bounds == null ? 0 : bounds.y;
	}

	public double getWidth() {
		return bounds == null ? 0 : bounds.width;
	}

	public double getHeight() {
		return bounds == null ? 0 : bounds.height;
	}

	public boolean contains(Bounds other) {
		// With bounds set, the answer comes from Bounds.contains on the stored bounds.
		return bounds != null && bounds.contains(other);
	}

	public void setFrameStyle(byte frameStyle) {
		this.frameStyle = frameStyle;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}
}
