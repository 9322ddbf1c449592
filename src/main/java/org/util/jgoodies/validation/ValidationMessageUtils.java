/*
 * Turns validation messages into text in two forms. Plain text gives one line per message, joined
 * with newlines. HTML gives one paragraph per message, concatenated and handed to
 * HtmlUtils.getHtml. Both forms prefix a message that has a category with that category and ": ",
 * in bold for HTML, and the HTML texts are escaped.
 */
package org.util.jgoodies.validation;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationMessage;

import org.util.html.HtmlUtils;

public class ValidationMessageUtils {

    public static String getHtmlValidationMessages(
            final Iterable<ValidationMessage> messages) {
        return HtmlUtils.getHtml(ValidationMessageUtils
                .getParagraphValidationMessages(messages));
    }

    private static String getParagraphValidationMessages(
            final Iterable<ValidationMessage> messages) {
        // Paragraphs are joined with no separator; transform is lazy, so each message is rendered
        // as the Joiner reaches it.
        return Joiner.on("").join(Iterables.transform(messages, ValidationMessageUtils.toHtmlParagraph()));
    }

    public static String getValidationMessages(final Iterable<ValidationMessage> messages) {
        // For a "Client"-category "Name missing" followed by an uncategorized "Bad date", this
        // gives "Client: Name missing\nBad date" with no trailing newline; no messages give "".
        return Joiner.on("\n").join(Iterables.transform(messages, ValidationMessageUtils.toMessage()));

    }

    // fonction

    private static Function<ValidationMessage, String> toHtmlParagraph() {
        return new Function<ValidationMessage, String>() {

            @Override
            public String apply(final ValidationMessage validationMessage) {
                return HtmlUtils.getHtmlParagraph(getHtmlValidationMessage(validationMessage));
            }

            private String getHtmlCategoryText(CategoryValidationMessage categoryValidationMessage) {
                // The category is escaped and given line breaks like the message text, then
                // wrapped in bold.
                return HtmlUtils.getHtmlBold(getHtmltext(categoryValidationMessage.categoryText()));
            }

            private String getHtmlCategoryValidationMessage(
                    final CategoryValidationMessage categoryValidationMessage) {
                return String.format("%s: %s", getHtmlCategoryText(categoryValidationMessage),
                        getHtmlFormattedText(categoryValidationMessage));
            }

            private String getHtmlFormattedText(final ValidationMessage validationMessage) {
                return getHtmltext(validationMessage.formattedText());
            }

            private String getHtmltext(final String text) {
                // Escaping runs first and getHtmlLineBreak second, for both category and message
                // text.
                return HtmlUtils.getHtmlLineBreak(HtmlUtils.getHtmlEscape(text));
            }

            private String getHtmlValidationMessage(final ValidationMessage validationMessage) {
                // Uses the same dispatch as toMessage, so both forms show the category the same
                // way.
                if (validationMessage instanceof CategoryValidationMessage) {
                    return getHtmlCategoryValidationMessage((CategoryValidationMessage) validationMessage);
                } else
                    return getHtmlFormattedText(validationMessage);
            }
        };
    }

    private static Function<ValidationMessage, String> toMessage() {
        return new Function<ValidationMessage, String>() {

            @Override
            public String apply(final ValidationMessage validationMessage) {
                // A message without a category prints its formatted text alone.
                if (validationMessage instanceof CategoryValidationMessage) {
                    final CategoryValidationMessage categoryValidationMessage = (CategoryValidationMessage) validationMessage;
                    return String.format("%s: %s", categoryValidationMessage.categoryText(),
                            categoryValidationMessage.formattedText());
                } else
                    return validationMessage.formattedText();
            }
        };

    }
}
