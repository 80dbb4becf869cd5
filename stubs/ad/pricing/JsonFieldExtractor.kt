// Stand-in for the mediation ad SDK's creative reader (not served), which digs a network ad
// object's creative fields out of it. The network stand-ins' ads hold no creative, so nothing is found.
package ad.pricing

import org.json.JSONObject

object JsonFieldExtractor {
    @JvmStatic
    fun findJsonObject(source: Any?, visited: java.util.HashSet<Any?>, path: String?, keyIndex: String?): JSONObject? = null

    @JvmStatic
    fun decodeValue(raw: String, format: String): String = raw

    @JvmStatic
    fun extractField(config: JSONObject, decoded: String, format: String, key: String): String? = null
}
