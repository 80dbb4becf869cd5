/*
 * A source-only marker for status ints; the allowed values are CLOSE and OPEN.
 */
package com.draratia.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class PermissionStatus {

    companion object {
        const val CLOSE = 0
        const val OPEN = 1
    }
}
