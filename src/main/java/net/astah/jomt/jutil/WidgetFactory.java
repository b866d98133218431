/*
 * A shared singleton whose two create methods each return a new plain LabelWidget.
 */
package net.astah.jomt.jutil;

import app.diagram.figure.LabelWidget;

public class WidgetFactory {

	private static final WidgetFactory instance = new WidgetFactory();

	public static WidgetFactory getInstance() {
		return instance;
	}

	public LabelWidget createLabel() {
		return new LabelWidget();
	}

	public LabelWidget createSimpleLabel() {
		return new LabelWidget();
	}
}
