package app.callbacks

import androidx.sqlite.SQLiteConnection
import com.draratia.db.entity.FitnessGoDao_Impl

/**
 * Library copy, kept out of the build (tools/excluded.txt): kind 15 of [ActionHandler], an R8-merged
 * lambda of Room's generated DAO code (a connection block calling a private helper of the generated
 * FitnessGoDao_Impl, which the tree's DAO implementation does not have). Nothing in the app creates this
 * kind. Moved here unchanged.
 */
class ActionHandlerLibraryCopies(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        15 -> {
            FitnessGoDao_Impl.collectRecyclingFitnessHistoryIds(target as FitnessGoDao_Impl, arg as SQLiteConnection)
        }
        else -> null
    }
}
