/*
 * Pairs an Int id with a name that is also typed Int.
 */
package com.draratia.model

data class ChannelInfo (
    val id: Int,
    val name: Int
        )
