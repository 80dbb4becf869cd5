package servicekit

import com.draratia.ui.activity.fitness.service.FitnessService
import java.util.TimerTask

/**
 * The end of the current bar's countdown (scheduled by FitnessService.startTimer after [duration]
 * ms): the service moves on to the next bar, or ends the plan after the last one.
 */
class TimeoutTask(private val service: FitnessService, private val duration: Long) : TimerTask() {
    override fun run() {
        service.advanceBar(true)
    }
}
