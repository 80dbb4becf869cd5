/*
 * Holds a language code string with an Int name; toString prints both.
 */
package app.prefs

data class LanBean(val lan: String, val name: Int) {
    override fun toString(): String {
        return "LanBean(lan=$lan, name=$name)"
    }
}
