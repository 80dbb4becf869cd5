// Stand-in for com.tp.adx.sdk.bean.InnerAdMediaInfo, an internal part of the TradPlus SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here.
package com.tp.adx.sdk.bean;

public class InnerAdMediaInfo {
}
