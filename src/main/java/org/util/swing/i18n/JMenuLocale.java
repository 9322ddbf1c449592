/*
 * Builds a menu of four mutually exclusive radio items, one per supported language, and binds them
 * to a shared locale value model. The constructor creates the ButtonGroup before initialize
 * because each lazy getter adds its item to that group on first creation; it then sets the menu
 * title from the localized resources. bindLocaleModel ties each item to one UtilLocale constant,
 * so choosing an item writes that constant to the model and a model change selects the matching
 * item.
 */
package org.util.swing.i18n;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.ValueModel;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import org.util.i18n.Translatable;
import org.util.i18n.UtilLocale;

public class JMenuLocale extends JMenu implements Translatable {

	private JRadioButtonMenuItem menuItemEnglish;

	private JRadioButtonMenuItem menuItemFrench;

	private JRadioButtonMenuItem menuItemSpanish;

	private JRadioButtonMenuItem menuItemPortuguese;

	/**
	 * Shared by all four items so that only one can be selected at a time; it must exist before
	 * any getter runs.
	 */
	private final ButtonGroup localeGroup;

	public JMenuLocale() {
		super();
		this.localeGroup = new ButtonGroup();
		this.initialize();
		translate();
	}

	/**
	 * Each item shows as selected when the model's value equals its locale constant, and choosing
	 * the item stores that constant in the model.
	 */
	public void bindLocaleModel(ValueModel localeChannel) {
		Bindings.bind(getMenuItemEnglish(), localeChannel, UtilLocale.ENGLISH);
		Bindings.bind(getMenuItemFrench(), localeChannel, UtilLocale.FRENCH);
		Bindings.bind(getMenuItemSpanish(), localeChannel, UtilLocale.SPANISH);
		Bindings.bind(getMenuItemPortuguese(), localeChannel, UtilLocale.PORTUGUESE);
	}

	/**
	 * Creates the item once and registers it in the group; the null check keeps later calls from
	 * adding a duplicate, and the same pattern repeats for each language.
	 */
	private JRadioButtonMenuItem getMenuItemEnglish() {
		if (this.menuItemEnglish == null) {
			this.menuItemEnglish = new JRadioButtonMenuItem("English");
			this.localeGroup.add(this.menuItemEnglish);
		}
		return this.menuItemEnglish;
	}

	private JRadioButtonMenuItem getMenuItemFrench() {
		if (this.menuItemFrench == null) {
			this.menuItemFrench = new JRadioButtonMenuItem("Français");
			this.localeGroup.add(this.menuItemFrench);
		}
		return this.menuItemFrench;
	}

	private JRadioButtonMenuItem getMenuItemPortuguese() {
		if (this.menuItemPortuguese == null) {
			this.menuItemPortuguese = new JRadioButtonMenuItem("Português");
			this.localeGroup.add(this.menuItemPortuguese);
		}
		return this.menuItemPortuguese;
	}

	private JRadioButtonMenuItem getMenuItemSpanish() {
		if (this.menuItemSpanish == null) {
			this.menuItemSpanish = new JRadioButtonMenuItem("Español");
			this.localeGroup.add(this.menuItemSpanish);
		}
		return this.menuItemSpanish;
	}

	/**
	 * The order of these calls sets the menu order: English, French, Spanish, Portuguese.
	 */
	private void initialize() {
		this.add(this.getMenuItemEnglish());
		this.add(this.getMenuItemFrench());
		this.add(this.getMenuItemSpanish());
		this.add(this.getMenuItemPortuguese());
	}

	/**
	 * Re-reads the Language.text resource, so calling this again after a locale change updates the
	 * menu title.
	 */
	@Override
	public void translate() {
		this.setText(UtilLocale.getUtilString("Language.text"));
	}

}
