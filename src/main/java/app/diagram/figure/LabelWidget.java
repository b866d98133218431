/*
 * Holds what a text part needs: the shown text, the edit text, font, bounds, angle, alignment,
 * mode, style and flags. DiagramFigure.updateLabel fills the text, edit text, font and bounds from
 * a label presentation.
 */
package app.diagram.figure;

import java.awt.Font;

import net.astah.golf.geom2D.Bounds;
import net.astah.golf.widget.Style;

/**
 * A text part of a figure.
 */
public class LabelWidget extends ViewElement {

	protected String text;
	/**
	 * Can differ from text. DiagramFigure.updateLabel sets it to the element's name while text
	 * holds the label.
	 */
	protected String editText;
	protected Font font;
	protected Bounds bounds;
	protected float angle;
	/**
	 * The only flag that starts true; the others start false or 0.
	 */
	protected boolean editable = true;
	protected boolean framed;
	protected byte textAlignment;
	protected byte textMode;
	protected Style textStyle;

	public void setText(String text) {
		this.text = text;
	}

	public void setEditText(String editText) {
		this.editText = editText;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setBounds(Bounds bounds) {
		this.bounds = bounds;
	}

	/**
	 * Replaces the bounds with a new Bounds object, so a Bounds that was shared through setBounds
	 * is no longer held.
	 */
	public void setFrame(double x, double y, double w, double h) {
		this.bounds = new Bounds(x, y, w, h);
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setFramed(boolean framed) {
		this.framed = framed;
	}

	public void setTextAlignment(byte textAlignment) {
		this.textAlignment = textAlignment;
	}

	public void setTextMode(byte textMode) {
		this.textMode = textMode;
	}

	public void setTextStyle(Style textStyle) {
		this.textStyle = textStyle;
	}

	/**
	 * Children are added as subviews of the label itself, not of the figure.
	 */
	public void addChild(ViewElement child) {
		addSubview(child);
	}
}
