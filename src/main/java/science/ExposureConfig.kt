/*
 * Acts as a callback for ScienceDetailActivity whose behaviour is set by the index given at
 * construction. Index 1 stops the refresh spinner and shows the no-network layout. Index 2 turns a
 * raw article string into display text and hands it to activity.layoutContent. Any other index
 * appends a list of items to activity.adapter. Index 2 reads activity.article,
 * activity.extractImages and activity.mViewBind, so the activity must have its binding and article
 * ready before that callback fires.
 */
package science

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.ui.activity.science.ScienceDetailActivity
import java.util.UUID
import java.util.regex.Pattern

/**
 * The value passed to invoke must match the index: Boolean for 0, Int? for 1, String for 2, and a
 * list for any other index. A mismatched type throws ClassCastException.
 */
class ExposureConfig(private val activity: ScienceDetailActivity, private val index: Int) : (Any?) -> Unit{
    override fun invoke(value: Any?) {
        when(index){
            0 ->{
                value as Boolean
                StepApp.flavor
            }
            1->{
                value as Int?
                activity.mViewBind.swipeRefresh.isRefreshing = false
                activity.mViewBind.noNetworkBinding.root.visibility = View.VISIBLE
            }
            2->{
                val content = value as String
                activity.mViewBind.noNetworkBinding.root.visibility = View.GONE
                val list = ArrayList<InfoDetailBean<ArticlesEntity>>()
                // The head item wraps activity.article and is added first, so it leads the list
                // later passed to layoutContent; a null article throws here.
                list.add(InfoDetailBean(activity.article!!, DataType.Head))
                val view = LayoutInflater.from(activity).inflate(R.layout.item_science_detail_content, null)
                val contentView = view.findViewById<TextView>(R.id.tv_content)!!
                // 先以透明文字加入布局，待排版完成后再处理
                contentView.setTextColor(ContextCompat.getColor(activity, R.color.transparent))
                (activity.mViewBind.root as ViewGroup).addView(view)
                val nightImagePattern = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s+src-night=\"([^\"]+)\"\\s*>")
                // Tags carrying both src and src-night are extracted first. The leftover text
                // (first) is then scanned for plain image tags, and that map is merged into the
                // night result's map (third).
                val nightResult = activity.extractImages(content, nightImagePattern)
                val images = nightResult.third
                val imageResult = activity.extractImages(nightResult.first, Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s*>"))
                var text = imageResult.first
                images.putAll(imageResult.third)
                // The matcher keeps scanning the text as it was before replacement; each match
                // swaps only the first remaining copy, so identical tags get their own UUIDs.
                val matcher = Pattern.compile("<link\\s+src=\"([^\"]+)\"\\s+title=\"([^\"]+)\"\\s*>").matcher(text)
                // 链接以 UUID 占位，记录对应的地址和标题
                val links = LinkedHashMap<String, Pair<String, String>>()
                while (matcher.find()) {
                    val src = matcher.group()
                    val url = matcher.group(1)
                    val title = matcher.group(2)
                    LogUtil.log(Log.ASSERT, "refreshDetail link src:$src", null, false)
                    LogUtil.log(Log.ASSERT, "refreshDetail link url:$url", null, false)
                    val uuid = UUID.randomUUID().toString()
                    LogUtil.log(Log.ASSERT, "refreshDetail link uuid:$uuid", null, false)
                    text = text.replaceFirst(src, uuid)
                    links[uuid] = Pair(url, title)
                }
                contentView.text = text
                // layoutContent receives the still-transparent view with placeholder text, the
                // merged image map and the UUID to (url, title) link map built above.
                contentView.post {
                    activity.layoutContent(images, list, links, view, contentView)
                }
            }
            else -> {
                // A null value fails here with NullPointerException; items are appended to the
                // adapter in the order received.
                val list = (value as ArrayList<InfoDetailBean<ArticlesEntity>>?)!!
                for (bean in list) {
                    if (bean.type == DataType.Data_Recommend) {
                        val info = bean.info as ArticlesEntity
                        break
                    }
                }
                activity.adapter.addData(list)
            }
        }
    }
}
