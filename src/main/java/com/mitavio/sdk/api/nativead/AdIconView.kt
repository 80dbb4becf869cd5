package com.mitavio.sdk.api.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Where a native ad's icon is drawn. */
class AdIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
