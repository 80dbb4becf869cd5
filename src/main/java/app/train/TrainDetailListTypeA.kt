/*
 * Gson TypeToken that keeps the full ArrayList<TrainDetail> type for deserializing a list.
 */
package app.train

import com.draratia.network.entity.resp.TrainDetail
import com.google.gson.reflect.TypeToken

class TrainDetailListTypeA : TypeToken<ArrayList<TrainDetail>>()
