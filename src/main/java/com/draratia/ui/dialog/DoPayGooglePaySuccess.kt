/*
 * Shows a spinner popup with the confirming text once the store payment succeeds. It stores the
 * popup in the shared reference so doPayConfirmedSuccess or doPayFail can close it later.
 */
package com.draratia.ui.dialog

import com.healthapplines.android.stepcounter.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlin.jvm.internal.Ref

internal fun doPayGooglePaySuccess(loading: Ref.ObjectRef<LoadingPopupView?>, dlg: AdOrVipGuideBottomDialog) {
    dlg.requireContext().let{
        val popup = XPopup.Builder(it)
            .asLoading(dlg.resources.getString(R.string.App_Subscribe_Power_Confirming), LoadingPopupView.Style.Spinner)
        loading.element = popup
        popup.show()
    }
}
