// Left out of the build (see README): the kotlinx-serialization encoder internal (CompositeEncoder and
// SerialDescriptor under shrunk names) that R8 merged into AdUtils, moved here unchanged. Nothing in the
// app calls it.
package app.ads

import hi.g
import kotlin.jvm.internal.Intrinsics

private object AdUtilsLibraryCopies {

    // 校验接收者与描述符非空后调用 m
    @JvmStatic
    fun kotlinx.serialization.encoding.b_2.encodeNullableValue(
        receiverName: String,
        value: g,
        valueName: String,
        descriptors: g
    ): Boolean {
        Intrinsics.checkNotNullParameter(this, receiverName)
        Intrinsics.checkNotNullParameter(value, valueName)
        // The call to m runs only after both null checks pass; a null receiver or value throws
        // before it.
        return m(descriptors)
    }

}
