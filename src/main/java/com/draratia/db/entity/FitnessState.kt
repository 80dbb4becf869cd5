/*
 * Two completion states; respToDb sets new plan entities to NOT_OVER.
 */
package com.draratia.db.entity

enum class FitnessState {
    OVER, NOT_OVER
}
