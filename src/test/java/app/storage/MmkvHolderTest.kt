package app.storage

import android.content.ContextWrapper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MmkvHolderTest {
    @Test
    fun storedValuesAreReadBackAfterTheStoreIsOpenedAgain() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MmkvHolder.putLong("key_last_init_time", 1_700_000_000_000L, true)
        MmkvHolder.putList("steps", listOf(4000, 12000), true)

        // As on the next start: the open stores are dropped (another root is opened) and the
        // app's store is read again from its file.
        MMKV.initialize(object : ContextWrapper(app) {
            override fun getFilesDir() = File(app.cacheDir, "elsewhere")
        })
        MMKV.initialize(app)

        assertEquals(1_700_000_000_000L, MmkvHolder.getLong("key_last_init_time", 0L, true))
        assertEquals(2, MmkvHolder.getArraySize("steps_array_index", true))
        assertEquals("12000", MmkvHolder.getString("steps1", "", true))
    }
}
