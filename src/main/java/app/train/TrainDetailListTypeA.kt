package app.train

import com.draratia.network.entity.resp.TrainDetail
import types.BaseDataHolder

/**
 * Holder for one list of train details, kept separate from TypeB by type alone.
 */
class TrainDetailListTypeA : BaseDataHolder<ArrayList<TrainDetail>>()
