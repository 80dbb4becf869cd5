// Stand-in for the mediation ad SDK's ad platform enum (com.mitavio.sdk, not served). Its order
// follows ad.pricing.PlatformMap, which maps four ordinals.
package com.mitavio.sdk;

public enum o6_2 {
    PLATFORM_ADMOB,
    PLATFORM_META,
    PLATFORM_APPLOVIN,
    PLATFORM_TOPON
}
