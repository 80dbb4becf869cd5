package com.draratia.ui.viewmodel

import reflect.BaseDataHolder

/**
 * Element type Long used to read the read-course id list.
 */
class ReadCourseIdListType: BaseDataHolder<Long>()
