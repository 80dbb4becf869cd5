/*
 * Edit text that gives up focus once the keyboard's done action fires.
 */
package com.draratia.ui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
   public CustomEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onEditorAction(int actionCode) {
      // The default handling runs first, so focus is cleared only after the action is processed.
      super.onEditorAction(actionCode);
      // 6 is the "done" IME action
      if (actionCode == 6) {
         this.clearFocus();
      }

   }
}
