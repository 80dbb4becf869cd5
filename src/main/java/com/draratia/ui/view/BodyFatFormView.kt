/*
 * Fills a body fat reference table by gender: for a userGender of 1 it keeps the layout's text as
 * it is, and for any other value it replaces the title and the three lines of each band.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.touch.AppContext
import app.prefs.AppPrefs

import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutBodyFatFormBinding

class BodyFatFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LayoutBodyFatFormBinding.inflate(LayoutInflater.from(context), this, true)

    init {
       // The gender is read only at construction, so a later change in prefs does not update an
       // inflated form.
       when(AppPrefs.userGender){
           1 ->{

           }
           else ->{
               binding.tvFormTitle.text = AppContext.getApplication().getString(R.string.App_BodyFatRate08)
               // Band values are fixed literals, not string resources, so they are the same in
               // every locale.
               binding.tvMagroLine1.text = "≤10"
               binding.tvMagroLine2.text = "≤11"
               binding.tvMagroLine3.text = "≤13"

               binding.tvNormalLine1.text = "11 - 21"
               binding.tvNormalLine2.text = "12 - 22"
               binding.tvNormalLine3.text = "14 - 24"

               binding.tvObesidadeLine1.text = "22 - 26"
               binding.tvObesidadeLine2.text = "23 - 27"
               binding.tvObesidadeLine3.text = "25 - 29"

               binding.tvSobrepesoLine1.text = "27≥"
               binding.tvSobrepesoLine2.text = "28≥"
               binding.tvSobrepesoLine3.text = "30≥"
           }
       }
    }
}
