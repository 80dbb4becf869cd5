/*
 * Serializable push entry holding an id, a function name and an optional translatedContent that
 * defaults to null.
 */
package com.draratia.model

import java.io.Serializable

data class PushType(var id: Int, var funName: String, var translatedContent: Int? = null) : Serializable
