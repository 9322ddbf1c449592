package org.util.mydoggy.i18n;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;

/**
 * MyDoggy's messages for a locale. MyDoggy ships its messages only for language and country pairs
 * (fr_FR, it_IT, ...), so a locale without a country also tries its language with the country of
 * the same name.
 */
public class MyDoggyResourceBundle extends ResourceBundle {

	private static final String BASE_NAME = "org/noos/xing/mydoggy/plaf/ui/messages/messages";

	/**
	 * The UIManager key MyDoggy reads its messages from.
	 */
	private static final String RESOURCE_BUNDLE_KEY = "mydoggy.resourceBundle";

	private final ResourceBundle bundle;

	public MyDoggyResourceBundle(Locale locale) {
		ResourceBundle found = ResourceBundle.getBundle(BASE_NAME, locale);
		if (!found.getLocale().getLanguage().equals(locale.getLanguage()) && locale.getCountry().isEmpty())
			found = ResourceBundle.getBundle(BASE_NAME,
					new Locale(locale.getLanguage(), locale.getLanguage().toUpperCase(Locale.ROOT)));
		this.bundle = found;
	}

	/**
	 * MyDoggy takes its texts from this bundle from now on.
	 */
	public static void initializeMyDoggyResourceBundle(ResourceBundle resourceBundle) {
		UIManager.put(RESOURCE_BUNDLE_KEY, resourceBundle);
	}

	@Override
	protected Object handleGetObject(String key) {
		return bundle.containsKey(key) ? bundle.getObject(key) : null;
	}

	@Override
	public Enumeration<String> getKeys() {
		return bundle.getKeys();
	}
}
