// Stand-in for com.tradplus.ads.common.serialization.parser.JSONScanner (the TradPlus SDK, not
// served by Maven Central).
package com.tradplus.ads.common.serialization.parser;

public final class JSONScanner extends JSONLexerBase {
    private final String text;

    public JSONScanner(String text) {
        this.text = text;
    }

    @Override
    public char charAt(int index) {
        return index >= text.length() ? (char) 26 : text.charAt(index);
    }
}
