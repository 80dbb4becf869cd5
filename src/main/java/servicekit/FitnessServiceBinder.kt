package servicekit

import android.os.Binder
import com.draratia.ui.activity.fitness.service.FitnessService

/**
 * What FitnessService returns from onBind: the pages bound to it (FitnessServiceConnection) take
 * the running service from it.
 */
class FitnessServiceBinder(val service: FitnessService) : Binder()
