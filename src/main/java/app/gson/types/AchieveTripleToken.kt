/*
 * Gson TypeToken subclass capturing AchieveData.TripleContainer for typed deserialization.
 */
package app.gson.types

import com.google.gson.reflect.TypeToken
import com.draratia.repository.achieve.AchieveData

class AchieveTripleToken : TypeToken<AchieveData.TripleContainer>()
