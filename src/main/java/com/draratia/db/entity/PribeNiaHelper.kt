/*
 * Holds a stored PribeNiaEntity together with a reassignable PribeNia value.
 */
package com.draratia.db.entity

import com.draratia.network.entity.resp.PribeNia
import java.io.Serializable

data class PribeNiaHelper(
    var scanFood: PribeNiaEntity,
    var identifyFoodResp: PribeNia
) : Serializable
