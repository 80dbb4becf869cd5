/*
 * Holds a single img string as the only field of this class.
 */
package com.draratia.network.entity.req

data class PribeNiaReq(

    val img: String
)
