/*
 * Caches Style objects by Color in a single process-wide instance. getStyle is synchronized, so
 * concurrent callers that ask for equal colours get the same Style object, and only the first
 * request creates it.
 */
package net.astah.golf.widget;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Gives one shared Style per colour.
 */
public class StyleFactory {

	private static final StyleFactory instance = new StyleFactory();

	private Map<Color, Style> styles = new HashMap<>();

	public static StyleFactory getInstance() {
		return instance;
	}

	public synchronized Style getStyle(Color color) {
		return styles.computeIfAbsent(color, Style::new);
	}
}
