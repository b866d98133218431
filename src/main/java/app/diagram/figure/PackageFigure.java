/*
 * Wraps a PackagePresentation as a NodeFigure by handing it straight to the superclass
 * constructor.
 */
package app.diagram.figure;

import net.astah.jmodel.PackagePresentation;

public class PackageFigure extends NodeFigure {

	public PackageFigure(PackagePresentation presentation) {
		super(presentation);
	}
}
