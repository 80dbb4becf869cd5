// Selector 0 of androidx.work.impl.CapturedValuesTask kept out of the build: a copy of WorkManager's own updater task, which
// nothing in the app creates; it calls members that the library keeps shrunk. Moved here unchanged from CapturedValuesTask.kt.
package androidx.work.impl

import androidx.work.WorkRequest

private class CapturedValuesTaskLibraryCopies(val first: Any, val second: Any, val third: Any, val fourth: Any, val fifth: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        WorkerUpdater.a(this.first as WorkManagerImpl, this.second as String, this.third as OperationImpl, this.fourth as () -> Unit, this.fifth as WorkRequest)
    }
}
