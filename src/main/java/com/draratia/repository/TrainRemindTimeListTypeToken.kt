/*
 * Gson type token for an ArrayList of TrainRemindTime, keeping the element type at runtime.
 */
package com.draratia.repository

import com.draratia.model.TrainRemindTime
import com.google.gson.reflect.TypeToken

class TrainRemindTimeListTypeToken : TypeToken<ArrayList<TrainRemindTime>>()
