package app.ploy

import com.google.gson.reflect.TypeToken
import com.draratia.network.entity.resp.PloyEntity

/**
 * Holds the list of PloyEntity items through TypeToken.
 */
class PloyEntityList : TypeToken<ArrayList<PloyEntity>>()
