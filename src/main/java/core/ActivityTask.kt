package core

import android.app.Activity

/**
 * A task of the background timer (see com.draratia.StepTimerTask): the screen the app left last,
 * whose permissions are reported while the app stays away.
 */
class ActivityTask(val payload: Activity)
