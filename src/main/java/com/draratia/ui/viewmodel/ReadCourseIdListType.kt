/*
 * Gson type token whose captured type TrainModel passes to MMKVUtil.getSerializable when restoring
 * readCourseIds.
 */
package com.draratia.ui.viewmodel

import com.google.gson.reflect.TypeToken

class ReadCourseIdListType: TypeToken<Long>()
