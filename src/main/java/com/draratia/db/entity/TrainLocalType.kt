/*
 * Session kinds for TrainEntity.trainType; the column default "Normal" matches the name of the
 * Normal constant.
 */
package com.draratia.db.entity

enum class TrainLocalType {
    Normal,
    CustomPlan
}
