/*
 * An activity that takes an image from a shared or viewed image intent, or else from the system
 * content picker, and loads it into a crop view. It hands the cropped image back to the caller as
 * a saved JPEG path under the "result" extra. Each finished load, rotation or throttled touch on
 * the crop view starts a background crop whose bitmap replaces croppedBitmap, and the OK button
 * saves that bitmap. With the "ignoreCrop" extra set, the first crop that completes is saved and
 * returned without waiting for the user. compositeDisposable holds the load and touch
 * subscriptions, scanDisposable holds the current crop, and both are cleared in onDestroy.
 */
package com.draratia.business.pribenia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.isseiaoki.simplecropview.CropImageView
import com.draratia.StepApp
import com.draratia.databinding.ActivityScanFromFileBinding
import com.draratia.ui.base.BaseActivity
import app.prefs.ImageUtils
import app.storage.PaddingInsetsListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.ResourceHelper

@Suppress("DEPRECATION")
class PhotoAlbumActivity : BaseActivity<BaseViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ActivityScanFromFileBinding

    var imageUri: Uri? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds at most one crop subscription, because scanCroppedImage clears it before adding, so a
     * newer crop cancels a stale one.
     */
    private val scanDisposable = CompositeDisposable()
    var croppedBitmap: Bitmap? = null
    private var ignoreCrop = false
    var isLoading = false

    override fun createRootView(): View {
        binding = ActivityScanFromFileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ignoreCrop = intent.getBooleanExtra("ignoreCrop", false)
        // Kept false while this activity lives and set back to true in onDestroy.
        StepApp.skipBackToFontSplash = false
        binding.apply {
            ViewCompat.setOnApplyWindowInsetsListener(tvOk, PaddingInsetsListener(tvOk, 20, 3))
            statusBar.apply {
                layoutParams = layoutParams.apply {
                    // The bar starts at the converted zero-dp height plus one pixel, and the
                    // insets listener below adds padding to it.
                    height = app.ui.utils.DensityUtils.dp2px(0f) + 1
                }
                ViewCompat.setOnApplyWindowInsetsListener(this, PaddingInsetsListener(this, 0, 4))
            }
            val color = ResourceHelper.getColor(R.color.servings_back_icon_tint)
            // mutate() gives this icon its own drawable state, so the color filter does not tint
            // other users of the same resource.
            val icon =
                ResourceHelper.getDrawable(R.drawable.svg_icon_line_arrow_left_small)?.mutate()
                    ?.apply {
                        setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
            toolbar.navigationIcon = icon
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Every menu item rotates the image by 90 degrees, then re-crops so croppedBitmap
            // matches the new orientation.
            toolbar.setOnMenuItemClickListener {
                ivCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
                scanCroppedImage()
                true
            }
            tvOk.setDebouncedClickListener {
                // Taps do nothing until a crop has produced a bitmap.
                if (!isLoading && croppedBitmap != null) {
                    lifecycleScope.launch {
                        saveCropAndReturn()
                    }
                }
            }

            // Only the last touch in each 500 ms window passes, so dragging the frame starts a
            // crop at most about twice a second.
            ivCropView.touchSubject
                .map { true }
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    scanCroppedImage()
                }.addTo(compositeDisposable)
        }
        // ACTION_SEND reads the image from EXTRA_STREAM and ACTION_VIEW from the intent data, each
        // only for an "image/" MIME type. Any other intent falls through to the picker.
        val uri = intent?.let {
            when {
                it.action == Intent.ACTION_SEND && it.type.orEmpty().startsWith("image/") ->
                    (it.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)
                it.action == Intent.ACTION_VIEW && it.type.orEmpty().startsWith("image/") ->
                    it.data
                else -> null
            }
        }
        uri?.let(::showImage) ?: pickImageLauncher.launch("image/*")
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. A cancelled
     * pick gives a null uri, which closes the activity.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let(::showImage) ?: finish()
        }

    fun showImage(uri: Uri) {
        try {
            // If this check or the load setup throws, the catch closes the activity.
            ImageUtils.checkRegionDecoder(application, uri)
            imageUri = uri
            binding.ivCropView.apply {
                setInitialFrameScale(0f)
                loadAsCompletable(uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ scanCroppedImage() }, this@PhotoAlbumActivity::dealError)
                    .addTo(compositeDisposable)
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * A SecurityException sets up a read-storage permission request whose callback reloads the
     * stored imageUri. Any other load error closes the activity.
     */
    private fun dealError(e: Throwable) {
        // Loading the picked image may need the storage permission.
        if (e is SecurityException) {
            val permissionRequest = PermissionRequestBuilder(this)
            permissionRequest.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionRequest.setResultCallback {
                imageUri?.let(::showImage)
            }
        } else {
            finish()
        }
    }

    fun scanCroppedImage() {
        scanDisposable.clear()
        binding.ivCropView.apply {
            try {
                scanDisposable.add(
                    cropAsSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bitmap -> scanCroppedImage(bitmap) }, { })
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun scanCroppedImage(bitmap: Bitmap) {
        croppedBitmap = bitmap
        if (ignoreCrop) {
            lifecycleScope.launch(Dispatchers.IO) {
                val uri =
                    filesDir.absolutePath + File.separator + System.currentTimeMillis() + ".jpeg"
                // Saved at JPEG quality 80, off the main thread, and the path string is then
                // returned as "result".
                ImageUtils.saveJpeg(80, croppedBitmap!!, uri)
                withContext(Dispatchers.Main) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("result", uri)
                    })
                    finish()
                }
            }
        }
    }

    /**
     * Uses the same path scheme as the ignoreCrop branch, but saves through compressAndSaveJpeg.
     */
    suspend fun saveCropAndReturn() {
        val path =
            filesDir.absolutePath + File.separator + System.currentTimeMillis() + ".jpeg"
        ImageUtils.compressAndSaveJpeg(croppedBitmap!!, path)
        withContext(Dispatchers.Main) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("result", path)
            })
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        StepApp.skipBackToFontSplash = true
        scanDisposable.clear()
        // Frees the bitmap's pixels and drops the reference, so no later code can use the recycled
        // bitmap.
        croppedBitmap?.recycle()
        croppedBitmap = null
        compositeDisposable.clear()

    }

}
