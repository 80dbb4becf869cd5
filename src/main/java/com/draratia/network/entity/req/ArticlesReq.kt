/*
 * Holds an Array of type codes; data-class equality compares arrays by reference.
 */
package com.draratia.network.entity.req

data class ArticlesReq(
    val type_list: Array<Int>
)
