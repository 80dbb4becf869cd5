package app.gson.types

import app.data.BaseDataHolder
import com.draratia.repository.achieve.AchieveData

/**
 * Concrete subclass fixing the generic type to AchieveData.TripleContainer.
 */
class AchieveTripleToken : BaseDataHolder<AchieveData.TripleContainer>()
