// Stand-in for com.tradplus.ads.common.serialization.parser.JSONLexerBase (the TradPlus SDK, not
// served by Maven Central).
package com.tradplus.ads.common.serialization.parser;

public abstract class JSONLexerBase {
    public abstract char charAt(int index);
}
