/*
 * A comparator whose kind picks how two values are ordered: kind 0 passes OutputConfig pairs to
 * SurfaceSorter.a, kind 1 passes byte arrays to Cbor.a, and any other kind invokes target with
 * both values.
 */
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig
import androidx.credentials.webauthn.Cbor
import java.util.Comparator
import kotlin.jvm.internal.Ref

class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : Comparator<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun compare(o1: Any?, o2: Any?): Int {
    // A target or operands that don't match the kind throw ClassCastException on the first
    // compare.
    return when (kind) {
      0 ->
          SurfaceSorter.a(
              target as SurfaceSorter,
              o1 as SessionConfig.OutputConfig,
              o2 as SessionConfig.OutputConfig
          )
      1 ->
          Cbor.a(
              target as Ref.ObjectRef<ByteArray>,
              o1 as ByteArray,
              o2 as ByteArray
          )
      else -> ((target as kotlin.coroutines.c).invoke(o1, o2) as Number).toInt()
    }
  }
}
