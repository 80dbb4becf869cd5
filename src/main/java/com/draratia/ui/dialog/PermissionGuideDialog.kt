/*
 * Shows a bottom sheet that guides the user to grant a list of permissions. It closes once the
 * list is granted or a caller check says to stop waiting. Resource ids for texts, colours, icon
 * and button background are applied in initView to the binding inflated in onCreateView. Taps go
 * to onClick together with the tapped view, so the caller decides what Open does; only the close
 * button dismisses directly. Analytics event names come from the same three-way permission test in
 * initView, reportCloseClick and reportOpened, and none are sent when reportEnabled is false.
 */
package com.draratia.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.DialogStepPerGuideBinding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener as setDebouncedOnClickListener
import permission.PermissionUtils
import collections.CollectionUtils as ListUtils

@SuppressLint("SetTextI18n")
class PermissionGuideDialog(
    val onClick: (View) -> Unit,
    private val backgroundRes: Int? = null,
    private val dismissCallback: (() -> Unit)? = null,

    private val titleRes: Int?,
    @StringRes private val titleArgRes: Int? = null,
    @ColorRes private val titleColorRes: Int? = null,

    private val subTitleRes: Int? = null,

    private val descRes: Int? = null,
    @StringRes private val descArgRes: Int? = null,
    @ColorRes private val descColorRes: Int? = null,

    private val openRes: Int? = null,
    @DrawableRes private val iconRes: Int = R.drawable.svg_notice,

    val permission: ArrayList<String>,
    private val skipCheck: (() -> Boolean)? = null,

    val reportEnabled: Boolean = true,
) : BaseBottomSheetDialogFragment() {

    private var binding: DialogStepPerGuideBinding? = null

    override fun initView(view: View) {
        if (reportEnabled) {
            // Branch order decides the event. A list holding ACTIVITY_RECOGNITION reports the
            // health event even if it also holds location permissions. [FINE, COARSE, BACKGROUND]
            // reports PermanentLocation and [FINE, COARSE] the location event. [FINE] alone
            // reports nothing.
            if (permission.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
                EventReport.reportEventName("HealthPermission_Retain2_Show")
            } else if (permission.containsAll(
                    ListUtils.asList(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    )
                )
            ) {
                EventReport.reportEventName("PermanentLocation_Show")
            } else if (permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                EventReport.reportEventName("LocationPermission_Retain1_Show")
            }
        }

        binding?.apply {
            ivIcon.setImageResource(iconRes)

            // 事件
            ivClose.setDebouncedOnClickListener {
                // The close tap is reported and passed to onClick while the dialog still shows.
                // dismiss() does not go through onCancel, so the close event is sent once.
                reportCloseClick()
                onClick.invoke(ivClose)
                dismiss()
            }
            tvOpen.setDebouncedOnClickListener {
                // Open only forwards the tap. Closing is left to onResume, which runs when the
                // fragment resumes after whatever onClick starts.
                onClick(tvOpen)
            }
            root.setDebouncedOnClickListener {
                onClick(root)
            }

            // 背景颜色
            backgroundRes?.also {
                // Only the Open button's background changes; without backgroundRes the layout's
                // background stays.
                tvOpen.setBackgroundResource(backgroundRes)
            }

            // desc 内容
            if (descRes != null) {
                tvDesc.setText(descRes)
                // The argument text is wrapped in a font tag with the resolved colour int and
                // fills the placeholder in descRes. The result replaces the plain text set just
                // above.
                if (descArgRes != null && descColorRes != null) {
                    val param = "<font color='${requireContext().getColor(descColorRes)}'>${
                        super.getString(descArgRes)
                    }</font>"
                    tvDesc.text = Html.fromHtml(
                        super.getString(descRes, param)
                    )
                }
            } else {
                tvDesc.isGone = true
            }

            // title 内容
            if (titleRes != null) {
                tvTitle.setText(titleRes)
                if (titleArgRes != null && titleColorRes != null) {
                    // A coloured title argument also sets the title to 16sp.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    val param = "<font color='${requireContext().getColor(titleColorRes)}'>${
                        super.getString(titleArgRes)
                    }</font>"
                    tvTitle.text = Html.fromHtml(
                        super.getString(titleRes, param)
                    )
                }
            } else {
                tvTitle.isGone = true
            }

            // subTitle 内容
            if (subTitleRes != null) {
                // The subtitle is made visible only here; without subTitleRes its visibility stays
                // as the layout sets it.
                tvSubTitle.setText(subTitleRes)
                tvSubTitle.isVisible = true
            }

            // 打开 按钮内容
            openRes?.apply {
                tvOpen.setText(this)
            }
        }
    }

    /**
     * Called from the close button and from onCancel. It uses the same branch order as initView.
     */
    fun reportCloseClick() {
        if (!reportEnabled) {
            return
        }

        if (permission.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            EventReport.reportEventName("HealthPermission_Retain2_Later_Click")
        } else if (permission.containsAll(
                ListUtils.asList(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )
            )
        ) {
            EventReport.reportEventName("PermanentLocation_Close_Click")
        } else if (permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            && permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            EventReport.reportEventName("LocationPermission_Retain1_Close_Click")
        }
    }

    /**
     * Called from onResume just before the self-dismiss, whether the grant or skipCheck allowed
     * it.
     */
    fun reportOpened() {
        if (!reportEnabled) {
            return
        }

        if (permission.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            EventReport.reportEventName("HealthPermission_Opened")
        } else if (permission.containsAll(
                ListUtils.asList(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )
            )
        ) {
            EventReport.reportEventName("PermanentLocation_Opened")
        } else if (permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            && permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            EventReport.reportEventName("LocationPermission_Opened")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel by the user reports the same close event as the close button.
        reportCloseClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogStepPerGuideBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal: the close button, a cancel, or the self-dismiss in onResume.
        dismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Set on each resume before the grant check, so it is set even when the dialog stays
            // open.
            StepApp.skipBackToFontSplash = true

            // 权限未开
            if (!PermissionUtils.isGranted(requireContext(), permission)) {
                // 无外部条件
                if (skipCheck?.invoke() != true) {
                    return
                }
            }

            reportOpened()
            dismiss()
        } catch (e: Exception) {
        }
    }
}
