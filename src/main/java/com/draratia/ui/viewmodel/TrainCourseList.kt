package com.draratia.ui.viewmodel

import com.draratia.network.entity.resp.TrainCourse
import base.BaseDataHolder

/**
 * **训练方案数据**
 */
class TrainCourseList : BaseDataHolder<TrainCourse>()
