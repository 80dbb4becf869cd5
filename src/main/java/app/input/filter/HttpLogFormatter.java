/*
 * Holds shared constants for formatting HTTP log output: line separators, omitted-body notices and
 * four short type tags. It also keeps a per-instance tag that names request and response log
 * entries.
 */
package app.input.filter;

import com.blankj.utilcode.util.p_2;
import com.draratia.network.interceptor.logging.DefaultFormatPrinter$Companion;

import app.format.StringHelpers;

public final class HttpLogFormatter {

    public static final DefaultFormatPrinter$Companion companion = new DefaultFormatPrinter$Companion(null);

    public static final String lineSeparator = java.lang.System.getProperty("line.separator");

    /**
     * Built from two copies of the line separator.
     */
    public static final String doubleLineSeparator = androidx.camera.core.StringJoins.concat(lineSeparator, lineSeparator);

    public static final String[] responseOmittedBody = new String[]{lineSeparator, "Omitted response body"};

    public static final String[] requestOmittedBody = new String[]{lineSeparator, "Omitted request body"};

    public static final String[] typeTags = new String[]{"-A-", "-R-", "-M-", "-S-"};

    public static final p_2 logger = new p_2(1);

    public String tag;

    /** Builds the log tag for a request or a response. */
    public final String buildTag(boolean fromRequest) {
        // The direction picks the prefix, and StringHelpers.concatPair joins the tag after it.
        if (fromRequest) {
            return StringHelpers.concatPair("HttpLog-Request-", tag);
        } else {
            return StringHelpers.concatPair("HttpLog-Response-", tag);
        }
    }

}
