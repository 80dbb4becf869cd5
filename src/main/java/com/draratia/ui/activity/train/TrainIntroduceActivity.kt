package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import app.train.TrainIntroduceCallback
import app.ui.setDebouncedClickListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.blankj.utilcode.util.GsonUtils
import com.draratia.databinding.ActivityTrainIntroduceBinding
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainIntroduceModel
import com.google.gson.reflect.TypeToken

/**
 * The moves of a workout one by one, each with its animation and description; "go" closes it and
 * starts (or goes on with) the workout. Opened from a course's move list (DETAIL) and from the
 * running workout (GO).
 */
class TrainIntroduceActivity : BaseActivity<TrainIntroduceModel>() {

    enum class Source { DETAIL, GO }

    companion object {
        private const val KEY_LIST = "key_train_detail_list"
        private const val KEY_POSITION = "key_position"
        private const val KEY_SOURCE = "key_source"

        fun start(
            context: Context,
            list: List<TrainDetail>,
            position: Int,
            source: Source,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, TrainIntroduceActivity::class.java)
            intent.putExtra(KEY_LIST, GsonUtils.toJson(list))
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_SOURCE, source.name)
            launcher.launch(intent)
        }
    }

    lateinit var binding: ActivityTrainIntroduceBinding

    /** The animation of the move being loaded, and what happens when it is there or fails. */
    var lottieTask: LottieTask<LottieComposition>? = null
    val lottieSuccessListener = LottieListener<LottieComposition> { composition ->
        binding.coverIcon.visibility = View.GONE
        binding.trainAnimation.visibility = View.VISIBLE
        binding.trainAnimation.setComposition(composition)
        binding.trainAnimation.playAnimation()
    }
    val lottieFailureListener = LottieListener<Throwable> {
        binding.trainAnimation.visibility = View.GONE
        binding.coverIcon.visibility = View.VISIBLE
    }

    private var lastClickTime = 0L

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        binding = ActivityTrainIntroduceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(binding.root, !isDarkMode())
        val close = TrainIntroduceCallback(this, 1)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close.invoke(this)
            }
        })
        binding.closeIcon.setDebouncedClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rightIcon.setOnClickListener { TrainIntroduceCallback(this, 2).invoke(it) }
        binding.leftIcon.setOnClickListener { TrainIntroduceCallback(this, 3).invoke(it) }
        binding.goText.setDebouncedClickListener { TrainIntroduceCallback(this, 4).invoke(it) }
        binding.loadingText.visibility = View.VISIBLE
    }

    override fun createObserver() {
        viewModel.itemLiveData.observe(this) { TrainIntroduceCallback(this, 0).invoke(it) }
    }

    override fun initData() {
        val list: ArrayList<TrainDetail> = GsonUtils.fromJson(
            intent.getStringExtra(KEY_LIST) ?: "[]", object : TypeToken<ArrayList<TrainDetail>>() {}.type
        ) ?: ArrayList()
        viewModel.loadData(intent.getIntExtra(KEY_POSITION, 0), list)
    }

    override fun onDestroy() {
        super.onDestroy()
        lottieTask?.removeListener(lottieSuccessListener)
        lottieTask?.removeFailureListener(lottieFailureListener)
    }

    /** True for a second tap within half a second of the last one. */
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val double = now - lastClickTime < 500
        lastClickTime = now
        return double
    }
}
