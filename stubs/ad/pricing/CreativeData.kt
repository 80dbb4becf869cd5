// Stand-in for the mediation ad SDK's creative record (not served): the fields AdInfoParser read off
// an ad's creative.
package ad.pricing

import org.json.JSONObject

class CreativeData(@JvmField val fields: JSONObject)
