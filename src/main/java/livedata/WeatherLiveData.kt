package livedata

import androidx.lifecycle.MutableLiveData
import com.draratia.network.news.entity.WeatherInfo

/** What the weather screen shows: the current reading, today's hours and the coming days. */
class WeatherLiveData {
    val data1 = MutableLiveData<WeatherInfo>()
    val data2 = MutableLiveData<List<WeatherInfo>>()
    val data3 = MutableLiveData<List<WeatherInfo>>()
}
