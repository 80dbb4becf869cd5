/*
 * Bundles several unrelated callbacks into one Function0, each using a position and a target whose
 * type depends on the mode. The modes refresh a list row, remove a water time and save the rest,
 * prepare a per-minute sound file, report a camera offset, or report whether the info tab shows a
 * given page. invoke casts target to the type its mode expects, so a target of the wrong type for
 * its mode throws ClassCastException.
 */
package fitness;

import com.draratia.databinding.FragmentInfoBinding;
import com.draratia.ui.activity.fitness.FitnessGoActivity;
import com.draratia.ui.activity.main.MainBaseActivity;
import com.draratia.ui.activity.water.WaterSetActivity;
import com.draratia.ui.fragment.fitness.FitnessDayPlanFragment;
import com.draratia.ui.viewmodel.WaterSetViewModel;
import com.draratia.ui.widget.fitness.CustomFitnessView;

import java.io.File;

import app.format.StringHelpers;
import app.prefs.KeySuffixProvider;
import app.prefs.StorageUtils;
import app.rate.AnalyzerCallback;
import app.rate.CameraRateAnalyzer;
import ad.pricing.ServiceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionAction implements Function0 {
    public final int mode;
    public final Object target;
    public final int position;

    public CompletionAction(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    /**
     * The water constructor always sets mode 1, the removal path.
     */
    public CompletionAction(int position, WaterSetActivity waterSetActivity) {
        this.mode = 1;
        this.position = position;
        this.target = waterSetActivity;
    }

    @Override
    public final Object invoke() {
        int position = this.position;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((CustomFitnessView.FitnessAdapter) target).notifyItemChanged(position);
                return Unit.INSTANCE;
            case 1:
                // A negative position is skipped, so nothing is removed and nothing is saved.
                if (position >= 0) {
                    WaterSetActivity waterSetActivity = (WaterSetActivity) target;
                    waterSetActivity.timeAdapter.removeAt(position);
                    WaterSetViewModel waterSetViewModel = waterSetActivity.getViewModel();
                    // The adapter's whole remaining list is saved after the removal, so the stored
                    // times no longer include the removed entry.
                    WaterSetViewModel.Companion.saveWaterTimes(waterSetActivity.timeAdapter.getData());
                }
                return Unit.INSTANCE;
            case 2:
                // Minute sound file under Fitness/MinuteSound
                ((FitnessGoActivity) target).sound.prepareAudio(androidx.camera.core.StringJoins.concat(StorageUtils.INSTANCE.getFolderPath("Fitness") + File.separator + "MinuteSound" + File.separator + KeySuffixProvider.INSTANCE.keySuffix(), File.separator, StringHelpers.appendIntThenString(new StringBuilder("mimute"), ".mp3", position)), (Function0) new ServiceFactory(12));
                return Unit.INSTANCE;
            case 3:
                AnalyzerCallback analyzerCallback = ((CameraRateAnalyzer) target).listener;
                if (analyzerCallback != null) {
                    analyzerCallback.onOffsetChanged(position);
                    return Unit.INSTANCE;
                }
                // With no listener set, this returns null rather than Unit.
                return null;
            case 4:
                ((FitnessDayPlanFragment) target).getAdapter().notifyItemChanged(position);
                return Unit.INSTANCE;
            default:
                // True only when the current main tab is INFO and the pager's current page equals
                // position. The tab check comes first, so the pager is read only when INFO is
                // showing.
                return Boolean.valueOf(MainBaseActivity.Companion.getCurrentTab() == MainBaseActivity.MainTab.INFO && ((FragmentInfoBinding) target).vp.getCurrentItem() == position);
        }
    }
}
