package com.draratia.ui.viewmodel

import reflect.BaseDataHolder

/**
 * Element type Long used to read the shown-course id list.
 */
class DialogCourseIdListType: BaseDataHolder<Long>()
