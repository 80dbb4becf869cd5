/*
 * Gson type token whose captured type TrainModel passes to MMKVUtil.getSerializable when restoring
 * dialogCourseIds.
 */
package com.draratia.ui.viewmodel

import com.google.gson.reflect.TypeToken

class DialogCourseIdListType: TypeToken<Long>()
