package poly.ad.core

/**
 * Native ad layouts a slot asks for; each names the layout_native_ad* layout the ad is drawn in.
 */
enum class NativeType {
    Native1,
    Native1_1,
    Native2,
    Native3,
    Native4,
    Native5,
    Native6,
    Native7,
    Native8,
    Native9,
    Native10,
    Native11,
    Native12,
    Native13,
    Native14,
    Native15,
    Native16,
    Native18,
    Native19,
    Native21,
    Native22,
    NativeBig1,
    NativeBig2,
    NativeVideo
}
