package app.diagram.figure;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import net.astah.golf.widget.WidgetImage;

import org.eclipse.uml2.uml.Image;

/**
 * Reads the picture of a UML Image, whose content is a PNG, GIF or JPEG file in Base64.
 */
public class ImageUtil {

	private Image image;

	private ImageUtil(Image image) {
		this.image = image;
	}

	public static ImageUtil wrap(Image image) {
		return new ImageUtil(image);
	}

	/**
	 * Null where there is no image, no content or no picture that can be read.
	 */
	public WidgetImage getWidgetImage() {
		if (image == null || image.getContent() == null) {
			return null;
		}
		try {
			BufferedImage picture = ImageIO.read(new ByteArrayInputStream(
					Base64.getMimeDecoder().decode(image.getContent())));
			return picture == null ? null : new WidgetImage(picture);
		} catch (IOException | IllegalArgumentException e) {
			return null;
		}
	}
}
