package com.draratia.ui.view

/**
 * The hint shown in a TextMoreView bubble: [content] in [allTextColor], with [highLightTexts]
 * marked and leading to [nextPageAction] when given. Built as the TextMoreValue the view binds.
 */
@Suppress("FunctionName")
fun HintBubbleData(
    type: Int,
    content: String,
    highLightTexts: ArrayList<*>? = null,
    allTextColor: Int? = null,
    nextPageAction: (() -> Unit)? = null,
): TextMoreValue = TextMoreValue(type, content, highLightTexts, allTextColor, nextPageAction)
