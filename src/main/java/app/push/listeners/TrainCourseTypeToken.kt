/*
 * Gives Gson the TrainCourse type through a TypeToken subclass.
 */
package app.push.listeners

import com.google.gson.reflect.TypeToken
import com.draratia.network.entity.resp.TrainCourse

class TrainCourseTypeToken : TypeToken<TrainCourse>()
