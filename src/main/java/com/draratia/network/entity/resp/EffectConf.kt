/*
 * Holds a start and end day; as a plain class it compares by identity.
 */
package com.draratia.network.entity.resp

class EffectConf(val startDay: Int, val endDay: Int)
