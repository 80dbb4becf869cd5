/*
 * Hosts the food-scanning camera screen: it sets up views and handlers, gets camera permission,
 * binds CameraX use cases to its lifecycle and turns a photo path into a stored, recognized meal
 * record. onStart either shows a one-time guide dialog or goes to checkCameraPermission. Granted
 * permission leads through startCameraAsync to bindCamera, which enables the controls once a zoom
 * state exists. sendRequest hashes and uploads the files, asks the server to recognize the first
 * upload, saves the reply in the database and reads it back. scanJob holds the running recognition
 * and is shared with ImageCaptureCallback, while MMKV flags such as "key_flash_light" and
 * "CAMERA_PER_never" carry state between methods and launches.
 */
package com.draratia.business.pribenia

import androidx.camera.core.ImageProxy
import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import com.google.gson.Gson
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityPribeniaScanBinding
import com.draratia.databinding.LayoutPermissionGuideNewBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.PribeNiaEntity
import com.draratia.db.entity.PribeNiaHelper
import com.draratia.network.entity.req.GcsUploadFileInfo
import com.draratia.network.entity.resp.PribeNia
import com.draratia.network.entity.resp.PribeNiaResp
import com.draratia.report.EventReport
import com.draratia.repository.UploadHelper
import com.draratia.ui.base.BaseActivity
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import app.activity.ActivityTracker
import app.storage.MmkvHolder
import app.storage.PaddingInsetsListener
import helper.setTopMargin
import runnable.ViewPostAction
import app.ui.listener.SeekBarListener
import app.dialog.callback.ClickActionLambda
import permission.PermissionResultHandler
import app.storage.ViewUtils
import statusbar.setLightStatusBar
import app.ui.setDebouncedClickListener
import paths.splitPaths
import pribenia.ui.CameraPermissionCallback
import scan.ScanBackCallback
import pribenia.ui.ScanGuideAction
import pribenia.ui.ScanPageClickHandler
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The camera fields below are lateinit and assigned in bindCamera, so handlers that use them must
 * run after a successful bind or check initialization first.
 */
@ExperimentalGetImage
class PribeNiaScanActivity : BaseActivity<BaseViewModel>() {
    /**
     * mCamera is assigned only when bindToLifecycle succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mCamera: Camera
    private lateinit var mPreview: Preview
    internal var cameraProvider: ProcessCameraProvider? = null //绑定到生命周期的相机供应商
    private lateinit var lightExecutor: Executor
    private val ioExecutor = CameraXExecutors.ioExecutor()
    internal lateinit var   imageAnalysis: ImageAnalysis
    internal lateinit var  cameraZoomState: LiveData<ZoomState>
    /**
     * This flag is read on every bindCamera call, so a rebind picks up whichever camera it
     * currently names.
     */
    internal var useBackCamera = true
    internal lateinit var imageCapture: ImageCapture
    internal val zoomStep = 0.1f
    private var cameraStartedOnce = false
    /**
     * This is set when the user is sent to the system permission page; onResume starts the camera
     * once permission is granted and then clears it.
     */
    internal var pendingOpenCamera = false



    companion object {
        fun start(context: AppCompatActivity) {
            context.startActivity(Intent(context, PribeNiaScanActivity::class.java))
        }
    }

    //权限引导页
    internal val permissionVH = PermissionResultHandler(ScanGuideAction(this, 1))
    private val permissionGuide: LayoutPermissionGuideNewBinding
        get() = permissionVH.get()

    lateinit var binding: ActivityPribeniaScanBinding
    /**
     * Each new scan cancels the job held here before replacing it, both in this class and in
     * ImageCaptureCallback.
     */
    var scanJob: Job? = null

    override fun createRootView(): View {
        binding = ActivityPribeniaScanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Posting defers the action until the viewfinder has been attached and laid out.
        binding.viewfinderView.post(ViewPostAction(1,this, binding.viewfinderView))
        EventReport.reportEventName("FoodEnergy_ScanPage_Show")
        // The main-thread executor is used both for capture callbacks and for the camera provider
        // listener, so bindCamera and takePicture's callback run on the main thread.
        lightExecutor = ContextCompat.getMainExecutor(this)

        //沉浸式
        ViewUtils.setImmersiveStatusBar(this);
        //对标题进行偏移
        binding.rlTopOptContainer.setTopMargin(12)
        window.setLightStatusBar(false)
        // Tag -123 marks that the status bar height was already added, so running this block again
        // does not add it twice. For example, a 20 px top margin with a 72 px status bar becomes
        // 92 px once and stays there.
        binding.ivLoadingClose.apply {
            val offsetTag = "TAG_OFFSET"
            setTag(offsetTag)
            if (getTag(-123) as? Boolean ?: false == false) {
                (layoutParams as ViewGroup.MarginLayoutParams).let {
                    // 顶部边距加上状态栏高度
                    it.setMargins(
                        it.leftMargin,
                        it.topMargin + ViewUtils.getStatusBarHeight(context),
                        it.rightMargin,
                        it.bottomMargin
                    )
                }
                setTag(-123, true)
            }
        }
        binding.ivTakePicture.visibility = View.VISIBLE
        binding.ivLoadingClose.setDebouncedClickListener(ScanPageClickHandler(this, 9))
        //拍照事件入口
        binding.ivTakePicture.setDebouncedClickListener(ScanPageClickHandler(this, 0))
        // The activity result is forwarded to ScanResultCallback, and onDestroy unregisters this
        // launcher.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ScanResultCallback(this).onActivityResult(it) }
        binding.ivClose.setDebouncedClickListener(ScanPageClickHandler(this, 7))
        binding.ivSop.setDebouncedClickListener(ScanPageClickHandler(this, 8))
        binding.ivFile.setDebouncedClickListener(ScanPageClickHandler(this, 4))

        //初始化各类事件状态
        setControlsEnabled(false)
        binding.ivFlash.setDebouncedClickListener(ScanPageClickHandler(this,  1))
        // The flash choice is persisted under "key_flash_light" with a default of false;
        // bindCamera and onResume read the same key.
        binding.ivFlash.isActivated = MmkvHolder.getBoolean("key_flash_light", false, true)
        binding.ivCamera.setDebouncedClickListener(ClickActionLambda(18,this, binding))

        binding.zoomSeekBar.setOnSeekBarChangeListener(SeekBarListener(this,  1))
        binding.ivDecreaseZoom.setDebouncedClickListener(ScanPageClickHandler(this, 2))//缩小
        binding.ivIncreaseZoom.setDebouncedClickListener(ScanPageClickHandler(this, 3))//放大
        AdControl.showBannerDefault(binding.bannerAd, "AI_FoodScanning", null)

        //导航栏沉浸式
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBar, PaddingInsetsListener(binding.navigationBar, 0, 1))
    }

    override fun onBackPressed() {
        // Back navigation goes through an interstitial ad, and ScanBackCallback receives control
        // afterwards.
        AdControl.showInterstitial(this, ScanBackCallback(this, 0), "AI_FoodScanning_Back",true)
    }

    /**
     * photoPath may hold several paths that splitPaths separates. The result is null when the
     * upload count does not match, the reply is not a PribeNiaResp or has no result, foodList is
     * null or empty, or the save or read-back fails or finds nothing.
     */
    internal suspend fun sendRequest(photoPath: String): PribeNiaHelper? {
        val filePaths = photoPath.splitPaths()
        val uploadFiles = mutableListOf<GcsUploadFileInfo>()
        val keyFileMap = mutableMapOf<String, File>()
        filePaths.forEach {
            val file = File(it)
            val inputStream = FileInputStream(file)
            // Each file is hashed with SHA-256 in 1 KiB chunks, and its stream is closed in
            // finally whether or not hashing succeeds.
            val fileId = try {
                val digest = MessageDigest.getInstance("SHA-256")
                val buffer = ByteArray(1024)
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }

                val digestBytes = digest.digest()
                // BigInteger(1, ...) reads the digest as a positive number, and %064x left-pads it
                // with zeros to 64 hex digits, so a digest starting with 0x00 still gives 64
                // characters.
                String.format("%064x", BigInteger(1, digestBytes))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                }
            }
            // The key is the hash followed by the file length in bytes, for example "…ef" plus
            // 20480 gives "…ef20480". A colliding key gets random digits 0-9 appended until it is
            // unique, so two identical files still get separate keys.
            var key = fileId + file.length()
            while (keyFileMap.containsKey(key)) {
                key += Random.nextInt(0, 10)
            }
            keyFileMap[key] = file
            uploadFiles.add(GcsUploadFileInfo(key, file.name, 1, file.absolutePath))
        }
        val request = UploadHelper.upLoadFile(ArrayList(uploadFiles))
        // Recognition goes ahead only if every file produced an upload entry, and only the first
        // entry's url is sent.
        if (request.size == filePaths.size) {
            val url = request[0].url
            val value = PribeNiaRepository.requestPribeNia(url).data
            if (value is PribeNiaResp) {
                value.result?.let {
                    val foodList = it.foodList
                    if (foodList != null && foodList.isNotEmpty()) {
                        val id = try {
                            val content = Gson().toJson(it)
                            // The result is stored as JSON with the current time and the first
                            // source path; the insert returns the row id, and any exception turns
                            // the id into -1.
                            SQLDatabase.getInstance().getPribeNiaDao().savePribeNia(PribeNiaEntity(content = content, date = System.currentTimeMillis(), sourcePath = filePaths[0]))
                        } catch (e: Exception) {
                            -1L
                        }
                        if (id < 0) {
                            return null
                        }
                        val pribeNiaHelpers = try {
                            SQLDatabase.getInstance().getPribeNiaDao().findPribeNia(id).map { pribeNiaEntity ->
                                PribeNiaHelper(pribeNiaEntity, Gson().fromJson(pribeNiaEntity.content, PribeNia::class.java))
                            }
                        } catch (e: Exception) {
                            emptyList()
                        }
                        // The record is read back by its id and its JSON is parsed into a
                        // PribeNia, and only the first match is returned.
                        return if (pribeNiaHelpers.isNotEmpty()) pribeNiaHelpers[0] else null
                    }
                }
            }
        }
        return null
    }

    /**
     * All three use cases share one aspect ratio and one target rotation, so preview, capture and
     * analysis frames match the screen shape.
     */
    internal fun bindCamera(cameraProvider: ProcessCameraProvider, previewView: PreviewView) {
        //设置当前相机的前后配置
        val cameraSelector = if (useBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA

        // If the display is unavailable or getRealMetrics throws, the system display metrics are
        // used instead.
        val metrics = try {
            val metrics = DisplayMetrics()
            previewView.display.getRealMetrics(metrics)
            metrics
        } catch (e: Exception) {
            Resources.getSystem().displayMetrics
        }
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        //按屏幕宽高比选择最接近的拍照比例
        val photoRatio = if (abs(max(screenWidth, screenHeight).toDouble() / min(screenWidth, screenHeight) - 4.0 / 3) <= abs(max(screenWidth, screenHeight).toDouble() / min(screenWidth, screenHeight) - 16.0 / 9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
        val rotation = previewView.display.rotation
        val previewBuilder = Preview.Builder()
        val imageCaptureBuilder = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(photoRatio).setTargetRotation(rotation)
        // STRATEGY_KEEP_ONLY_LATEST drops older analysis frames when the analyzer falls behind
        // instead of queueing them.
        imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(photoRatio)
            .setTargetRotation(rotation).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()


        //设置预览
        mPreview = previewBuilder.setTargetAspectRatio(photoRatio).setTargetRotation(rotation).build()
        //设置用户拍照功能
        imageCapture = imageCaptureBuilder.build()

        // 在重新绑定之前取消绑定所有用例
        cameraProvider.unbindAll()
        try {
            // Because all use cases were unbound just before, a rebind after switching camera
            // replaces the old binding rather than adding to it.
            mCamera =  cameraProvider.bindToLifecycle(
                this, cameraSelector, mPreview, imageCapture,  imageAnalysis
            )

            //加载自动开启或者关闭闪光灯
            with(mCamera.cameraControl) {
                // The saved torch state is applied again on every bind.
                enableTorch(MmkvHolder.getBoolean("key_flash_light", false, true))
            }

            // 将预览连接到 PreviewView
            mPreview.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            exc.printStackTrace()
            // On a bind failure the method returns before reading the zoom state, so the controls
            // stay disabled.
            return
        }


        cameraZoomState = mCamera.cameraInfo.zoomState
        val zoomLevel = cameraZoomState.value
        // The zoom seek bar is reset to a range of 0 to 100 at position 0 on each successful bind.
        if((zoomLevel != null))  {
            binding.zoomSeekBar.max = 100
            binding.zoomSeekBar.progress = 0
            setControlsEnabled(true)
        }
    }

    /** Takes the next camera frame as the photo (JPEG) and starts recognizing it. */
    fun takePicture() {
        // This guards against a tap that arrives before bindCamera has created imageCapture.
        if (!::imageCapture.isInitialized) return
        imageCapture.takePicture(lightExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // Plane 0 is written raw to a cache file, and finally closes the proxy even if the
                // write throws.
                val file = File(cacheDir, "scan_food_${System.currentTimeMillis()}.jpg")
                try {
                    val buffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)
                    file.writeBytes(bytes)
                } finally {
                    image.close()
                }
                // This runs on the main executor, which identityScanFood needs because it changes
                // view visibility before launching its job.
                identityScanFood(file.absolutePath)
            }
        })
    }

    /**
     * Recognizes the photo at [photoPath] (uploaded, then identified by the server); the loading
     * cover shows meanwhile, then the details open: the meal, or the page's no-food state when
     * nothing was recognized (as the camera's own capture callback does). A newer scan cancels
     * the one before it.
     */
    fun identityScanFood(photoPath: String) {
        scanJob?.cancel()
        binding.clLoading.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        // An exception from sendRequest becomes a null helper, so the loading cover is still
        // hidden and the detail page still opens.
        scanJob = lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val helper = try {
                sendRequest(photoPath)
            } catch (e: Exception) {
                null
            }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                binding.clLoading.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
                PribeNiaDetailActivity.launch(this@PribeNiaScanActivity, 0, helper)
            }
        }
    }

    internal fun setControlsEnabled(enabled: Boolean) {
        binding.ivFlash.isEnabled = enabled
        binding.ivCamera.isEnabled = enabled
        binding.ivIncreaseZoom.isEnabled = enabled
        binding.ivDecreaseZoom.isEnabled = enabled
        binding.zoomSeekBar.isEnabled = enabled
        // Both branches pass the same context; only the thumb drawable differs with the enabled
        // state.
        binding.zoomSeekBar.thumb = androidx.core.content.ContextCompat.getDrawable(
            if (enabled) Ktx.appContext else Ktx.appContext,
            if (enabled) R.drawable.seekbar_thumb else R.drawable.seekbar_thumb_white30
        )
    }

    //请求相机权限
    internal fun checkCameraPermission() {
        // There are three outcomes: no permission and no "never" flag requests it after a delay;
        // no permission with the flag shows the guide; granted permission posts ViewPostAction on
        // the root.
        if (!PermissionRequestBuilder.isGranted(Ktx.appContext, Manifest.permission.CAMERA)) {
            //如果没有拒绝授权则需要唤醒授权弹窗
            if (!MmkvHolder.getBoolean("CAMERA_PER_never", false, false)) {
                lifecycleScope.launch {
                    delay(800)
                    // The 800 ms delay lets the activity finish in the meantime, so the request is
                    // skipped if it is finishing or destroyed.
                    if (!isFinishing && !isDestroyed) {
                        requestCameraPermission()
                    }
                }
            } else {
                //权限引导页面
                permissionGuide.root.visibility = View.VISIBLE
            }
        } else {
            binding.root.post(ViewPostAction(2, this, binding))
        }
    }



    internal fun startCameraAsync(previewView : PreviewView) {
        val constContext = Ktx.appContext
        //权限上报
        PermissionReportHelper.uploadPermission(constContext, 0, 6, false)
        //权限判断
        if (!PermissionRequestBuilder.isGranted(constContext, Manifest.permission.CAMERA)) return
        // The listener runs on lightExecutor, so bindCamera is called on the main thread once the
        // provider future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(constContext)


        cameraProviderFuture.addListener(Runnable {
            try {
                cameraProvider = cameraProviderFuture.get()
                cameraProvider?.let {
                    bindCamera(it, previewView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },lightExecutor)
        if (!cameraStartedOnce) {
            cameraStartedOnce = true
        }
    }

    internal fun requestCameraPermission() {
        // When the "never" flag is set, the permission dialog is not used; instead the permission
        // page is opened and both flags are set so onResume can act on return.
        val sso = MmkvHolder.getBoolean("CAMERA_PER_never", false, false)
        if (!sso) {
            PermissionRequestBuilder(this).apply {
                permission(Manifest.permission.CAMERA)
                request(CameraPermissionCallback(this@PribeNiaScanActivity))
            }
        } else {
            pendingOpenCamera = true
            permissionRequested = true
            PermissionRequestBuilder.startPermissionActivity(this@PribeNiaScanActivity, Manifest.permission.CAMERA)
        }
    }
    internal var permissionRequested = false
    internal var permissionLauncher: ActivityResultLauncher<Intent>? = null


    override fun onDestroy() {
        super.onDestroy()
        permissionVH.clear()
        permissionLauncher?.unregister()
    }
    override fun onResume() {
        super.onResume()
        binding.ivFlash.setImageResource(if (MmkvHolder.getBoolean("key_flash_light", false, true)) R.drawable.svg_flash_open5 else R.drawable.svg_flash_off5)
        // The status bar style is restored only when permission is held.
        if (PermissionRequestBuilder.isGranted(Ktx.appContext, Manifest.permission.CAMERA)) {  window.setLightStatusBar(false)}
        val activity = ActivityTracker.getTopActivity()
        //权限上报
        if (activity != null) {
            PermissionReportHelper.uploadPermission(activity, 0, 6, false)
        }
        val hasCameraPermission = PermissionRequestBuilder.isGranted(Ktx.appContext, Manifest.permission.CAMERA)
        // Without permission and with the "never" flag set, the guide is shown. With permission
        // and a pending request from the settings page, the camera starts and the guide is hidden.
        if (!hasCameraPermission) {
            if (MmkvHolder.getBoolean("CAMERA_PER_never", false, false)) {
                //直接展示权限引导
                permissionGuide.root.visibility = View.VISIBLE
            }
        } else if (pendingOpenCamera) {
            pendingOpenCamera = false
            startCameraAsync(binding.previewView)
            permissionGuide.root.visibility = View.GONE
        }
        if (permissionRequested) {
            permissionRequested = false
            PermissionRequestBuilder.isGranted(Ktx.appContext, Manifest.permission.CAMERA)
        }
    }

    override fun onStart() {
        super.onStart()
        // This returns the stored flag, and a missing key or an MMKV error counts as true, which
        // means the guide is shown.
        fun shownGuideThisDay(key: String): Boolean {
            // 读取是否需要展示扫描引导
            var savedTimestamp = true
            try {
                savedTimestamp = MMKV.defaultMMKV().decodeBool(key, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (!savedTimestamp) {
                return false
            } else {
                return true
            }
        }

        // The first start shows ScanCommonTipsDialog and then stores false, so later starts go
        // straight to checkCameraPermission; the dialog's dismissal runs the guide action instead.
        if (shownGuideThisDay("key_show_scan_foods_guide").not()) {
            checkCameraPermission()
        } else {
            ScanCommonTipsDialog().apply {
                onDismissCallback = { ScanGuideAction(this@PribeNiaScanActivity, 0).invoke() }
            }.show(supportFragmentManager, "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("key_show_scan_foods_guide", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
