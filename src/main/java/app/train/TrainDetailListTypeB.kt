/*
 * Gson TypeToken for ArrayList<TrainDetail>, the same type that TrainDetailListTypeA captures.
 */
package app.train

import com.draratia.network.entity.resp.TrainDetail
import com.google.gson.reflect.TypeToken

class TrainDetailListTypeB : TypeToken<ArrayList<TrainDetail>>()
