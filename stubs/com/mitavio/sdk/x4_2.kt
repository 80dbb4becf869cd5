// Stand-in for the mediation ad SDK's unit load states (com.mitavio.sdk, not served).
package com.mitavio.sdk

enum class x4_2 { OM_PENDING, OM_LOADED, OM_FAILED }
