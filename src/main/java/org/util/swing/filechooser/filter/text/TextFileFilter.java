/*
 * Defines a file chooser filter for text files by decorating a default extension filter built from
 * the localized "TextFile.text" description and the "txt" extension.
 */
package org.util.swing.filechooser.filter.text;

import org.util.i18n.UtilLocale;
import org.util.swing.filechooser.filter.extension.DefaultExtensionFileFilter;
import org.util.swing.filechooser.filter.extension.ExtensionFileFilterDecorator;

public class TextFileFilter extends ExtensionFileFilterDecorator
{
   public static final String TEXT_EXTENSION = "txt";

   public TextFileFilter()
   {
      super(new DefaultExtensionFileFilter(UtilLocale.getUtilString("TextFile.text"), TEXT_EXTENSION));
   }
}
