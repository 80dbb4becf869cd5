package livedata

import androidx.lifecycle.MutableLiveData
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.model.City

/** What the weather screen shows: the current reading, today's hours and the coming days. */
class WeatherLiveData {
    val data1 = MutableLiveData<WeatherInfo>()
    val data2 = MutableLiveData<List<WeatherInfo>>()
    val data3 = MutableLiveData<List<WeatherInfo>>()

    /** The city the device was located in. */
    val location = MutableLiveData<City>()
}
