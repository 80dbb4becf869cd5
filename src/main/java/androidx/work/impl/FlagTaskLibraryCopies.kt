// Kind 0 of androidx.work.impl.FlagTask kept out of the build: a copy of WorkManager's own Processor task, which
// nothing in the app creates; it calls a member that the library keeps shrunk. Moved here unchanged from FlagTask.kt.
package androidx.work.impl

import androidx.work.impl.model.WorkGenerationalId

private class FlagTaskLibraryCopies(val first: Any?, val second: Any?, val flag: Boolean) : Runnable {
    override fun run() {
        Processor.a(first as Processor?, second as WorkGenerationalId?, flag)
    }
}
