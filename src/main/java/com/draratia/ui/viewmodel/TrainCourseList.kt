package com.draratia.ui.viewmodel

import com.draratia.network.entity.resp.TrainCourse
import com.google.gson.reflect.TypeToken

/**
 * **训练方案数据**
 */
class TrainCourseList : TypeToken<TrainCourse>()
