/*
 * Groups four integer body fat level codes, 0 to 3, as constants in a companion object nested
 * inside an annotation class.
 */
package com.draratia.repository

class BodyFatRepository {
    annotation class BodyFatLevel {
        companion object {
            const val MAGRO = 0
            const val OBESIDADE = 1
            const val NORMAL = 2
            const val SOBREPESO = 3
        }
    }
}
