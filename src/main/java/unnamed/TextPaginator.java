/*
 * Breaks a string into display lines that fit a pixel width and works out how many fixed-height
 * pages those lines fill. wrapText splits the text on spaces and drops empty pieces. It then walks
 * the words while keeping a pending line and its measured width, and stores that line whenever the
 * next word would overflow or a line break or '#' marker forces a new line. It records the line
 * count and page totals in fields, and getLineCount reads them, so the count reflects only the
 * latest wrapText call.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class TextPaginator {

    /**
     * Page total and lines per page are written only by wrapText; a call that throws keeps them at
     * the zeros set at its start.
     */
    private int pageCount = 0;
    private int linesPerPage = 0;
    private int lineCount = 0;

    /**
     * Returns the non-empty wrapped lines in order, or null if anything throws (for example a null
     * text), since the exception is caught and only printed.
     */
    public final String[] wrapText(int panelWidth, int panelHeight, String text, int textFontHeight,
                                   int textPaddingLeft) {
        // Resetting first means a failed call never leaves counts from an earlier text.
        lineCount = 0;
        linesPerPage = 0;
        pageCount = 0;

        String[] result = null;
        try {
            // Every width below is measured with this font, not the caller's.
            Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
            int textHeight = font.getHeight() + 2;
            String words = " ";
            String temp = text;
            Vector stringVector = new Vector();
            int temp2 = -1;
            // Splits only on single spaces, so "a  b" gives "a", "", "b"; tabs and other
            // whitespace stay inside words.
            while ((temp2 = temp.indexOf(words)) >= 0) {
                stringVector.addElement(temp.substring(0, temp2));
                temp = temp.substring(temp2 + words.length());
            }
            stringVector.addElement(temp);

            String[] strings = null;
            temp2 = 0;
            // The vector always holds at least the final remainder, so strings is never null after
            // this block; empty pieces are dropped, giving ["a","b"] in the example above.
            if (stringVector.size() > 0) {
                String[] t = new String[stringVector.size()];
                for (int i = 0; i < stringVector.size(); i++) {
                    String temp1 = (String) stringVector.elementAt(i);
                    if (temp1.length() > 0) {
                        t[temp2] = temp1;
                        temp2++;
                    }
                }
                strings = new String[temp2];
                for (int i = 0; i < temp2; i++) {
                    strings[i] = t[i];
                }
            }
            stringVector = new Vector();
            words = "";
            // i is the pixel width of the pending line in words, and m counts every line stored,
            // including empty ones.
            int i = 0;
            int m = 0;
            for (int k = 0; k < strings.length; k++) {
                if (strings[k].length() <= 0) {
                    continue;
                }
                // A word ending in a line break is wrapped again without it, and the break moves to
                // the start of the next word, which then begins a new line, unless that word starts
                // one already.
                if (strings[k].charAt(strings[k].length() - 1) == '\n' ||
                        strings[k].charAt(strings[k].length() - 1) == '\r') {
                    strings[k] = strings[k].substring(0, strings[k].length() - 1);
                    // A last word that was only a break leaves the pending line to be stored.
                    if (k == strings.length - 1 && strings[k].length() == 0) {
                        stringVector.addElement(words);
                        m++;
                    } else {
                        if (k < strings.length - 1 && "\n\r#".indexOf(strings[k + 1].charAt(0)) < 0) {
                            strings[k + 1] = "\n" + strings[k + 1];
                        }
                        // Stepping k back makes the loop revisit the stripped word so it goes
                        // through the width rules; a word left empty is skipped by the length
                        // check at the top.
                        k--;
                    }
                } else if (strings[k].charAt(0) == '\n' ||
                        strings[k].charAt(0) == '\r') {
                    if (k == strings.length - 1) {
                        stringVector.addElement(words);
                        m++;
                        words = strings[k].substring(1, strings[k].length());
                        stringVector.addElement(words);
                        m++;
                    } else {
                        // A leading break flushes the pending line even when it is empty, so text
                        // that starts with a break stores "" and m becomes 1 before the first real
                        // line.
                        stringVector.addElement(words);
                        m++;
                        words = strings[k].substring(1, strings[k].length());
                        i = font.stringWidth(words);
                    }
                } else if (strings[k].charAt(0) == '#') {
                    // a leading '#' starts a new line with the rest of the word
                    if (k == strings.length - 1) {
                        stringVector.addElement(words);
                        m++;
                        words = strings[k].substring(1, strings[k].length());
                        stringVector.addElement(words);
                        m++;
                    } else {
                        stringVector.addElement(words);
                        words = strings[k].substring(1, strings[k].length());
                        i = font.stringWidth(words);
                        m++;
                    }
                } else if (i <= panelWidth) {
                    if (k == 0) {
                        i = font.stringWidth(strings[k]);
                        words = strings[k];
                        if (k == strings.length - 1) {
                            stringVector.addElement(words);
                            m++;
                        }
                    } else if (k == strings.length - 1) {
                        // A separating space counts as 1 pixel, not its font width; with
                        // panelWidth 100, a pending width of 60 and a last word of 45, i becomes
                        // 106 > 100, so the pending line is stored and the word becomes its own
                        // last line.
                        i += 1 + font.stringWidth(strings[k]);
                        if (i > panelWidth) {
                            stringVector.addElement(words);
                            m++;
                            words = strings[k];
                        } else {
                            words = words + " " + strings[k];
                        }
                        stringVector.addElement(words);
                        m++;
                    } else {
                        int j;
                        // j tests the fit without changing i, so an overflowing word resets i to
                        // its own width instead of adding to it.
                        j = i + 1 + font.stringWidth(strings[k]);
                        if (j > panelWidth) {
                            stringVector.addElement(words);
                            words = strings[k];
                            i = font.stringWidth(words);
                            m++;
                        } else {
                            i += 1 + font.stringWidth(strings[k]);
                            words = words + " " + strings[k];
                        }
                    }
                } else {
                    if (k == strings.length - 1) {
                        i += 1 + font.stringWidth(strings[k]);
                        if (i > panelWidth) {
                            stringVector.addElement(words);
                            m++;
                            words = strings[k];
                        } else {
                            words = words + " " + strings[k];
                        }
                        stringVector.addElement(words);
                        m++;
                    } else {
                        // An over-wide pending line is stored before any word is added to it, so a
                        // word wider than the panel ends up alone on its line.
                        stringVector.addElement(words);
                        i = font.stringWidth(strings[k]);
                        words = strings[k];
                        m++;
                    }
                }
            }
            // Empty lines are dropped here but were already counted in m, so getLineCount can
            // exceed the length of the returned array.
            String[] s = new String[stringVector.size()];
            if (stringVector.size() > 0) {
                temp2 = 0;
                for (int k = 0; k < stringVector.size(); k++) {
                    String temp1 = (String) stringVector.elementAt(k);
                    if (temp1.length() > 0) {
                        s[temp2] = temp1;
                        ++temp2;
                    }
                }
                result = new String[temp2];
                for (int k = 0; k < temp2; k++) {
                    result[k] = s[k];
                }
            }
            lineCount = m;

            // pages are a fixed 150 pixels high
            linesPerPage = 150 / textHeight;
            pageCount = (m / linesPerPage);
            if (pageCount * linesPerPage < m) {
                pageCount++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Number of lines the last wrapText call stored, counting empty ones dropped from its result;
     * 0 before wrapText runs, or if it fails before counting.
     */
    public final int getLineCount() {
        return lineCount;
    }

}
