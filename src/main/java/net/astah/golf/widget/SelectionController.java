package net.astah.golf.widget;

import java.util.ArrayList;
import java.util.List;

import app.diagram.figure.View;

public class SelectionController {

	private List<View> selection = new ArrayList<>();

	/**
	 * Makes exactly the given views the selection: views selected before and not in the list are
	 * deselected, the listed ones selected.
	 */
	public void select(List<? extends View> views) {
		for (View view : selection) {
			if (!views.contains(view)) {
				view.setSelected(false);
			}
		}
		selection = new ArrayList<>(views);
		for (View view : selection) {
			view.setSelected(true);
		}
	}

	public List<View> getSelection() {
		return new ArrayList<>(selection);
	}
}
