package app.format

import app.data.BaseDataHolder
import com.draratia.network.entity.resp.PlanCategory

/**
 * Holds PlanCategory items; all behaviour comes from BaseDataHolder.
 */
class PlanCategoryAdapter: BaseDataHolder<PlanCategory>()
