/*
 * Gson TypeToken subclass capturing TrainCourse for typed deserialization.
 */
package app.gson.types

import com.google.gson.reflect.TypeToken
import com.draratia.network.entity.resp.TrainCourse

class TrainCourseToken : TypeToken<TrainCourse>()
