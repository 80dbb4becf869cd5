/*
 * Room entity for one yes/no health FAQ question that combines server JSON fields with the local
 * answer state. Its computed properties turn the stored numbers into display text through the app
 * context and string resources. They also clamp the no share to between 15 and 85 percent.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import time.TimeUtils

@Entity
data class HealthFaqEntity(
    var answerPeople: Int,
    var answer: Int? = null,
    var answerDoRight: Int? = null,
    var timestamp: Long = TimeUtils.currentTimeMillis(),
    var date: String = "",
    var lang: String,
    @PrimaryKey
    val id: Int,
    val question: String,
    @SerializedName("right_answer")
    val rightAnswer: Int, //(0 否, 1 是)
    @SerializedName("yes_ratio")
    val yesRatio: Int, //0-100
    @SerializedName("people_count")
    val peopleCount: Int,
    @SerializedName("issue_num")
    val issueNum: Int,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("next_id")
    val nextId: Int?,
    @SerializedName("pre_id")
    val preId: Int?,
    @SerializedName("article_content")
    var articleContent: String?,
) {

    @Ignore
    var addPeople = 0

    val issueNumStr: String
        get() = getIssueNumText(issueNum)

    // each side keeps at least 15%
    val noRatio: Float
        get() = (1 - yesRatio.toFloat() / 100).coerceAtLeast(0.15f)
            .coerceAtMost(1 - 0.15f)

    /**
     * Uses the same clamp as noRatio. A yesRatio of 95 gives 5, which is raised to 15, and a
     * yesRatio of 10 gives 90, which is lowered to 85.
     */
    val noRatioInt: Int
        get() = (100 - yesRatio).coerceAtLeast(15)
            .coerceAtMost(85)

    /**
     * The first call while the shared flag is set returns 20 to 100 inclusive and clears the flag
     * for every instance. Later calls return 0 or 1.
     */
    fun getRandomPeople(): Int {

        return if (startAddPeople) {
            startAddPeople = false
            Random.nextInt(20, 101)
        } else {
            Random.nextInt(0, 2)
        }

    }


    val rightAnswerStr: String
        get() {
            // A rightAnswer of 0 selects App_No, and any other value selects App_Sleep_Content79.
            val right = Ktx.appContext.getString(if (rightAnswer == 0) R.string.App_No else R.string.App_Sleep_Content79)
            return Ktx.appContext.getString(R.string.App_Health_Faq_Answer) + right
        }

    companion object {
        //0否，1是
        const val ANSWER_NO = 0
        const val ANSWER_YES = 1

        /**
         * Kept in memory only, so it is true again after the process restarts.
         */
        var startAddPeople = true

        /**
         * The issue number is passed as the format argument of the string resource.
         */
        fun getIssueNumText(issueNum: Int): String = Ktx.appContext.getString(R.string.App_Helath_Faq_Issue_Num, issueNum)
    }

}
