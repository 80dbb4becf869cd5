/*
 * Supplies executors to a component container as Dispatchers, with one factory instance per pool
 * kind. create looks up the Executor registered under the qualifier that matches kind and wraps it
 * with Dispatchers.fromExecutor. The companion holds ready-made instances to register.
 */
package app.ads3

import components.ComponentFactory
import components.Qualified
import container.ComponentContainer
import dispatch.Dispatchers
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.LiteQualifier
import java.util.concurrent.Executor

class ExecutorProviders(@JvmField val kind: Int) : ComponentFactory {
    override fun create(container: ComponentContainer): Any {
        // Kinds 1, 2 and 3 select the lightweight, background and blocking executors. Every other
        // kind, including 0 and 4, selects the lite executor.
        return when (kind) {
            1 -> {
                val executor = container.get(
                    Qualified(
                        LightweightQualifier::class.java,
                        Executor::class.java
                    )
                )
                Dispatchers.fromExecutor(executor as Executor)
            }

            2 -> {
                val executor = container.get(
                    Qualified(
                        BackgroundQualifier::class.java,
                        Executor::class.java
                    )
                )
                Dispatchers.fromExecutor(executor as Executor)
            }

            3 -> {
                val executor = container.get(
                    Qualified(
                        BlockingQualifier::class.java,
                        Executor::class.java
                    )
                )
                Dispatchers.fromExecutor(executor as Executor)
            }

            else -> {
                val executor = container.get(
                    Qualified(
                        LiteQualifier::class.java,
                        Executor::class.java
                    )
                )
                Dispatchers.fromExecutor(executor as Executor)
            }

        }
    }

    /**
     * DEFAULT_POOL (0) and LITE_POOL (4) produce the same lite-backed dispatcher.
     */
    companion object {
        @JvmField
        val DEFAULT_POOL = ExecutorProviders(0)

        @JvmField
        val LIGHTWEIGHT_POOL = ExecutorProviders(1)

        @JvmField
        val BACKGROUND_POOL = ExecutorProviders(2)

        @JvmField
        val BLOCKING_POOL = ExecutorProviders(3)

        @JvmField
        val LITE_POOL = ExecutorProviders(4)
    }
}
