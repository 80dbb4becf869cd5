/*
 * Each click reads the field, adds a fixed step and writes the result back. The dialog's default
 * value picks the number type: when it is set the field is handled as a float, and when it is null
 * as an int.
 */
package app.dialog.callback;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.draratia.ui.dialog.CommonInputDialog;

/**
 * Adds the step to the number in the field, capped at the limit unless the limit is -1,
 * and moves the cursor to the end.
 */
public final class NumberStepClickListener implements View.OnClickListener {
    public final CommonInputDialog dialog;

    public final AppCompatEditText editText;

    /**
     * Upper cap on the result, where -1 turns the cap off. In the int branch it is truncated, so a
     * limit of 9.7 caps the value at 9.
     */
    public final float limit;

    public final int step;

    public NumberStepClickListener(CommonInputDialog dialog, AppCompatEditText editText, float limit, int step) {
        this.dialog = dialog;
        this.editText = editText;
        this.limit = limit;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        Float defaultValue = dialog.defaultValue;
        AppCompatEditText editText = this.editText;
        float limit = this.limit;
        int step = this.step;
        if (null != defaultValue) {
            float current;
            Editable text = editText.getText();
            CharSequence trimmed;
            // A blank or whitespace-only field counts as 0. Any other text that is not a number
            // makes parseFloat throw NumberFormatException.
            if (text != null && (trimmed = kotlin.text.StringsKt.trim((CharSequence) text)) != null && trimmed.length() == 0) {
                current = 0.0F;
            } else {
                current = Float.parseFloat(editText.getText().toString());
            }
            // For example, field 3.5 with step 2 and limit 5 gives min(5, 5.5) = 5.0, written as
            // "5.0". With limit -1 the same input gives "5.5".
            editText.setText(String.valueOf(limit == (-1.0F) ? current + step : Math.min(limit, current + step)));
        } else {
            int current;
            Editable text = editText.getText();
            CharSequence trimmed;
            if (text != null && (trimmed = kotlin.text.StringsKt.trim((CharSequence) text)) != null && trimmed.length() == 0) {
                current = 0;
            } else {
                current = Integer.parseInt(editText.getText().toString());
            }
            editText.setText(String.valueOf(limit == (-1.0F) ? current + step : Math.min((int) limit, current + step)));
        }

        CharSequence text = editText.getText();
        editText.setSelection(text == null ? 0 : text.length());
    }
}
