package app.weather

import app.network.ApiClient
import app.network.RequestConfig
import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.BaseApiClient
import com.frame.work.base.Ktx
import com.draratia.network.entity.BaseResponse
import com.draratia.network.news.entity.LocationReq
import com.draratia.network.news.entity.WeatherCurrentReq
import com.draratia.network.news.entity.WeatherCurrentResp
import com.draratia.network.news.entity.WeatherDetailReq
import com.draratia.network.news.entity.WeatherDetailResp
import com.draratia.network.news.entity.WeatherLocationResp
import converter.ConverterProvider
import network.interceptors.HeaderInterceptor
import network.interceptors.RetryInterceptor
import network.interceptors.TokenInterceptor
import retrofit2.http.Body
import retrofit2.http.POST

/** The weather service: the current weather, the forecast and the city of a place. */
interface WeatherService {

    @POST("/newsApi/weather/current")
    suspend fun getWeatherCurrent(@Body req: WeatherCurrentReq): BaseResponse<WeatherCurrentResp>

    @POST("/newsApi/weather/detail")
    suspend fun getWeatherDetail(@Body req: WeatherDetailReq): BaseResponse<WeatherDetailResp>

    @POST("/newsApi/weather/location")
    suspend fun getLocation(@Body req: LocationReq): BaseResponse<WeatherLocationResp>
}

/**
 * The client of [WeatherService]. It reaches the server that the setting `stepcounter.api.url`
 * names (the one ApiClient reads), with the app's headers and token like ApiClient.
 */
class WeatherServiceProvider(type: Int) : BaseApiClient<WeatherService>(type) {

    override fun initApi(api: Api) {
        Api.initialize(
            api,
            Ktx.app,
            ApiClient.baseUrl,
            WeatherService::class.java,
            RequestConfig(),
            ConverterProvider.create(),
            HeaderInterceptor(),
            TokenInterceptor(),
            RetryInterceptor()
        )
    }

    companion object {
        val instance = WeatherServiceProvider(6)
    }
}
