package net.astah.jomt.jutil;

import java.awt.geom.Rectangle2D;
import java.util.List;

import net.astah.dd.di.DiagramElement;
import net.astah.golf.geom2D.Bounds;

public class BoundsUtil {

	/**
	 * A new Bounds covering base and the bounds of every element; elements without bounds are
	 * skipped. Null when base is null and no element has bounds. Base is never changed.
	 */
	public static Bounds union(Bounds base, List<DiagramElement> elements) {
		Bounds result = base == null ? null : new Bounds(base.x, base.y, base.width, base.height);
		for (DiagramElement element : elements) {
			Bounds bounds = element.getBounds();
			if (bounds == null) {
				continue;
			}
			if (result == null) {
				result = new Bounds(bounds.x, bounds.y, bounds.width, bounds.height);
			} else {
				Rectangle2D.union(result, bounds, result);
			}
		}
		return result;
	}
}
