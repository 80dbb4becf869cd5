/*
 * Single required type field; no default, unlike ImgReq's type.
 */
package com.draratia.network.entity.req

data class MotionGuideReq(val type: Int)
