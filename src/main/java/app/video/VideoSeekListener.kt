/*
 * Links the seek bar to playback, treating progress as a percentage from 0 to 100. While the bar
 * moves, it writes the elapsed and total labels and copies progress to proVideo. On release, it
 * seeks the current page's player, then fades the controls out with AlphaAnimatorListener case 0.
 */
package app.video

import android.animation.ValueAnimator
import android.view.View
import android.widget.SeekBar
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.core.PlayerConstants.PlayerState
import com.draratia.business.video.ui.VideoFragment
import com.draratia.databinding.FragmentVideoBinding

class VideoSeekListener(val fragment: VideoFragment, val binding: FragmentVideoBinding) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // For example, progress 25 with scrollOffset 200 formats 50.
        binding.tvTime.text = VideoRepository.formatDuration((progress / 100f * fragment.scrollOffset).toInt())
        binding.tvDur.text = "/" + VideoRepository.formatDuration(fragment.scrollOffset.toInt())
        binding.proVideo.progress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.getCurrentPageFragment()?.let {
            // For example, progress 40 gives 0.4, and with playProgress 30000 the player seeks to
            // 12000.
            val percentPos: Float = seekBar.progress / 100f
            it.isNewPage = false

            val duration = it.playProgress
            // No seek happens when playProgress is zero or negative, but the fade below still
            // runs.
            if (duration > 0) {
                val newPosition = percentPos * duration
                it.player?.seekTo(newPosition)

                // Resume playback if the player was paused
                if (it.playerState == PlayerState.PAUSED) {
                    it.player?.play()
                    it.binding?.ivPlay?.visibility = View.GONE
                }
            }
        }

        // Hide seekbar animation
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            addUpdateListener(AlphaAnimatorListener(fragment, 0))
            start()
        }

        // Runs whether or not a page fragment was found for the seek.
        fragment.getCurrentPageFragment()?.updateControlsVisibility(true)
    }
}
