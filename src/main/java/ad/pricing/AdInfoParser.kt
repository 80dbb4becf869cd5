/*
 * Turns an ad object into a CreativeData of text fields, using three lazily loaded values: a list
 * of allowed ad types, a config whose data array names the fields to extract, and a JSON object
 * holding a lookup key, search paths and per-field settings. buildAdResult first finds a JSON
 * source inside the ad object through JsonFieldExtractor. It decodes that source with a format
 * chosen by ad type or by markers in the raw text, then pulls each configured field into an
 * intermediate map. An empty placeholder field may be filled from query parameters of the link
 * field. An extra string got by calling named methods on the ad is added, and the map is then
 * copied onto the fixed result keys of ConfigKeys.
 */
package ad.pricing

import android.net.Uri
import android.text.TextUtils
import com.mitavio.sdk.m0_2
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AdInfoParser {

    /**
     * Lazily resolved list of ad type values that buildAdResult accepts; if it resolves to null,
     * every call returns null.
     */
    @JvmField
    val allowedAdTypes: Lazy<Any?> = lazy(ServiceFactory(0))

    /**
     * Lazily resolved AdConfigBean; its data array is the ordered list of field keys walked by
     * both extraction loops.
     */
    @JvmField
    val adConfig: Lazy<Any?> = lazy(ServiceFactory(1))

    /**
     * Lazily resolved JSONObject carrying the lookup key, the path list and, for each field key, a
     * setting whose value decides whether that field is skipped, extracted or treated as the
     * placeholder.
     */
    @JvmField
    val adJson: Lazy<Any?> = lazy(ServiceFactory(2))

    /**
     * Returns null when the ad type is not allowed, a lazy value is null, or building the result
     * throws. Errors inside extraction are swallowed. A returned CreativeData always holds every
     * result key, with empty strings for absent fields.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildAdResult(o: Any?, adType: m0_2): CreativeData? {
        val adTypes = allowedAdTypes.value as List<Any?>? ?: return null
        // adType.n must appear in the allowed list, otherwise nothing is parsed.
        if (adType.n !in adTypes) return null
        val cfgRaw = adConfig.value as AdConfigBean? ?: return null
        val jsonData = adJson.value as JSONObject? ?: return null
        // Only two modes exist. Native ads search with paths[1] and a fixed format. Every other
        // type reads a raw string under paths[0] and picks a format from its contents.
        val rawType = if (adType == m0_2.TYPE_NATIVE) "0" else "1"
        val cfgMain: JSONArray = cfgRaw.data
        val translatedJson: JSONObject? = run {
            try {
                // Without an ad object there is nothing to search, so the intermediate result is
                // null.
                if (o == null) return@run null
                val keyIndex = jsonData.optString(ConfigKeys.lookupKey)
                // getJSONArray throws when the path list is absent, and the outer catch then
                // yields null. Entries that fail to read stay null in paths, and a list shorter
                // than the index used later throws into the same catch.
                val pathList = jsonData.getJSONArray(ConfigKeys.pathListKey)
                val paths = arrayOfNulls<String>(pathList.length())
                try {
                    for (i in paths.indices) {
                        paths[i] = pathList.getString(i)
                    }
                } catch (e: JSONException) {
                }
                // Each call starts the object search with a fresh set, so nothing carries over
                // between calls.
                val visited = HashSet<Any?>()
                val translatedMap = JSONObject()
                // The placeholder always closes the shared key list.
                val located = cfgMain.length()
                // Appends only when the last entry is not already the placeholder, so repeated
                // calls on the same array do not keep growing it. Keeping it last lets the loops
                // record placeholderKey before they reach the placeholder itself.
                if (located == 0 || ConfigKeys.placeholder != cfgMain.optString(located - 1)) {
                    cfgMain.put(located, ConfigKeys.placeholder)
                }
                var placeholderKey = ""
                var linkValue: String? = ""
                if (rawType == "0") {
                    // Native branch: the object found for paths[1] is serialized whole and decoded
                    // with nativeFormat. Finding nothing ends the attempt with null.
                    val found = JsonFieldExtractor.findJsonObject(o, visited, paths[1], keyIndex)
                        ?: return@run null
                    val jsonStr = found.toString()
                    if (!TextUtils.isEmpty(jsonStr)) {
                        val decoded = JsonFieldExtractor.decodeValue(jsonStr, ConfigKeys.nativeFormat)
                        var i = 0
                        // Walks every configured key in order; a throwable on one key skips only
                        // that key.
                        while (i < cfgMain.length()) {
                            try {
                                val key = cfgMain.optString(i)
                                val trackingValue = jsonData.optString(key)
                                // A key whose setting equals the placeholder is remembered, not
                                // extracted. Example: with keys [k1, k2, P] and k2 set to the
                                // placeholder, k2 becomes placeholderKey. When P later yields a
                                // value, that value is stored under both P and k2.
                                if (TextUtils.equals(trackingValue, ConfigKeys.placeholder)) {
                                    placeholderKey = key
                                } else if (!TextUtils.isEmpty(trackingValue)) {
                                    val value = JsonFieldExtractor.extractField(jsonData, decoded, ConfigKeys.nativeFormat, key)
                                    // The link value is kept even when empty, for the
                                    // query-parameter fallback further down.
                                    if (TextUtils.equals(key, ConfigKeys.linkKey)) {
                                        linkValue = value
                                    }
                                    if (!TextUtils.isEmpty(value)) {
                                        if (key == ConfigKeys.placeholder && !TextUtils.isEmpty(placeholderKey)) {
                                            translatedMap.put(placeholderKey, value)
                                        }
                                        translatedMap.put(key, value)
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                            i++
                        }
                    }
                } else {
                    val key = paths[0]
                    // Non-native branch: the object found for paths[0] must hold a non-empty
                    // string under that same key, otherwise the map stays empty.
                    val found = JsonFieldExtractor.findJsonObject(o, visited, key, keyIndex)
                    if (found != null) {
                        val raw = found.optString(key)
                        if (!TextUtils.isEmpty(raw)) {
                            // Choose the decoding format from the markers found in the raw value.
                            var selectedFormat = ConfigKeys.defaultFormat
                            // Markers are tested in this order and the first match wins. Example:
                            // a raw value holding primaryMarker and primaryAltMarker gets
                            // primaryAltFormat. A value matching no pair and lacking fifthMarker
                            // keeps defaultFormat.
                            if (raw.contains(ConfigKeys.primaryMarker)) {
                                selectedFormat = if (!raw.contains(ConfigKeys.primaryAltMarker) && !raw.contains(ConfigKeys.primarySecondAltMarker)) {
                                    ConfigKeys.primaryFormat
                                } else {
                                    ConfigKeys.primaryAltFormat
                                }
                            } else if (raw.contains(ConfigKeys.secondMarker) && raw.contains(ConfigKeys.secondExtraMarker)) {
                                selectedFormat = ConfigKeys.secondFormat
                            } else if (raw.contains(ConfigKeys.thirdMarker) && raw.contains(ConfigKeys.thirdExtraMarker)) {
                                selectedFormat = ConfigKeys.thirdFormat
                            } else if (raw.contains(ConfigKeys.fourthMarker) && raw.contains("x3c")) {
                                selectedFormat = ConfigKeys.fourthFormat
                            } else if (raw.contains(ConfigKeys.fifthMarker)) {
                                selectedFormat = if (raw.contains(ConfigKeys.fifthAltMarker)) {
                                    ConfigKeys.fifthAltFormat
                                } else {
                                    ConfigKeys.fifthFormat
                                }
                            }
                            val decoded = JsonFieldExtractor.decodeValue(raw, selectedFormat)
                            var i = 0
                            // Same per-key walk as the native branch, but decoding with the format
                            // picked above.
                            while (i < cfgMain.length()) {
                                try {
                                    val fieldKey = cfgMain.optString(i)
                                    val fallbackValue = jsonData.optString(fieldKey)
                                    if (TextUtils.equals(fallbackValue, ConfigKeys.placeholder)) {
                                        placeholderKey = fieldKey
                                    } else if (!TextUtils.isEmpty(fallbackValue)) {
                                        val value = JsonFieldExtractor.extractField(jsonData, decoded, selectedFormat, fieldKey)
                                        if (TextUtils.equals(fieldKey, ConfigKeys.linkKey)) {
                                            linkValue = value
                                        }
                                        if (!TextUtils.isEmpty(value)) {
                                            if (fieldKey == ConfigKeys.placeholder && !TextUtils.isEmpty(placeholderKey)) {
                                                translatedMap.put(placeholderKey, value)
                                            }
                                            translatedMap.put(fieldKey, value)
                                        }
                                    }
                                } catch (e: Throwable) {
                                }
                                i++
                            }
                        }
                    }
                }
                // Fill an empty placeholder entry from the query parameters of the link.
                if (translatedMap.length() > 0 && !TextUtils.isEmpty(placeholderKey)
                    && TextUtils.isEmpty(translatedMap.optString(placeholderKey, ""))
                    && !TextUtils.isEmpty(linkValue)
                ) {
                    // Nested link first: the link's outerUrlParam value is parsed as a URL and its
                    // innerUrlParam read. Example: a link whose outerUrlParam holds a URL with
                    // innerUrlParam=v gives placeholderKey the value v. A parse error counts as
                    // empty.
                    val nestedParam: String? = try {
                        if (!TextUtils.isEmpty(linkValue)) {
                            val outerParam = Uri.parse(linkValue).getQueryParameter(ConfigKeys.outerUrlParam)
                            if (!TextUtils.isEmpty(outerParam) && !TextUtils.isEmpty(outerParam)) {
                                Uri.parse(outerParam).getQueryParameter(ConfigKeys.innerUrlParam)
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    } catch (e: Throwable) {
                        ""
                    }
                    if (!TextUtils.isEmpty(nestedParam)) {
                        translatedMap.put(placeholderKey, nestedParam)
                    } else {
                        // Otherwise innerUrlParam is read straight from the link; if that is empty
                        // too, the placeholder entry stays empty.
                        val directParam: String? = try {
                            if (!TextUtils.isEmpty(linkValue)) {
                                Uri.parse(linkValue).getQueryParameter(ConfigKeys.innerUrlParam)
                            } else {
                                ""
                            }
                        } catch (e: Throwable) {
                            ""
                        }
                        if (!TextUtils.isEmpty(directParam)) {
                            translatedMap.put(placeholderKey, directParam)
                        }
                    }
                }
                // Returned even when no field was found, so only a thrown error gives null here;
                // an empty map still leads to a result with empty strings.
                return@run translatedMap
            } catch (e: Throwable) {
            }
            return@run null
        }

        if (translatedJson != null) {
            val extraInfo = try {
                // Calls the method named by infoMethodName on the ad, then valueMethodName on what
                // it returns, through AdHelper.invokeMethod. Only a String result is kept, and any
                // throwable drops the extra info without touching the fields.
                val pricingObj = AdHelper.invokeMethod(o, ConfigKeys.infoMethodName, null)
                val adEventInfo = if (pricingObj != null) {
                    AdHelper.invokeMethod(pricingObj, ConfigKeys.valueMethodName, null) as? String
                } else null
                adEventInfo
            } catch (e: Throwable) {
                null
            }
            if (extraInfo != null) {
                translatedJson.put(ConfigKeys.extraInfoKey, extraInfo)
            }
        }

        if (translatedJson == null) return null
        val creativeMap = JSONObject()
        return try {
            if (translatedJson != null) {
                // The title falls back to fallbackTitleKey when the primary title is empty. The
                // other fields are copied one to one, with empty strings for missing entries.
                var title = translatedJson.optString(ConfigKeys.titleKey, "")
                if (TextUtils.isEmpty(title)) {
                    title = translatedJson.optString(ConfigKeys.fallbackTitleKey, "")
                }
                creativeMap.put(ConfigKeys.resultTitleKey, title)
                creativeMap.put(ConfigKeys.resultSecondKey, translatedJson.optString(ConfigKeys.sourceSecondKey, ""))
                creativeMap.put(ConfigKeys.resultThirdKey, translatedJson.optString(ConfigKeys.sourceThirdKey, ""))
                creativeMap.put(ConfigKeys.resultFourthKey, translatedJson.optString(ConfigKeys.sourceFourthKey, ""))
                creativeMap.put(ConfigKeys.resultFifthKey, translatedJson.optString(ConfigKeys.sourceFifthKey, ""))
                creativeMap.put(ConfigKeys.resultSixthKey, translatedJson.optString(ConfigKeys.sourceSixthKey, ""))
                creativeMap.put(ConfigKeys.resultSeventhKey, translatedJson.optString(ConfigKeys.sourceSeventhKey, ""))
                creativeMap.put(ConfigKeys.extraInfoKey, translatedJson.optString(ConfigKeys.extraInfoKey, ""))
            }
            // Any error while building gives null rather than a partly filled result.
            CreativeData(creativeMap)
        } catch (e: Throwable) {
            null
        }
    }

}
