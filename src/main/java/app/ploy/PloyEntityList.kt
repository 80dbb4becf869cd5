package app.ploy

import app.data.BaseDataHolder
import com.draratia.network.entity.resp.PloyEntity

/**
 * Holds the list of PloyEntity items through BaseDataHolder.
 */
class PloyEntityList : BaseDataHolder<ArrayList<PloyEntity>>()
