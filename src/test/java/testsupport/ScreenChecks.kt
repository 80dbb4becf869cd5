package testsupport

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertTrue
import java.io.File
import java.io.FileOutputStream

/**
 * What a user sees of a screen in its window: lists and pagers holding items have a height, and each
 * visible text or button lies inside the window (or its scrolling container), is not broken inside a
 * word, and is not covered by a view drawn after it. Failing views are named with their ids.
 */
object ScreenChecks {

    fun assertUsable(activity: Activity) = assertUsable(activity.window.decorView, activity.javaClass.simpleName)

    fun assertUsable(dialog: Dialog) = assertUsable(dialog.window!!.decorView, dialog.javaClass.simpleName)

    fun assertUsable(root: View, what: String) {
        val faults = ArrayList<String>()
        val window = Rect(0, 0, root.width, root.height)
        val shown = ArrayList<View>()
        val seenParts = HashMap<View, Rect>()
        walk(root, window, window) { view, clip, seen ->
            shown += view
            seenParts[view] = seen
            val box = box(view)
            when {
                (view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0 ||
                    view is ViewPager2 && (view.adapter?.itemCount ?: 0) > 0) && (view.height == 0 || view.width == 0) ->
                    faults += "${name(view)} holds items and is ${view.width}x${view.height}"
                view is TextView && view.text.isNotBlank() -> {
                    if (!clip.contains(box)) faults += "${name(view)} \"${view.text}\" at $box lies outside $clip"
                    else if (brokenInWord(view)) faults += "${name(view)} \"${view.text}\" is broken inside a word (${view.width} px wide)"
                }
            }
        }
        // A text in view is hidden by a view drawn after it that is opaque: a solid background, an image or text.
        for ((i, text) in shown.withIndex()) {
            if (text !is TextView || text.text.isBlank()) continue
            val box = box(text)
            if (box.isEmpty || !seenParts.getValue(text).contains(box.centerX(), box.centerY())) continue
            val cover = shown.subList(i + 1, shown.size).firstOrNull { other ->
                !isAncestor(text, other) && !isAncestor(other, text) && box(other).contains(box.centerX(), box.centerY()) &&
                    (other is TextView && other.text.isNotBlank() ||
                        other is ImageView && other.drawable != null ||
                        (other.background as? ColorDrawable)?.alpha == 255)
            }
            if (cover != null) faults += "${name(text)} \"${text.text}\" is under ${name(cover)}"
        }
        assertTrue("$what:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    /** Draws [activity]'s window (or a dialog's) to target/screens/[name].png for a person to look at. */
    fun save(activity: Activity, name: String) = save(activity.window.decorView, name)

    fun save(dialog: Dialog, name: String) = save(dialog.window!!.decorView, name)

    fun save(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Visits every shown view in drawing order with the part of the window its nearest scrolling parent shows,
     * reaching on along the direction it scrolls (what lies there is brought into view by scrolling), and the
     * part of the window it shows now.
     */
    private fun walk(view: View, clip: Rect, seen: Rect, visit: (View, Rect, Rect) -> Unit) {
        if (view.visibility != View.VISIBLE || view.alpha == 0f || !view.isShown) return
        visit(view, clip, seen)
        if (view !is ViewGroup) return
        val scrolls = view is ScrollView || view is HorizontalScrollView || view is NestedScrollView ||
            view is RecyclerView || view is ViewPager2 || view is ViewPager || view is CoordinatorLayout
        val inner = if (scrolls) Rect(box(view)).apply {
            if (!intersect(clip)) setEmpty()
            else if (view is ScrollView || view is NestedScrollView || view is CoordinatorLayout || view is ViewPager2 && view.orientation == ViewPager2.ORIENTATION_VERTICAL ||
                view is RecyclerView && view.layoutManager?.canScrollVertically() == true
            ) { top = Int.MIN_VALUE / 2; bottom = Int.MAX_VALUE / 2 }
            else if (view !is RecyclerView || view.layoutManager?.canScrollHorizontally() == true) { left = Int.MIN_VALUE / 2; right = Int.MAX_VALUE / 2 }
        } else clip
        val innerSeen = if (scrolls) Rect(box(view)).apply { if (!intersect(seen)) setEmpty() } else seen
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            // Items scrolled out of their list are not on the screen.
            if (scrolls && !Rect.intersects(box(child), innerSeen)) continue
            walk(child, inner, innerSeen, visit)
        }
    }

    private fun box(view: View): Rect {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun brokenInWord(view: TextView): Boolean {
        val layout = view.layout ?: return false
        val text = view.text
        return (0 until layout.lineCount - 1).any { line ->
            val end = layout.getLineEnd(line)
            end in 1 until text.length && text[end - 1].isLetterOrDigit() && text[end].isLetterOrDigit()
        }
    }

    private fun isAncestor(parent: View, child: View): Boolean {
        var p = child.parent
        while (p is View) { if (p === parent) return true; p = p.parent }
        return false
    }

    private fun name(view: View): String =
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")
        else view.javaClass.simpleName
}
