package app.train

import com.draratia.network.entity.resp.TrainDetail
import types.BaseDataHolder

/**
 * Holder for a second list of train details, distinct from TypeA by type alone.
 */
class TrainDetailListTypeB : BaseDataHolder<ArrayList<TrainDetail>>()
