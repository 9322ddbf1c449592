/*
 * Turns an HTML description into a one-line title by stripping tags and replacing the platform
 * line separator with spaces.
 */
package org.ixnora.swing.decision;

import org.util.html.HtmlUtils;

public class DecisionUtils {

    public static String getDecisionTitle(final String desciption) {
        return HtmlUtils.getRemoveHtmlTags(desciption).replaceAll(System.lineSeparator(), " ");
    }
}
