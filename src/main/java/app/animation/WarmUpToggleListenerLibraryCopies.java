// Kind 1 of app.animation.WarmUpToggleListener kept out of the build: a copy of the Material library's
// own chip check listener, which nothing in the app creates; it calls a member the library keeps shrunk.
// Moved here unchanged from WarmUpToggleListener.java.
package app.animation;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

final class WarmUpToggleListenerLibraryCopies implements CompoundButton.OnCheckedChangeListener {
    public final int field;
    public final KeyEvent.Callback view;

    public WarmUpToggleListenerLibraryCopies(KeyEvent.Callback callback, int i) {
        this.field = i;
        this.view = callback;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.view;
        switch (field){
            default:{
                Chip.a((Chip) callback, compoundButton, isChecked);
            }
        }
    }
}
