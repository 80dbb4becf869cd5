/*
 * Seek bar listener for two screens: mode 0 forwards progress to ChooseTrainTimeFragment, and any
 * other mode turns user drags into camera zoom on PribeNiaScanActivity. The target is cast to the
 * type for its mode, so a mismatched target throws.
 */
package app.ui.listener

import android.widget.SeekBar
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.ui.fragment.customized.ChooseTrainTimeFragment

class SeekBarListener(
    val target: Any,
    val mode: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
        when(mode){
            0-> (target as ChooseTrainTimeFragment).updateSeekBar(i)
            else-> if (b) {
                val activity = target as PribeNiaScanActivity
                if (activity.cameraProvider != null) {
                    activity.cameraZoomState.value?.apply {
                        // With maxZoomRatio 4 and progress 50 the ratio is 1 + 0.5 × 3 = 2.5.
                        val ratio = maxZoomRatio - 1
                        // progress 0..100 maps onto zoom ratios from 1x up to the maximum
                        activity.mCamera.cameraControl.setZoomRatio(1 + (i / 100f) * ratio)
                    }
                }
            }
        }
    }

    /**
     * Touch start and stop do nothing in either mode.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when(mode){
            0-> {}
            else->{}
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when(mode){
            0-> {}
            else->{}
        }
    }

}
