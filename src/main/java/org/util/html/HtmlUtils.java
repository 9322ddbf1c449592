/*
 * Wraps text in a fixed set of HTML tags, escapes it, turns line breaks into <br>, and strips
 * those tags again. Each closing tag is derived from its opening constant, so the constants must
 * stay plain tags without attributes.
 */
package org.util.html;

import org.apache.commons.text.StringEscapeUtils;

/**
 * HtmlUtils
 */
public class HtmlUtils {

	public static final String HTML_TAG = "<html>";
	public static final String HTML_PARAGRAPH_TAG = "<p>";
	public static final String HTML_BOLD_TAG = "<b>";
	public static final String HTML_LINE_BREAK_TAG = "<br>";

	/**
	 * getEndTag
	 * 
	 * @param tag
	 * @return
	 */
	private static String getEndTag(String tag) {
		StringBuffer tagBuffer = new StringBuffer(tag);
		// Inserting at index 1 turns "<b>" into "</b>", so the tag must start with '<'.
		tagBuffer.insert(1, "/");
		return tagBuffer.toString();
	}

	/**
	 * getHtml
	 * 
	 * @param text
	 * @return
	 */
	public static String getHtml(String text) {
		return String.format("%s%s%s", HTML_TAG, text, getEndTag(HTML_TAG));
	}

	/**
	 * getHtmlBold
	 * 
	 * @param text
	 * @return
	 */
	public static String getHtmlBold(String text) {
		return String.format("%s%s%s", HTML_BOLD_TAG, text, getEndTag(HTML_BOLD_TAG));
	}

	/**
	 * getHtmlEscape
	 * 
	 * @param text
	 * @return
	 */
	public static String getHtmlEscape(String text) {
		return StringEscapeUtils.escapeHtml3(text);
	}

	/**
	 * getHtmlLineBreak
	 * 
	 * @param text
	 * @return
	 */
	public static String getHtmlLineBreak(String text) {
		// CRLF is replaced first so that a Windows break yields one <br> rather than two. Bare CR
		// and LF are handled afterwards.
		return text.replaceAll("\r\n", HTML_LINE_BREAK_TAG).replaceAll("\r", HTML_LINE_BREAK_TAG).replaceAll("\n",
				HTML_LINE_BREAK_TAG);
	}

	/**
	 * getHtmlParagraph
	 * 
	 * @param text
	 * @return
	 */
	public static String getHtmlParagraph(String text) {
		return String.format("%s%s%s", HTML_PARAGRAPH_TAG, text, getEndTag(HTML_PARAGRAPH_TAG));
	}

	/**
	 * getRemoveHtmlTags
	 * 
	 * @param html
	 * @return
	 */
	public static String getRemoveHtmlTags(String html) {
		html = getRemoveStartEndTag(html, HTML_TAG);
		html = getRemoveStartEndTag(html, HTML_PARAGRAPH_TAG);
		html = getRemoveStartEndTag(html, HTML_BOLD_TAG);
		// Each <br> becomes the platform line separator, so CRLF and LF may not survive a round
		// trip unchanged.
		return html.replace(HTML_LINE_BREAK_TAG, System.lineSeparator());
	}

	/**
	 * getRemoveStartEndTag
	 * 
	 * @param html
	 * @param tag
	 * @return
	 */
	private static String getRemoveStartEndTag(String html, String tag) {
		// Removes every exact occurrence of the tag and its closing form, not only the outer pair.
		return html.replace(tag, "").replace(getEndTag(tag), "");
	}
}
