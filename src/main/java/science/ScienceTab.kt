/*
 * Holds one tab label; toString always reports position 0.
 */
package science

data class ScienceTab(
    val tabText: String)
{
    override fun toString(): String = "ScienceTabCategory(position=0, tabText=$tabText)"
}
