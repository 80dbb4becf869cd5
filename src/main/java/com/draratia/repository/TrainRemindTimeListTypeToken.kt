package com.draratia.repository

import com.draratia.model.TrainRemindTime
import typetoken.BaseDataHolder

/**
 * Type token for reading and writing a TrainRemindTime list in storage.
 */
class TrainRemindTimeListTypeToken : BaseDataHolder<ArrayList<TrainRemindTime>>()
