/*
 * Integer constants for the kinds of banner item, plus an annotation that marks Int types expected
 * to hold one of them.
 */
package com.draratia.model

/**
 * SOURCE retention drops the annotation from class files, so it only documents usages such as
 * BannerDataBean.viewType.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class BannerType {
    companion object{
        const val CURRENT_STEP:Int=1
        const val TRAIN_COURSES:Int=2
        const val HEALTH_SCIENCE:Int=3
        const val SPORT_REPORT:Int=4
        const val CURRENT_WEATHER:Int=5
        const val FEATURE_WEATHER:Int=6
        const val ACHIEVE:Int=7
        const val TRAN_PLAN:Int=8
    }
}
