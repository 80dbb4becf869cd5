package com.draratia.business.pribenia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.net.Uri
import android.media.Image
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import apiserver.RunServer
import app.activity.ActivityTracker
import com.draratia.db.SQLDatabase
import com.draratia.ui.dialog.AdOrVipGuideBottomDialog
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.fragment.home.StepFragment
import com.healthapplines.android.stepcounter.R
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import testsupport.signInGuest

/**
 * The food scan as a user goes through it: the home card opens the camera, the shutter takes the
 * next frame, the photo goes to the server for analysis, the result page shows the nutrients and
 * the ME tab's scan history lists the meal; a photo from the album goes the same way.
 */
@RunWith(RobolectricTestRunner::class)
class FoodScanTest {

    @Before
    fun setUp() {
        // The guest signed in, as the splash does before any screen keeps data.
        signInGuest()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts a screen as the system would; it is closed after the test. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    @After
    fun tearDown() {
        // Screens left open would stay resumed for the next test and receive the app's events.
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle()
        ActivityTracker.allActivities.clear()
        ActivityTracker.activityStack.clear()
        MMKV.defaultMMKV().removeValueForKey("key_show_scan_foods_guide")
        SQLDatabase.reset()
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> awaitStarted(from: Activity, type: Class<T>): T {
        repeat(300) {
            idle()
            shadowOf(from).nextStartedActivity?.let { intent ->
                if (intent.component?.className == type.name) return open(type, intent)
            }
            Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} not started")
    }

    private fun scans() = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getPribeNiaDao().getPribeNiaList() }

    /** A camera frame: a JPEG whose comment names what is on the plate. */
    private fun frame(text: String): ImageProxy {
        val comment = text.toByteArray()
        val jpeg = byteArrayOf(-1, -40, -1, -2, 0, (comment.size + 2).toByte()) + comment + byteArrayOf(-1, -39)
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = jpeg.size
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = 1
            override fun getHeight() = 1
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            override fun getImageInfo(): ImageInfo? = null
            override fun getImage(): Image? = null
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aPhotoOfTheMealShowsItsNutrientsAndStaysInTheHistory() {
        MMKV.defaultMMKV().encode("key_show_scan_foods_guide", false) // the scan guide was seen before
        val main = open(MainActivity::class.java)
        idle(500)
        while (shadowOf(main).nextStartedActivity != null) Unit
        val home = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        home.binding!!.functionBinding.scanAiFoodLayout.performClick()
        val scan = awaitStarted(main, PribeNiaScanActivity::class.java)

        idle(1000) // the camera starts once its permission is checked
        scan.binding.ivTakePicture.performClick()
        ProcessCameraProvider.feedFrame(frame("rice and egg"))
        val detail = awaitStarted(scan, PribeNiaDetailActivity::class.java)

        // Rice 2.7 g protein, 0.3 g fat, 28 g carbohydrate; egg 13 g, 11 g and 1.1 g.
        val b = detail.binding
        assertEquals(listOf("Rice", "Egg"), detail.scanFoodHelper!!.identifyFoodResp.foodList!!.map { it.foodName })
        assertEquals("15.7" + detail.getString(R.string.App_Unit_Gram), b.tvProteinValue.text.toString())
        assertEquals("11.3" + detail.getString(R.string.App_Unit_Gram), b.tvFatValue.text.toString())
        assertEquals("29.1" + detail.getString(R.string.App_Unit_Gram), b.tvCarbohydrateValue.text.toString())
        // Without VIP or an unlock the calories stay hidden.
        assertEquals("???", b.tvTotalKcal.text.toString())
        // The lock opens the unlock sheet: the plan's price (as the subscribe page gives it) beside "Go Premium";
        // with no video to show, "Watch a short video to unlock" says so and the sheet and the lock stay.
        b.llLock.performClick()
        idle(500)
        val sheet = detail.supportFragmentManager.findFragmentByTag("AdOrVipGuideBottomDialog") as AdOrVipGuideBottomDialog
        repeat(100) { if (sheet.mViewBind.tvPriceValue.text.isEmpty()) { idle(); Thread.sleep(20) } }
        assertEquals("USD 59.99", sheet.mViewBind.tvPriceValue.text.toString())
        sheet.mViewBind.llWatchAd.performClick()
        idle()
        val toast = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.lastOrNull()
        assertEquals(detail.getString(R.string.RewardAD_Toast), toast?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertTrue(sheet.dialog!!.isShowing)
        ScreenChecks.save(sheet.dialog!!, "food_scan_unlock_sheet")
        sheet.dismiss()
        assertEquals("???", b.tvTotalKcal.text.toString())

        val navigator = main.binding.bottomBar.navigator as CommonNavigator
        navigator.titleContainer.getChildAt(main.indexOfTab(MainBaseActivity.MainTab.ME, false)).performClick()
        idle(500)
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        me.binding!!.scanFoodRecordItem.binding.root.performClick()
        val history = awaitStarted(main, PribeNiaListActivity::class.java)
        val row = { history.rvAdapter.data.firstOrNull { it.itemType == 0 } }
        repeat(100) { if (row() == null) { idle(); Thread.sleep(20) } }
        val list = history.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val view = list.findViewHolderForAdapterPosition(history.rvAdapter.data.indexOf(row()!!))!!.itemView
        assertEquals("Rice, Egg", view.findViewById<TextView>(R.id.text_view_text)!!.text.toString())
        assertEquals("285 kcal", view.findViewById<TextView>(R.id.text_view_format)!!.text.toString())
        assertEquals(1, scans().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun anAlbumPhotoWithNoKnownFoodOpensTheResultsNoFoodStateAndKeepsNothing() {
        MMKV.defaultMMKV().encode("key_show_scan_foods_guide", false)
        val scan = open(PribeNiaScanActivity::class.java)
        idle(1000)
        scan.binding.ivFile.performClick()
        idle(600)
        // (Started straight from a test, the app may count as back in the foreground and ask for its splash first.)
        val toAlbum = generateSequence { shadowOf(scan).nextStartedActivityForResult }.first { it.requestCode >= 0 }
        assertEquals(PhotoAlbumActivity::class.java.name, toAlbum.intent.component!!.className)

        // The album asks the system picker for an image: a plain photo with no words in it.
        val album = open(PhotoAlbumActivity::class.java, toAlbum.intent)
        val pick = generateSequence { shadowOf(album).nextStartedActivityForResult }.first { it.requestCode >= 0 }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        idle(500) // the page is laid out while the picker is open
        val photo = File(album.cacheDir, "meal.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        repeat(300) { if (album.croppedBitmap == null) { idle(); Thread.sleep(20) } }
        album.findViewById<View>(R.id.tv_ok)!!.performClick()
        repeat(300) { if (!album.isFinishing) { idle(); Thread.sleep(20) } }
        val cropped = shadowOf(album).resultIntent.getStringExtra("result")!!

        shadowOf(scan).receiveResult(toAlbum.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        repeat(300) { if (scan.scanJob?.isCompleted != true) { idle(); Thread.sleep(20) } }
        idle()
        assertTrue(RunServer.start().received("foodAnalysis").last().get("img").asString.endsWith("/" + File(cropped).name))
        assertEquals(View.GONE, scan.binding.clLoading.visibility)
        // The server answered with no food: the result page says so (no network error).
        val detail = awaitStarted(scan, PribeNiaDetailActivity::class.java)
        assertEquals(View.VISIBLE, detail.binding.llEmpty.visibility)
        ScreenChecks.save(detail, "food_scan_no_food")
        ScreenChecks.assertUsable(detail)
        assertTrue(scans().isEmpty())
    }
}
