/*
 * Shows the language picker, with the current language placed first, and lets the user mark one
 * row as selected. initView sets up the header from the "from" extra, styles the status bar,
 * builds the ordered list and hands it to LanAdapter. The mutable currentLanguage field is shared
 * state: rows read it to draw their selection, and row clicks overwrite it. The back and confirm
 * buttons get LangSelectClickHandler instances with indexes 0 and 1.
 */
package com.draratia.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.credentials.provider.StringFormatter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.callback.LangSelectClickHandler
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityLanSelectBinding
import com.draratia.model.PushObject
import com.draratia.model.RetentionData
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.base.BaseActivity
import app.ui.utils.DensityUtils
import display.DisplayUtils
import app.prefs.KeySuffixProvider
import app.prefs.LanBean
import com.blankj.utilcode.util.SizeUtils
import app.storage.ViewUtils
import app.activity.ActivityTracker

class LangSelectActivity : BaseActivity<BaseViewModel>() {
    lateinit var binding: ActivityLanSelectBinding
    /**
     * Read once when the activity object is created. After that only row clicks in LanAdapter
     * change it, so it holds the user's pending choice, which can differ from the language
     * KeySuffixProvider reports.
     */
    var currentLanguage = KeySuffixProvider.getCurrentLanguage()
    override fun createRootView(): View {
        binding = ActivityLanSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("Language_Select_Show")
        // A missing extra counts as the splash flow, so only an explicit KEY_FROM_ME shows the
        // back arrow and the back handler.
        val from = intent.getStringExtra(KEY_FROM) ?: KEY_FROM_SPLASH
        val isFromMe = from == KEY_FROM_ME
        binding.apply {
            if (isFromMe) {
                ivBack.isVisible = true
                tvTitle.setTextColor(getColor(R.color.t1))
                tvTitle.setPaddingRelative(0, 0, DensityUtils.dp2px(this@LangSelectActivity,10), 0)
                ivBack.setDebouncedClickListener(LangSelectClickHandler(this@LangSelectActivity, 0))
            } else {
                //from splash
                tvTitle.setPaddingRelative(DensityUtils.dp2px(this@LangSelectActivity,18), 0, DensityUtils.dp2px(this@LangSelectActivity,10), 0)
                ivBack.isGone = true
            }
        }
        if (ActivityTracker.containsActivity(MainActivity::class.java.name)) {
            AdControl.retentionData = RetentionData(PushObject.RETENTION_SPLASH)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The hex literal is a Long in Kotlin because it exceeds Int range; toInt keeps its low 32
        // bits as the ARGB color int.
        window.statusBarColor = 0xFFF6F7FA.toInt()
        updateStatusBar(null, !isDarkMode())
        ViewUtils.applyStatusBarMargin(binding.tvTitle,0)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerLan.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(VerticalDivideLineItemDecoration(
                this@LangSelectActivity,
                DisplayUtils.dpToPx(14f).toInt(),
                0,
                1
            ))
        }
        val adapter = LanAdapter()
        // 20dp blank space added to the list
        val spaceView = View(this)
        spaceView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20f))
        adapter.addFooterView(spaceView, -1, 1)
        binding.recyclerLan.adapter = adapter
        val current = KeySuffixProvider.getCurrentLanguage()
        val lanList = KeySuffixProvider.languageList
        val realLanList = mutableListOf<LanBean>()
        val lanBeanList = ArrayList(lanList)
        // log the current language
        StringFormatter.log("getLanguageList current:", current, false, 7, null)
        // Find current language and Simplified Chinese
        var currentLan: LanBean? = null
        var zhLan: LanBean? = null

        // One pass records the entry matching the current language and the zh_CN entry; with
        // duplicate lan values, the last match wins for each.
        lanBeanList.forEach { lanBean ->
            if (lanBean.lan == current) {
                currentLan = lanBean
            }
            if(lanBean.lan == "zh_CN"){
                zhLan = lanBean
            }
        }
        val atEnd = !"scpbOut".equals("In", false)
        // The two literals differ, so atEnd is true and zh_CN is dropped. If zh_CN is also the
        // current language, the block below still adds it first, because remove on an item already
        // taken out just returns false.
        if (atEnd) {
            zhLan?.let { lanBeanList.remove(it) }
        }
        // Example: [en, fr, zh_CN] with current fr gives [fr, en]; with current zh_CN it gives
        // [zh_CN, en, fr]. If no entry matches current, nothing is moved to the front.
        currentLan?.let {
            lanBeanList.remove(it)
            realLanList.add(it)
        }

        // Add other languages
        realLanList.addAll(lanBeanList)
        adapter.setList(realLanList)
        binding.apply {
            ivConfirm.setDebouncedClickListener(LangSelectClickHandler(this@LangSelectActivity, 1))
        }
    }


    inner class LanAdapter :
        BaseQuickAdapter<LanBean, BaseViewHolder>(R.layout.item_language, null) {
        /**
         * Selection is derived, not stored per item: a row is selected when its lan equals
         * currentLanguage. A click stores the row's lan, and notifyDataSetChanged rebinds every
         * row, so the earlier selection clears.
         */
        override fun convert(holder: BaseViewHolder, item: LanBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.itemView.isSelected = currentLanguage == item.lan
            holder.itemView.setDebouncedClickListener {
                currentLanguage = item.lan
                notifyDataSetChanged()
            }
        }


    }




    companion object {
        val KEY_FROM = "from"
        val KEY_FROM_SPLASH = "splash"
        val KEY_FROM_ME = "Me"

        /**
         * The from value goes into the KEY_FROM extra that initView reads; any value other than
         * KEY_FROM_ME gets the splash-style header.
         */
        fun start(context: Context, from: String) {
            val intent = Intent(context, LangSelectActivity::class.java)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

}
