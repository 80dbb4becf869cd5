// Stand-in for the mediation ad SDK's bid loss reasons (com.mitavio.sdk, not served): the reasons a
// loss notice names.
package com.mitavio.sdk

enum class l2_2 { BID_WIN_NOT_SHOW, INTERNAL, TIMEOUT }
