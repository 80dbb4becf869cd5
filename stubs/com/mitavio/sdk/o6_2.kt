// Stand-in for the mediation ad SDK's network ids (com.mitavio.sdk, not served): the networks whose
// filled ads the SDK can trace to an ad source.
package com.mitavio.sdk

enum class o6_2 { PLATFORM_ADMOB, PLATFORM_META }
