/*
 * Wraps a list of PloyEntity items that may be null.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList

class PushPloyResp(
	val list: ArrayList<PloyEntity>?
)
