package app.diagram.figure;

/**
 * Something a diagram pane shows: a model, a depth and its visible and selection state.
 */
public abstract class View {

	protected Object model;
	protected int depth;
	protected boolean visible = true;
	protected boolean selectable = true;
	protected boolean selected;

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Frees what the view holds; a plain view holds nothing.
	 */
	public void release() {
	}
}
