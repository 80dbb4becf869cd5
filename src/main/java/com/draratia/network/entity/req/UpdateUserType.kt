/*
 * Request body carrying a user type, which is 0 when the caller leaves it out.
 */
package com.draratia.network.entity.req

data class UpdateUserType(val user_type: Int = 0)
