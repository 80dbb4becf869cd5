/*
 * Each kind carries a short text value, for example Pressure maps to "BP".
 */
package com.draratia.model

enum class Type(val text:String){
    None("none"),
    Pressure("BP"),
    HeartRate("HR"),
    Water("Water"),
}
