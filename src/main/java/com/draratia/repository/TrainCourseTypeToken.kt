package com.draratia.repository

import com.draratia.network.entity.resp.TrainCourse
import typetoken.BaseDataHolder

/**
 * Type token for reading and writing TrainCourse values in storage.
 */
class TrainCourseTypeToken : BaseDataHolder<TrainCourse>()
