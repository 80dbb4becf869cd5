/*
 * FAQ entry whose feedback default is read from MmkvHolder on each construction under the key
 * prefix plus type, so type 3 reads "mmkv_key_feedback_3". Equality and hashing both use type,
 * title, subTitle and isSelect, which keeps them consistent.
 */
package com.draratia.model

import app.storage.MmkvHolder

data class StepFaqBean(
    val type: Int,
    val title: String,
    val subTitle: String,
    val subTitleSplite: String? = "",
    var feedback: Boolean = MmkvHolder.getBoolean(MMKV_KEY_FEEDBACK + type),
    var isSelect: Boolean = true
) {
    // Equality ignores subTitleSplite and feedback.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a StepFaqBean.
        if (javaClass != other?.javaClass) return false
        other as StepFaqBean
        if (type != other.type) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        return isSelect == other.isSelect
    }

    /**
     * Hashes the same four fields that equals compares, so equal beans get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + isSelect.hashCode()
        return result
    }

    companion object {
        val MMKV_KEY_FEEDBACK = "mmkv_key_feedback_"
    }
}
