/*
 * Three int mode constants: choosing, animating after a choice, then showing the result.
 */
package com.draratia.business.faq.widget

annotation class ShowMode {
    companion object{
        const val MODE_CHOOSE = 1 //选择操作
        const val MODE_ANIMATOR = 2 //选择之后的动画效果
        const val MODE_RESULT =3 //动画之后的展示效果
    }
}
