/*
 * Receives integer picker values for weight or height and scales them to one decimal place. It
 * shows the result in the bound views and writes it to the fragment's view model. Kind 0 updates
 * the weight animation, the weight text and the target weight. Other kinds format the height
 * through AppPrefs before storing it.
 */
package app.ui.listener;

import android.widget.TextView;

import com.draratia.databinding.FragmentChooseHeightWeightBinding;
import com.draratia.ui.fragment.customized.ChooseHeightWeightFragment;
import com.draratia.ui.view.OnIntValueListener;
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel;

import app.prefs.AppPrefs;

// Kind 0 handles the weight picker, any other kind the height picker
public final class HeightWeightListener implements OnIntValueListener {
    
    public final int kind;
    
    public final FragmentChooseHeightWeightBinding binding;
    
    public final ChooseHeightWeightFragment fragment;
    
    public HeightWeightListener(
            final FragmentChooseHeightWeightBinding fragmentChooseHeightWeightBindingBinding,
            final ChooseHeightWeightFragment chooseHeightWeightFragmentFragment,
            final int n) {
        kind = n;
        binding = fragmentChooseHeightWeightBindingBinding;
        fragment = chooseHeightWeightFragmentFragment;
    }
    
    @Override
    public final void onValueChanged(final int n) {
        int i = kind;
        // n is cast to float before dividing, so no integer truncation happens. For example, 655
        // becomes 65.5f.
        final float newValue = (float) n / 10;
        FragmentChooseHeightWeightBinding newFragment = binding;
        ChooseHeightWeightFragment chooseHeightWeightFragment = fragment;
        CustomizedTrainingViewModel model;
        switch (i) {
        // Every kind except 0 lands here.
        default:
            float toHeight = newValue;
            TextView tvHeight = newFragment.tvHeight;
            // Height text comes from AppPrefs, while the weight branch shows the raw float via
            // String.valueOf, for example "65.5".
            String formatHeight = AppPrefs.INSTANCE.toHeightText(toHeight);
            tvHeight.setText(formatHeight);
            // The fragment's view model must be a CustomizedTrainingViewModel, or reading it throws
            // ClassCastException.
            model = chooseHeightWeightFragment.getViewModel();
            // The model keeps the chosen height in currentWeight.
            if (model.getCurrentWeight() != toHeight) {
                model.setCurrentWeight(toHeight);
            }
            break;
        case 0:
            // The weight animation's progress comes from weightToProgress applied to the scaled
            // value.
            newFragment.lottieWeight.setProgress(chooseHeightWeightFragment
                    .weightToProgress(newValue));
            newFragment.tvWeight.setText(String.valueOf(newValue));
            // Same view model requirement as the height branch.
            model = chooseHeightWeightFragment.getViewModel();
            // The setter runs only when the new weight differs from the stored target.
            if (model.getTargetWeight() != newValue) {
                model.setTargetWeight(newValue);
            }
            break;
        }
    }
}
