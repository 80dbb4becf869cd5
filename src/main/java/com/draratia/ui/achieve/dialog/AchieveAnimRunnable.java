/*
 * Starts an achievement dialog's animation when posted. Kind 0 treats the fragment and binding as
 * the earned-achievement dialog and its binding, and any other kind treats them as the
 * not-yet-earned dialog and its binding. Each path launches that dialog's showAnim coroutine in
 * the fragment's lifecycle scope, so destroying the fragment cancels it. The fragment, binding and
 * kind must match, or the casts throw ClassCastException.
 */
package com.draratia.ui.achieve.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.draratia.databinding.DialogAchieveGetBinding;
import com.draratia.databinding.DialogAchieveUnlockingBinding;

public final class AchieveAnimRunnable implements Runnable {

    public final int kind;
    public final DialogFragment fragment;
    /**
     * Kept as the base ViewBinding type, and each branch casts it to its concrete binding.
     */
    public final ViewBinding binding;

    public AchieveAnimRunnable(DialogFragment fragment, ViewBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AchieveGetDialog.Companion Companion = AchieveGetDialog.Companion;
                AchieveGetDialog dialog = (AchieveGetDialog) this.fragment;
                kotlinx.coroutines.BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(dialog),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new AchieveGetDialog$showAnim$1$1(dialog, (DialogAchieveGetBinding) this.binding, null));
                // Without this break, kind 0 would fall through and also launch the other dialog's
                // animation.
                break;
            }
            default: {
                // The companion's showing flag is read before the launch, but the path taken does
                // not branch on it.
                boolean value = AchieveNoGetDialog.Companion.isShowing();
                AchieveNoGetDialog dialog = (AchieveNoGetDialog) fragment;
                kotlinx.coroutines.BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(dialog),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new AchieveNoGetDialog$showAnim$1$1(dialog, (DialogAchieveUnlockingBinding) this.binding, null));
            }
        }
    }
}
