// Stand-in for the mediation ad SDK's ad formats (com.mitavio.sdk, not served); n is the format's id
// in the SDK's configs.
package com.mitavio.sdk

enum class m0_2(@JvmField val n: Int) { TYPE_NATIVE(0), TYPE_FULL_SCREEN(1) }
