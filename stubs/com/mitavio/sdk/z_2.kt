// Stand-in for the mediation ad SDK's config holder (com.mitavio.sdk, not served). Nothing fetches a
// config here, so c_3 stays null: v would be the creative config (CacheConfig), w the mediation one.
package com.mitavio.sdk

class z_2 {
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null

    companion object {
        @JvmField var c_3: z_2? = null
    }
}
