/*
 * Gson type token for TrainCourse; subclassing keeps the generic type at runtime.
 */
package com.draratia.repository

import com.draratia.network.entity.resp.TrainCourse
import com.google.gson.reflect.TypeToken

class TrainCourseTypeToken : TypeToken<TrainCourse>()
