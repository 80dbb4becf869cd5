/*
 * Maps ALL, WALK and RUN to the integer codes 0, 1 and 2.
 */
package com.draratia.network.entity.req

enum class FitnessType(val type:Int){
    ALL(0),
    WALK(1),
    RUN(2)
}
