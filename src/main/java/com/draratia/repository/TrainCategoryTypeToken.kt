/*
 * Gson type token for TrainCategory; subclassing keeps the generic type at runtime.
 */
package com.draratia.repository

import com.draratia.network.entity.resp.TrainCategory
import com.google.gson.reflect.TypeToken

class TrainCategoryTypeToken : TypeToken<TrainCategory>()
