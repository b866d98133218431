/*
 * Holds boolean preferences in a Properties object that is filled from preferences.properties
 * beside this class. Each read parses the stored text, and each write replaces it in memory only.
 */
package app.diagram.figure;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The preference store, keyed by dotted names; its defaults come from preferences.properties.
 */
public class AppPreferences {

	/**
	 * This shared instance is created when the class first loads, so a failed load surfaces there.
	 */
	public static AppPreferences instance = new AppPreferences();

	private Properties properties = new Properties();

	public AppPreferences() {
		// The resource name is resolved relative to this class's package. If the resource is
		// missing, the stream is null and Properties.load throws NullPointerException.
		try (InputStream in = AppPreferences.class.getResourceAsStream("preferences.properties")) {
			properties.load(in);
		} catch (IOException e) {
			// Wrapping as UncheckedIOException lets the field initializer above call this
			// constructor.
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String key) {
		// A missing key gives null, which parses as false. Only "true", in any letter case, gives
		// true.
		return Boolean.parseBoolean(properties.getProperty(key));
	}

	public void setBoolean(String key, boolean value) {
		properties.setProperty(key, String.valueOf(value));
	}
}
