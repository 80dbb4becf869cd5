/*
 * Holds an untyped list together with a scheduled executor service.
 */
package app.core2

import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

class ScheduledTasks(val list: ArrayList<*>, val scheduledService: ScheduledExecutorService) {
    companion object{
    }
}
