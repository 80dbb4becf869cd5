/*
 * Each origin carries a fixed string value, for example PLAN maps to "Plan".
 */
package com.draratia.model

enum class Source(val value:String) {
    Other("other"),
    ME("Me"),
    PLAN("Plan"),
}
