/*
 * Builds a tree of views. addSubview and removeSubview keep each child ViewElement's parentView in
 * step with this parent's list. release walks the tree depth first, releasing every subview before
 * emptying the list. refresh runs update only while the view is enabled, so a disabled view skips
 * its update. The remaining fields are plain settings that setters store without any checks.
 */
package app.diagram.figure;

import java.util.ArrayList;
import java.util.List;

import net.astah.golf.model.ModelView;
import net.astah.golf.widget.Style;

/**
 * A view with subviews that a presentation can be linked to; it also keeps the settings that
 * widgets and figures share.
 */
public class ViewElement extends View implements ModelView {

	protected boolean enabled = true;
	protected boolean active;
	protected int flags;
	protected ViewElement parentView;
	/**
	 * Kept in insertion order; it may hold plain View objects and may list the same view more than
	 * once.
	 */
	protected List<View> subviewList = new ArrayList<>();
	protected Style style;
	protected Style fillStyle;
	protected byte fillMode;
	protected int lineWidth;
	protected byte borderType;
	protected byte paintMode;
	protected boolean filled;
	protected ViewElement parentFigure;
	protected ViewElement selectionTarget;

	public List<View> getSubviews() {
		return subviewList;
	}

	public void addSubview(View view) {
		subviewList.add(view);
		// Only a ViewElement has a parentView field, so a plain View child is listed without a
		// link back to this parent.
		if (view instanceof ViewElement) {
			((ViewElement) view).parentView = this;
		}
	}

	public void removeSubview(View view) {
		// List.remove drops only the first occurrence. The parent link is cleared even when a
		// duplicate entry of the view is still listed, or when the view was never listed at all.
		subviewList.remove(view);
		if (view instanceof ViewElement) {
			((ViewElement) view).parentView = null;
		}
	}

	public ViewElement getParentView() {
		return parentView;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void update() {
	}

	/**
	 * Updates the view only while it is enabled.
	 */
	public void refresh() {
		if (enabled) {
			update();
		}
	}

	public void subviewChanged(View view) {
	}

	@Override
	public void release() {
		// Each child is released first, so a subtree is emptied from the leaves up before this
		// list is cleared; the children's parentView links are left as they are.
		for (View view : subviewList) {
			view.release();
		}
		subviewList.clear();
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setFillStyle(Style fillStyle) {
		this.fillStyle = fillStyle;
	}

	public void setFillMode(byte fillMode) {
		this.fillMode = fillMode;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setBorderType(byte borderType) {
		this.borderType = borderType;
	}

	public void setPaintMode(byte paintMode) {
		this.paintMode = paintMode;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	public void setParentFigure(ViewElement parentFigure) {
		this.parentFigure = parentFigure;
	}

	public void setSelectionTarget(ViewElement selectionTarget) {
		this.selectionTarget = selectionTarget;
	}
}
