package app.ads

import android.os.Handler
import android.os.Looper
import app.buffer.PooledCharBuffer
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import items.CollectionKind
import items.ToggleItem
import json.JsonEscapes
import logging.LoggingEvent
import pangle.PangleNativeCallback
import recycler.SpanClickListener
import recycler.StringListTypeToken
import telemetry.EventTransport

/**
 * Library copy, kept out of the build (tools/excluded.txt): the roles of [DelegatingCallback] that are
 * R8-merged copies of library-private internals (kotlinx.serialization's JSON string writer, Glide's
 * resource recycler handler, Play Billing's BillingLogger, Pangle's native-ad callback wrapper, the
 * collection-description builder). Nothing in the app creates them. Moved here unchanged.
 */
open class DelegatingCallbackLibraryCopies : CollectionKind {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Only the callback is kept; ad and codeId are accepted but not stored.
     */
    constructor(ad: PAGNativeAd, callback: PangleNativeCallback, codeId: String) {
        kind = 10
        target = callback
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Only kind 2 gets a main-thread Handler; releaseSafely casts target to Handler, so
            // other kinds would throw there.
            2 -> target = Handler(Looper.getMainLooper(), StringListTypeToken())
        }
    }

    /**
     * Writer role: flag starts true.
     */
    constructor(writer: PooledCharBuffer) {
        kind = 5
        target = writer
        flag = true
    }

    fun writeByte(value: Byte) {
        (target as PooledCharBuffer).append(value.toString())
    }

    fun writeChar(value: Char) {
        val buffer = target as PooledCharBuffer
        // Reserve one slot before writing directly into the array at length.
        buffer.ensureCapacity(buffer.length, 1)
        (buffer.buffer as CharArray)[buffer.length++] = value
    }

    fun writeInt(value: Int) {
        (target as PooledCharBuffer).append(value.toString())
    }

    fun writeLong(value: Long) {
        (target as PooledCharBuffer).append(value.toString())
    }

    fun writeString(value: String) {
        (target as PooledCharBuffer).append(value)
    }

    fun writeShort(value: Short) {
        (target as PooledCharBuffer).append(value.toString())
    }

    /*
    * 写入带引号的字符串，遇到需要转义的字符时从该字符起逐个重写
    * */
    fun writeJsonString(value: String) {
        val buffer = target as PooledCharBuffer
        // Room for the raw text plus two quotes; escapes reserve more space later.
        buffer.ensureCapacity(buffer.length, value.length + 2)
        val data = buffer.buffer as CharArray
        val startPos = buffer.length
        val contentStart = startPos + 1
        data[startPos] = '"'
        val size = value.length
        // The whole value is copied first; the fast path only scans it, so text without escapable
        // characters costs no second write.
        value.toCharArray(data, contentStart, 0, size)
        val contentEnd = size + contentStart
        var pos = contentStart
        while (pos < contentEnd) {
            val current = data[pos]
            // Characters beyond the marker table or with marker 0 are written unchanged.
            if (current.code >= JsonEscapes.markers.size || JsonEscapes.markers[current.code] == 0.toByte()) {
                pos++
                continue
            }
            // Once an escapable character appears, rewriting restarts from that index in the
            // source, because escapes grow the output and shift later characters.
            for (index in pos - contentStart until value.length) {
                buffer.ensureCapacity(pos, 2)
                val char = value[index]
                if (char.code < JsonEscapes.markers.size) {
                    val marker = JsonEscapes.markers[char.code]
                    if (marker != 0.toByte()) {
                        // Marker 1 uses a full replacement string from the escapes table; any
                        // other nonzero marker is written as a backslash followed by the marker's
                        // character.
                        if (marker == 1.toByte()) {
                            val escaped = JsonEscapes.escapes[char.code]!!
                            buffer.ensureCapacity(pos, escaped.length)
                            escaped.toCharArray(buffer.buffer as CharArray, pos, 0, escaped.length)
                            pos += escaped.length
                            buffer.length = pos
                            continue
                        }
                        val chars = buffer.buffer as CharArray
                        chars[pos] = '\\'
                        chars[pos + 1] = marker.toInt().toChar()
                        pos += 2
                        buffer.length = pos
                        continue
                    }
                    (buffer.buffer as CharArray)[pos++] = char
                } else {
                    (buffer.buffer as CharArray)[pos++] = char
                }
            }
            // Closing quote after the rewritten content; return skips the fast-path ending.
            buffer.ensureCapacity(pos, 1)
            (buffer.buffer as CharArray)[pos] = '"'
            buffer.length = pos + 1
            return
        }
        // Fast path: nothing needed escaping, so the content ends at contentEnd. Example: "ab" at
        // length 0 gives quotes at 0 and 3 and length 4.
        data[contentEnd] = '"'
        buffer.length = contentEnd + 1
    }

    /**
     * flag starts true so appendItem writes no separator before the first index.
     */
    constructor(builder: StringBuilder) {
        kind = 8
        target = builder
        flag = true
    }

    override fun appendItem(item: ToggleItem, index: Int) {
        // flag marks the first item: it is cleared then, and every later index is preceded by ",
        // ".
        val builder =  if(flag) {
            flag = false
            target as StringBuilder
        } else {
            (target as StringBuilder).append(", ")
        }
        builder.append(index)
    }
    /*
     * 释放
     * */
    @Synchronized
    fun releaseSafely(wanParcelable: SpanClickListener?, shouldRecycle: Boolean) {
        // When flag is already set or recycling is asked for, release goes through the Handler as
        // message 1; otherwise recycling runs inline with flag held true meanwhile.
        if (flag or shouldRecycle) {
            (target  as Handler).obtainMessage(1, wanParcelable).sendToTarget()
        } else {
            flag = true
            // A null listener throws on the inline path.
            wanParcelable!!.recycle()
            flag = false
        }
    }

    fun logBillingEvent(event: zzlk) {
        // flag true here means initialization failed, so events are dropped.
        if (flag) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (target as EventTransport).schedule(LoggingEvent(event, Priority.DEFAULT, null),
                androidx.constraintlayout.core.state.b_2(10))
        } catch (e: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }
}
