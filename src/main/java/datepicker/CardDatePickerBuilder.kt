package datepicker

import android.content.Context

/** Settings of the card date picker dialog; [context] is the screen that opens it. */
class CardDatePickerBuilder {
    var context: Context? = null
}
