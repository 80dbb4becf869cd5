package converter

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The JSON converter of the API client: request bodies are written and replies read with the
 * app's Gson.
 */
object ConverterProvider {

    fun create(): Converter.Factory = object : Converter.Factory() {

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val adapter = GsonUtils.getGson().getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
            GsonUtils.getGson().toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
