/*
 * Drives a settings-style screen made of menu rows, a login header, a subscription card, a native
 * ad slot and a custom-fitness progress card. The view binding is created in onCreateView and
 * cleared in onDestroyView. All other view access goes through binding?., so calls that arrive
 * while no view exists do nothing. initData gives each menu row its title and a numbered
 * MeMenuAction, and initView attaches click, scroll and sign-in handlers before loading login and
 * training state. createObserver subscribes to app-wide events through EventBusCore.
 * updateLoginInfo, refreshUserTrain and updateNativeAd are public and read the shared state in
 * UserCenter, FitnessRepository and AdControl again each time they run, so they can be called
 * repeatedly.
 */
package com.draratia.ui.fragment.home

import android.util.Log
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.FragmentMeBinding
import com.draratia.network.UserCenter
import com.draratia.repository.FitnessRepository
import com.draratia.repository.FitnessRepository.ProgressLevel
import com.draratia.step.StepCountControl
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.dialog.TargetStepsDialog
import com.draratia.ui.viewmodel.SettingsViewModel

import app.animation.ActionCallback
import app.ads.AdManager
import app.ui.PulseAnimationHelper
import app.common.CoroutineUtil as AppInfo
import callbacks.SharedCallback
import app.ui.utils.DensityUtils
import app.events.CustomFitnessChangedEvent
import events.UserUpdateEvent
import app.events.EventClass
import app.events.EventType
import app.events.GoalState
import app.events.HomeDataEvent
import app.events.ItemEvent
import app.events.TabHolder
import app.events.WidgetAddSuccessEvent
import app.handlers.ViewEventHandler
import app.home.listener.MeFragmentListener
import app.home.listener.MeMenuAction
import listeners.ScrollListener
import app.calc.StepMetrics
import app.dispatch.FunctionObserver
import app.prefs.AppPrefs
import app.fitness2.RecordFragmentCallback
import app.callback2.CallbackDispatcher
import app.dispatch2.ActionRunner
import app.storage.DateUtils
import app.storage.ViewUtils
import widget.WidgetInstallChecker
import poly.ad.core.ADType
import poly.ad.core.NativeType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeFragment : BaseFragment<SettingsViewModel>() {

    /**
     * Registered once in initView. AndroidX only accepts registerForActivityResult before the
     * fragment is STARTED, so this registration cannot be moved into a click handler.
     */
    lateinit var signInLauncher: ActivityResultLauncher<Intent>
    var targetStepsDialog: TargetStepsDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentMeBinding? = null

    companion object {
        /**
         * Signs out of the Google client only when the stored third-party login has type 3. A
         * missing user counts as type 0, so it is skipped. The client is built with the same
         * ID-token and email options used for signing in. The returned sign-out Task is not
         * awaited, so the caller's next step runs without waiting for it.
         */
        private fun signOutGoogleIfNeeded(fragment: MeFragment) {
            val user = UserCenter.thirdLoginUserEntity
            // login type 3 is a Google account
            if ((user?.type ?: 0) == 3) {
                val googleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(fragment.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                GoogleSignIn.getClient(fragment.requireContext(), googleSignInOptions).signOut()
            }
        }
    }

    var pendingFlag = false

    /**
     * Each subscription uses the local helper below, so all of them share one lifecycle state,
     * dispatcher and flag. Only the event class and the handler differ between calls.
     */
    override fun createObserver() {
        // Subscribes under the event class's name. STARTED is the lifecycle state and
        // Main.immediate is the dispatcher for delivery.
        fun <T> observe(eventClass: Class<T>, observer: (T) -> Unit) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
                this,
                eventClass.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
                observer
            )
        }

        observe(HomeDataEvent::class.java, MeFragmentListener(this, 5))
        observe(CustomFitnessChangedEvent::class.java, MeFragmentListener(this, 6))
        observe(WidgetAddSuccessEvent::class.java, MeFragmentListener(this, 7))
        observe(EventType::class.java, MeFragmentListener(this, 8))
        observe(GoalState::class.java, MeFragmentListener(this, 9))
        // ItemEvent is the one event handled by a SharedCallback rather than a MeFragmentListener
        // bound to this fragment.
        observe(ItemEvent::class.java, SharedCallback(12))
        observe(TabHolder::class.java, MeFragmentListener(this, 10))
        observe(UserUpdateEvent::class.java, MeFragmentListener(this, 11))

        // updateResult comes from the view model rather than the event bus. It is observed with
        // this fragment as the lifecycle owner, and FunctionObserver wraps the listener.
        viewModel.updateResult.observe(
            this,
            FunctionObserver(MeFragmentListener(this, 12))
        )

        observe(EventClass::class.java, MeFragmentListener(this, 13))
    }

    /**
     * Every row follows the same pattern: setup with a null first argument, a localized title and
     * a click action, then footer icon 1. The integer given to each MeMenuAction differs from row
     * to row, and that integer is the only thing telling the actions apart.
     */
    override fun initData() {
        binding?.myInfoItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_Setup_MyInformation),
                MeMenuAction(this@MeFragment, 0)
            )
            setFooterIcon(1)
        }

        binding?.stepGoalItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_Setup_StepGoal),
                ActionCallback(22, this@MeFragment, this)
            )
            // The current goal is read from AppPrefs only here, when the rows are built.
            setContent(
                AppPrefs.targetSteps.toString(),
                R.color.c5
            )
            setFooterIcon(1)
        }

        binding?.stepFaqItem?.apply {
            setup(
                null,
                getString(R.string.App_Widgets7),
                MeMenuAction(this@MeFragment, 8)
            )
            setFooterIcon(1)
        }

        binding?.scanFoodRecordItem?.apply {
            setup(
                null,
                context.getString(R.string.App_ScanFood_History),
                MeMenuAction(this@MeFragment, 9)
            )
            setFooterIcon(1)
        }

        binding?.permissionManageItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_PermissionManage),
                MeMenuAction(this@MeFragment, 10)
            )
            setFooterIcon(1)
        }

        binding?.privacyPolicyItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_Setup_PrivacyPolicy),
                MeMenuAction(this@MeFragment, 11)
            )
            setFooterIcon(1)
        }

        binding?.privacyServiceItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_Setup_ServicePolicy),
                MeMenuAction(this@MeFragment, 12)
            )
            setFooterIcon(1)
        }

        // The widget promo card and widgetItem use opposite conditions on
        // WidgetInstallChecker.isAddOver, so only one of the two is visible at a time.
        binding?.widgetInclude?.root?.visibility =
            if (!WidgetInstallChecker.isAddOver) View.VISIBLE else View.GONE

        // Shown only when isAddOver is true, which is the opposite of the widget promo card above.
        binding?.widgetItem?.apply {
            setup(
                null,
                getString(R.string.App_Widgets11),
                MeMenuAction(this@MeFragment, 1)
            )
            setVisibility(if (WidgetInstallChecker.isAddOver) View.VISIBLE else View.GONE)
            setFooterIcon(1)
        }
        binding?.appVersionItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_Setup_AppVersion),
                MeMenuAction(this@MeFragment, 2)
            )
            val activity = getHostActivity()
            // The version name is loaded lazily on first use. An empty value triggers the load
            // before it is displayed.
            if (TextUtils.isEmpty(AppInfo.versionName)) {
                AppInfo.loadVersionName(activity)
            }
            setContent(
                AppInfo.versionName,
                R.color.c5
            )
            setFooterIcon(1)
        }

        binding?.logoutItem?.apply {
            setup(
                null,
                getString(R.string.FunSteps_Sign_out),
                MeMenuAction(this@MeFragment, 3)
            )
            setFooterIcon(1)
        }

        binding?.deleteAccountItem?.apply {
            setup(
                null,
                getString(R.string.App_Sign_Delete_Account),
                MeMenuAction(this@MeFragment, 4)
            )
            setFooterIcon(1)
        }
        binding?.remindSetItem?.apply {
            // Hidden, yet still given a title and action, so showing it later only needs a
            // visibility change.
            visibility = View.GONE
            setup(
                null,
                getString(R.string.App_train_Hint59),
                MeMenuAction(this@MeFragment, 5)
            )
            setFooterIcon(1)
        }
        binding?.languageItem?.apply {
            setup(null, getString(R.string.App_LanguageSelect), MeMenuAction(this@MeFragment, 7))
            setFooterIcon(1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status image is resized to the status bar height so the content below starts under
        // the system bar.
        binding?.statusImage?.let { view ->
            val layoutParams =
                view.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.height = ViewUtils.getStatusBarHeight(requireContext())
            view.setLayoutParams(layoutParams)
        }
        this.signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(10)
        )
        // This listener is replaced by the ScrollListener that is set on the same view a few lines
        // below.
        binding?.scrollView?.setOnScrollChangeListener(ViewEventHandler(this, 1))
        binding?.userInfoInclude?.root?.let { ViewUtils.applyStatusBarPadding(it, 16) }
        binding?.userInfoInclude?.root?.let {
            PulseAnimationHelper.setDebouncedClickListener(
                it,
                MeFragmentListener(this, 0)
            )
        }
        binding?.widgetInclude?.let {
            PulseAnimationHelper.setDebouncedClickListener(
                it.tvAdd,
                MeFragmentListener(
                    this, 1
                )
            )
        }
        binding?.widgetInclude?.root?.let {
            PulseAnimationHelper.setDebouncedClickListener(
                it,
                MeFragmentListener(
                    this, 2
                )
            )
        }
        // 150 dp is converted to pixels and handed to ScrollListener as its scroll-distance
        // threshold.
        val dimensionPixelSize = DensityUtils.dpToPx(this, 150)
        binding?.scrollView?.setOnScrollChangeListener(
            ScrollListener(
                dimensionPixelSize,
                this
            )
        )
        binding?.subscribeEnter?.root?.let { b ->
            PulseAnimationHelper.setDebouncedClickListener(
                b,
                MeFragmentListener(this, 3)
            )
        }
        // Account, ad consent and training state are refreshed after all click handlers are in
        // place.
        binding?.reportView?.refresh()
        AdManager.requestConsentCompat(
            getHostActivity(),
            MeFragmentListener(this, 4)
        )
        updateLoginInfo()
        refreshUserTrain()
    }

    /**
     * Decides whether the native ad slot is shown and whether an ad is loaded into it. VIP users
     * always get the slot hidden. Otherwise AdControl's "Me" placement setting sets the
     * visibility, and a hidden slot stops here.
     */
    fun updateNativeAd(isCallBack: Boolean) {
        if (UserCenter.isVipActive()) {
            binding?.adPlaceholder?.root?.visibility = View.GONE
            return
        }

        binding?.adPlaceholder?.root?.visibility =
            if (AdControl.isAdEnabled(ADType.NATIVE, "Me")) View.VISIBLE else View.GONE

        if (binding?.adPlaceholder?.root?.visibility != View.VISIBLE) return

        binding?.let { binding ->
            val visibleRect = Rect()
            // The scroll view's hit rect is passed only as a buffer. getLocalVisibleRect
            // overwrites it and returns true if any part of the ad slot is on screen.
            binding.scrollView.getHitRect(visibleRect)
            // isCallBack forces a load attempt even when the slot is scrolled out of view.
            if (binding.adPlaceholder.root.getLocalVisibleRect(visibleRect) || isCallBack) {
                LogUtil.log(Log.ASSERT, "==checkUpdateNativeAd==1", null, false)
                // rlAd's tag marks an ad as already shown in the slot. Repeated visible checks
                // therefore do not reload it. Scrolling the slot out of view resets the tag, so
                // the next time it becomes visible a new ad is requested.
                if (binding.adPlaceholder.rlAd.tag != true) {
                    // An ad is shown when one is ready, or when the placeholder is already
                    // visible. The tag is set before showNative, so a second call made during
                    // loading is skipped.
                    if (AdControl.isAdReady(ADType.NATIVE) ||
                        binding.adPlaceholder.placeholderAd.visibility == View.VISIBLE
                    ) {
                        binding.adPlaceholder.rlAd.tag = true
                        LogUtil.log(Log.ASSERT, "==checkUpdateNativeAd==2", null, false)
                        AdControl.showNative(
                            binding.adPlaceholder.rlAd,
                            NativeType.NativeBig2,
                            "Me",
                            ActionRunner(binding, 17),
                            RecordFragmentCallback(binding, 3)
                        )
                    }
                }
            } else {
                LogUtil.log(Log.ASSERT, "==checkUpdateNativeAd==3", null, false)
                binding.adPlaceholder.rlAd.tag = false
            }
        }
    }

    /**
     * The custom plan's validity decides which card is visible: the fitness entrance or the
     * training progress card.
     */
    fun refreshUserTrain() {
        if (FitnessRepository.isCustomFitnessValid()) {
            binding?.fitnessEntrance?.visibility = View.GONE
            binding?.trainInclude?.root?.visibility = View.VISIBLE
            // The progress is read on the IO dispatcher and applied on Main. lifecycleScope
            // follows the fragment rather than its view, so if the view is gone the binding?.
            // calls have no effect.
            lifecycleScope.launch(Dispatchers.IO) {
                val progress = FitnessRepository.getCustomProgress()
                withContext(Dispatchers.Main) { updateCusFitnessUi(progress) }
            }
        } else {
            binding?.fitnessEntrance?.visibility = View.VISIBLE
            binding?.trainInclude?.root?.visibility = View.GONE
        }
    }

    /**
     * progress.first is used as a percent against a maximum of 100. For example, 42 fills the bar
     * to 42/100 and the label ends in ":42%". progress.second supplies the string resource for the
     * status text.
     */
    private fun updateCusFitnessUi(progress: Pair<Int, ProgressLevel>) {
        binding?.trainInclude?.viewPro?.max = 100
        binding?.trainInclude?.viewPro?.progress = progress.first
        binding?.trainInclude?.tvBmi?.text =
            getString(R.string.App_fitness_progress) + ":" + progress.first.toString() + "%"
        binding?.trainInclude?.tvProgressStatus?.text =
            progress.second.let { getHostActivity().getString(it.textResId) }

        // Time and calories come from today's step count at the moment this runs. The time value
        // from StepMetrics is multiplied by 1000 and truncated to a Long before formatting.
        val steps = StepCountControl.control.getTodaySteps().toFloat()
        val timeStr = DateUtils.formatDuration((StepMetrics.timeCost(steps) * 1000).toLong())

        binding?.trainInclude?.tvTime?.text =
            getString(R.string.FunSteps_Home_Step_Times) + ":" + timeStr

        binding?.trainInclude?.tvKcal?.text = "Kcal:" + StepMetrics.calorieBurn(steps)
        binding?.trainInclude?.tvPro?.text =
            (getString(R.string.App_MakePlan61) + ":") +
                    StepMetrics.bmi(AppPrefs.getDefaultWeightTarget())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree. Later calls that use binding?. become
        // no-ops until the next onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the achievement view and the subscription card reflect any
        // change made on another screen.
        binding?.achieveView?.bindAlmostAchieved(this, true)

        binding?.subscribeEnter?.apply {
            // The two groups use opposite conditions on isVipActive, so exactly one of them is
            // visible.
            this.groupNoVip.visibility = if (UserCenter.isVipActive()) View.GONE else View.VISIBLE
            this.groupVip.visibility = if (UserCenter.isVipActive()) View.VISIBLE else View.GONE

            if (UserCenter.isVipActive()) {
                // expireTime is multiplied by 1000 before formatting as yyyy.MM.dd. For example,
                // 86400 becomes 86,400,000 ms. A missing userPower formats 0.
                this.tvDate.text =
                    DateUtils.formatMillisAsDate(
                        (UserCenter.userPower?.expireTime ?: 0L) * 1000,
                        "yyyy.MM.dd"
                    )
            }
        }
    }

    /**
     * Login state means a non-null thirdLoginUserEntity. The logout row is visible only while
     * logged in. Logging out resets the name to the login prompt, restores the default avatar and
     * hides the UID.
     */
    fun updateLoginInfo() {
        binding?.userInfoInclude?.let { infoLayout ->
            val isLogin = UserCenter.thirdLoginUserEntity != null
            infoLayout.apply {
                when (isLogin) {
                    true -> {
                        binding?.logoutItem?.visibility = View.VISIBLE
                        UserCenter.thirdLoginUserEntity?.avatar?.let {
                            // An empty avatar string skips loading, so ivAvatar keeps whatever
                            // image it already had. Glide falls back to the default avatar on load
                            // errors.
                            if (it.isNotEmpty()) {
                                Glide.with(this@MeFragment).load(it)
                                    .placeholder(R.drawable.svg_me_avatar)
                                    .error(R.drawable.svg_me_avatar).into(ivAvatar)
                            }
                        }
                        tvName.text = UserCenter.thirdLoginUserEntity?.name
                        // The UID label is built from UserCenter.userId and not from the login
                        // entity.
                        tvUid.text = "UID:" + UserCenter.userId
                        tvUid.visibility = View.VISIBLE
                    }

                    false -> {
                        binding?.logoutItem?.visibility = View.GONE
                        tvName.text = getString(R.string.FunSteps_Login_Now)
                        ivAvatar.setImageResource(R.drawable.svg_me_avatar)
                        tvUid.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The Google client is signed out first. UserCenter then signs out and reports to the listener
     * tagged 14.
     */
    suspend fun signOutFlow() {
        signOutGoogleIfNeeded(this)
        UserCenter.signOut(MeFragmentListener(this, 14))
    }

    /**
     * Account deletion uses the same Google sign-out step as signOutFlow, then reports to the
     * listener tagged 15.
     */
    suspend fun deleteAccountFlow() {
        signOutGoogleIfNeeded(this)
        UserCenter.deleteAccount(MeFragmentListener(this, 15))
    }

}
