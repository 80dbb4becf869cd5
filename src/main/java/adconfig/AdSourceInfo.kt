package adconfig

import com.mitavio.sdk.m0_2
import com.mitavio.sdk.o6_2

/** The ad source that filled a placement: its id ([code]) on [platform], for the [format]. */
data class AdSourceInfo(val code: Any, val platform: o6_2, val format: m0_2)
