/*
 * A static helper over lists of lines; getMinDepth scans each line and keeps the smaller depth.
 */
package net.astah.jmodel;

import java.util.List;

public class PathPresentations {

	/**
	 * The lowest depth; Integer.MAX_VALUE for none.
	 */
	public static int getMinDepth(List<PathPresentation> paths) {
		int min = Integer.MAX_VALUE;
		for (PathPresentation path : paths) {
			// Example: the depths 5, 2 and 9 give 2.
			min = Math.min(min, path.getDepth());
		}
		return min;
	}
}
