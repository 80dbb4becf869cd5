package app.format

import com.google.gson.reflect.TypeToken
import com.draratia.network.entity.resp.PlanCategory

/**
 * Holds PlanCategory items; all behaviour comes from TypeToken.
 */
class PlanCategoryAdapter: TypeToken<PlanCategory>()
