/*
 * Holds per-key allow rules loaded from a JSON array, and uses them to strip bundle parameters
 * whose values fail those rules. loadRules fills regexRules and exactRules, each keyed by
 * parameter name with a set of strings. filterBundle then checks every bundle value against both
 * sets through matchesRegex and matchesExact. The enabled flag gates both sides: filterBundle does
 * nothing while it is false, and loadRules does nothing once it is true, so rules must be loaded
 * before the flag is set. Each entry point hands any thrown error to the crash-shield handler
 * instead of letting it escape.
 */
package app.privacy.filter

import android.os.Bundle
import com.facebook.internal.d1
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.Locale
import java.util.regex.Pattern

object RestrictiveDataFilter {
    @JvmField
    var enabled = false
    /**
     * Regex sources per parameter key; a key can map to null when its set could not be built, and
     * filterBundle then treats that key as having no regex rules.
     */
    @JvmField
    val regexRules = hashMapOf<String, HashSet<String>?>()
    /**
     * Exact-match strings per key, compared case-insensitively; null entries are handled the same
     * way as in regexRules.
     */
    @JvmField
    val exactRules = hashMapOf<String, HashSet<String>?>()

    // Drops every parameter that has rules for its key but whose value matches none of them
    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveDataFilter::class.java)) return
        try {
            if (!enabled) return
            if (null == bundle) return

            // Keys are collected first and removed afterwards, so the bundle's key set is not
            // changed while its iterator is walking it.
            val keysToRemove = ArrayList<String>()

            val it = bundle.keySet().iterator()
            while (it.hasNext()) {
                val key = it.next()
                // Kotlin's toString on a null value yields "null", so a missing value is still
                // tested against the rules as that text.
                val value = bundle[key].toString()
                if (regexRules[key] != null || exactRules[key] != null) {
                    // Example: with regex rule ^\d+$ and exact rule "N/A" for a key, "42" is kept,
                    // "n/a" is kept through the case-insensitive exact match, and "abc" is
                    // removed.
                    if (!matchesRegex(regexRules[key], value) && !matchesExact(exactRules[key], value)) {
                        keysToRemove.add(key)
                    }
                }
            }
            for (i in keysToRemove) {
                bundle.remove(i)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, RestrictiveDataFilter::class.java)
        }
    }


    /**
     * Returns true if any pattern is found anywhere in value (find, not a whole-string match); a
     * null or empty set gives false, and an invalid pattern ends the loop through the catch with
     * false, even if a later pattern would match.
     */
    private fun matchesRegex(patterns: Set<String>?, value: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        if (patterns == null) return false
        try {
            if (patterns.isNotEmpty()) {
                for (pattern in patterns) {
                    val p = Pattern.compile(pattern!!)
                    val m = p.matcher(value)
                    if (m.find()) return true
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
        return false
    }


    /**
     * Lowercases both sides with the root locale, so the result does not depend on the device
     * language.
     */
    private fun matchesExact(patterns: Set<String>?, value: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        if (patterns == null) return false
        try {
            if (patterns.isNotEmpty()) {
                val valueLowercase = value.lowercase(Locale.ROOT)
                for (pattern in patterns) {
                    if (pattern!!.lowercase(Locale.ROOT) == valueLowercase) return true
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
        return false
    }


    /**
     * Each element needs a string "key" and a "value" array of objects holding
     * "require_exact_match" and "potential_matches"; the matches are merged into exactRules or
     * regexRules under that key.
     */
    fun loadRules(jsonArray: JSONArray?) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            if (jsonArray == null || enabled) return
            val num = jsonArray.length()
            for (i in 0 until num) {
                val rules = jsonArray.getJSONObject(i)
                val key = rules.getString("key")

                // getString throws when "key" is absent, which ends the whole load through the
                // outer catch; an empty key only skips this element.
                if (key.isNullOrEmpty()) continue

                try {

                    val values = rules.getJSONArray("value")
                    val len = values.length()
                    for (j in 0 until len) {
                        val isExact = values.getJSONObject(j).getBoolean("require_exact_match")
                        val match = values.getJSONObject(j).getJSONArray("potential_matches")
                        // The set comes from d1.g, or is empty if that returns null or throws an
                        // Exception; it is null only when the crash shield has flagged this object
                        // or a non-Exception Throwable is caught.
                        val valueSet: HashSet<String>? =
                            if (CrashShieldHandler.isObjectCrashing(this)) {
                                null
                            } else {
                                try {
                                    d1.g(match) ?: HashSet<String>()
                                } catch (e: Exception) {
                                    HashSet<String>()
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, this)
                                    null
                                }
                            }

                        if (isExact) {
                            // An existing set absorbs the new strings; otherwise the new set, even
                            // a null one, is stored as is. A null valueSet meeting an existing set
                            // throws here and drops the key through the catch below.
                            exactRules[key] = exactRules[key]?.apply { addAll(valueSet!!) } ?: valueSet
                        } else {
                            regexRules[key] = regexRules[key]?.apply { addAll(valueSet!!) } ?: valueSet
                        }
                    }
                } catch (e: Exception) {
                    // A malformed entry discards all rules for this key, including ones merged
                    // from earlier elements with the same key.
                    exactRules.remove(key)
                    regexRules.remove(key)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
