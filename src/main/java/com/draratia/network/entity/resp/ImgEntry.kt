/*
 * Image entry whose snake_case property names match the JSON keys directly, without annotations.
 */
package com.draratia.network.entity.resp

data class ImgEntry (
         val id: Int,

         val img_url: String,

         val type : Int,

         val type_param: Int,
)
