package display

import android.view.ViewGroup

/** The container of a native ad and the layout it is drawn in. */
class NativeAdHolder(override val container: ViewGroup, val layoutType: LayoutType) : AdDisplayListener {
    enum class LayoutType {
        LAYOUT_NATIVE_AD1,
        LAYOUT_NATIVE_AD1_LIGHT,
        LAYOUT_NATIVE_AD1_1,
        LAYOUT_NATIVE_AD2,
        LAYOUT_NATIVE_AD3,
        LAYOUT_NATIVE_AD4,
        LAYOUT_NATIVE_AD5,
        LAYOUT_NATIVE_AD6,
        LAYOUT_NATIVE_AD7,
        LAYOUT_NATIVE_AD7_R20,
        LAYOUT_NATIVE_AD8,
        LAYOUT_NATIVE_AD9,
        LAYOUT_NATIVE_AD10,
        LAYOUT_NATIVE_AD11,
        LAYOUT_NATIVE_AD11_1,
        LAYOUT_NATIVE_AD12,
        LAYOUT_NATIVE_AD13,
        LAYOUT_NATIVE_AD14,
        LAYOUT_NATIVE_AD15,
        LAYOUT_NATIVE_AD16,
        LAYOUT_NATIVE_AD16_LIGHT,
        LAYOUT_NATIVE_AD17,
        LAYOUT_NATIVE_AD18,
        LAYOUT_NATIVE_AD19,
        LAYOUT_NATIVE_AD20,
        LAYOUT_NATIVE_AD21,
        LAYOUT_NATIVE_AD22,
        LAYOUT_NATIVE_AD_VIDEO,
        LAYOUT_NATIVE_BANNER,
        LAYOUT_NATIVE_AD_BIG1,
        LAYOUT_NATIVE_AD_BIG2
    }
}
