/*
 * Shows the image held by a presentation as the figure's main part, scaled to the presentation's
 * size. The constructor wraps the image through ImageUtil and binds a selectable, scalable
 * ImageWidget to the figure's model. update first runs the inherited update, then sets the
 * widget's image, location and size; it stops early when the wrapped image is null. Fill mode,
 * fill style, alignment and line width are ignored through empty overrides, so the setFillMode and
 * setAlignment calls in the constructor do nothing.
 */
package app.diagram.figure;

import net.astah.golf.geom2D.Point;
import net.astah.golf.widget.Style;
import net.astah.golf.widget.WidgetImage;
import net.astah.jmodel.JomtPresentation;
import net.astah.jmodel.LabelPresentation;
import net.astah.jmodel.LifelinePresentation;
import net.astah.jmodel.PresentationNode;

import org.eclipse.uml2.uml.Image;

public class ImageNodeFigure extends NodeFigure  {

	private JomtPresentation presentation;
	private ImageWidget imageWidget;
	private boolean adjustForLabel = false;

	public ImageNodeFigure(JomtPresentation jomtPresentation) {
		super();
		setModel(new PresentationNode(jomtPresentation.getModelElement(), jomtPresentation));
		this.presentation = jomtPresentation;

		Image image = jomtPresentation.getImage();

		this.imageWidget = new ImageWidget(ImageUtil.wrap(image)
				.getWidgetImage());

		this.imageWidget.setModel(getModel());
		this.imageWidget.setScalable(true);
		this.imageWidget.setSelectable(true);
		this.imageWidget.setActive(true);
		this.imageWidget.setParentFigure(this);
		this.addPart(imageWidget, true);
		this.setMainPart(imageWidget);
		this.setFillMode((byte) 1);
		this.setAlignment((byte) 7);
		this.setBorderType((byte) 2);

	}

	/**
	 * For label presentations, the result is fixed at 60 for lifelines. For any other label
	 * presentation, it is the bounds height minus the label height; for example, 100 − 20 = 80.
	 * Every other presentation uses its size height.
	 */
	private double getHeight() {
		double figureHeight = presentation.getSize().height;
		if (presentation instanceof LabelPresentation) {
			if (adjustForLabel) {
				figureHeight -= ((LabelPresentation) presentation)
						.getLabelHeight();
			}
			if (presentation instanceof LifelinePresentation) {
				figureHeight = 60;
			} else {
				figureHeight = ((LabelPresentation) presentation)
						.getBounds().height
						- ((LabelPresentation) presentation).getLabelHeight();
			}
		}
		return figureHeight;
	}

	/**
	 * Label presentations take their width from their bounds; every other presentation uses its
	 * size width.
	 */
	private double getWidth() {
		double figureWidth = presentation.getSize().width;
		if (presentation instanceof LabelPresentation) {
			figureWidth = ((LabelPresentation) presentation)
					.getBounds().width;
		}
		return figureWidth;
	}	

	public ImageWidget getImageWidget() {
		return imageWidget;
	}

	public void setImageWidget(ImageWidget imageWidget) {
		this.imageWidget = imageWidget;
	}
	
	@Override
	public void setAdjustForLabel(boolean b) {
		adjustForLabel = b;
	}
	
	@Override
	public void setLineWidth(int type) {
		// Do nothing.
	}
	
	@Override
	public void update() {
		super.update();
		WidgetImage image = ImageUtil.wrap(
				presentation.getImage()).getWidgetImage();
		if (null == image) {
			return;
		}

		this.imageWidget.setImage(image);

		Point loc = this.presentation.getLocation();
		this.imageWidget.setLocation(loc.x, loc.y);

		this.imageWidget.setWidth(getWidth());
		this.imageWidget.setHeight(getHeight());
	}
	
	@Override
	public void setFillMode(byte x) {
		
	}

	@Override
	public void setFillStyle(Style style) {

	}	
	
	@Override
	public void setAlignment(byte s) {
		
	}
	
	/**
	 * Keeps the image at the same depth as the figure itself.
	 */
	@Override
	public void setDepth(int depth) {
		super.setDepth(depth);
		this.imageWidget.setDepth(depth);
	}

}
