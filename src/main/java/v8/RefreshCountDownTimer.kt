package v8

import android.os.CountDownTimer
import com.draratia.ad.BannerRefresher

/** Checks the banners on every tick and starts the next countdown when it runs out. */
class RefreshCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) = BannerRefresher.checkRefresh()

    override fun onFinish() {
        BannerRefresher.refreshTimer = null
        BannerRefresher.restartTimer()
    }
}
