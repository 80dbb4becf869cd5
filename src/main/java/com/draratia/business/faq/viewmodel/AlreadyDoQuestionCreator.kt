/*
 * Rebuilds an AlreadyDoQuestion from a Parcel by reading three ints in order, so the writer must
 * write three ints in matching order; newArray returns nulls.
 */
package com.draratia.business.faq.viewmodel

import android.os.Parcel
import android.os.Parcelable

class AlreadyDoQuestionCreator : Parcelable.Creator<HealthFaqDetailViewModel.AlreadyDoQuestion> {
    override fun createFromParcel(parcel: Parcel): HealthFaqDetailViewModel.AlreadyDoQuestion {
        return HealthFaqDetailViewModel.AlreadyDoQuestion(parcel.readInt(), parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<HealthFaqDetailViewModel.AlreadyDoQuestion?> {
        return arrayOfNulls(size)
    }
}
