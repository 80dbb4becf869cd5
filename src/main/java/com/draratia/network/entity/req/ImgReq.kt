/*
 * Single-field request payload whose type defaults to 1 when omitted.
 */
package com.draratia.network.entity.req

data class ImgReq(val type: Int = 1)
