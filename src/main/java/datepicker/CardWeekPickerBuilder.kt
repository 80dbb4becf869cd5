package datepicker

import android.content.Context

/** Settings of the card week picker dialog; [context] is the screen that opens it. */
class CardWeekPickerBuilder {
    var context: Context? = null
}
