/*
 * Camera screen that asks for camera permission, then shows a back-camera preview with a box
 * overlay and sends frames to a QR analyzer. The first non-blank code is returned to the caller as
 * the QR_CODE extra with RESULT_OK, and the screen closes. Control runs from onCreate to
 * onCreateViewModel, then on a granted permission to initViews and startCamera, which binds
 * preview and analysis once the camera provider is ready. A gallery result swaps the analyzer so
 * that an image picked by Uri is scanned instead of camera frames.
 */
package com.evdeno.libs.qrscanner

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.android.launcher3.icons.R
import com.android.launcher3.icons.databinding.ActivityBarcodeScannerBinding
import com.evdeno.libs.core.base.CoreBaseActivity
import com.evdeno.libs.views.BarCodeBoxView
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

class QRScannerActivity : CoreBaseActivity<ActivityBarcodeScannerBinding>() {

    /**
     * Compared in onActivityResult to recognise the gallery result.
     */
    private val GALLERY_INTENT_REQUEST_CODE = 625

    private lateinit var cameraExecutor: ExecutorService
    private lateinit var barcodeBoxView: BarCodeBoxView
    private lateinit var imageAnalyzer: ImageAnalysis
    lateinit var rxPermissions: RxPermissions
    override fun getLayout(): Int {
        return R.layout.activity_barcode_scanner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateViewModel(savedInstanceState)
    }

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        initPermissionStuff()
        // requestEachCombined emits one combined result, and views and camera start only when it
        // is granted; on denial the screen stays without a preview.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe {
                if (it.granted){
                    initViews()
                }
            }
    }

    private fun showMaterialDialog(success: Boolean, error: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(if (success) "Success" else "Error")
        builder.setMessage(if (success) "Successful submitting qr code" else error)
        builder.setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
            super.onBackPressed()
        }
        // Not cancelable, so the only way out is OK, which dismisses the dialog and leaves the
        // screen.
        builder.setCancelable(false)
        builder.create().show()
    }

    private fun initViews() {
        binding.cardView.backButton.setOnClickListener {
            super.onBackPressed()
        }
        // One thread, so frames are analyzed one at a time and off the main thread.
        cameraExecutor = Executors.newSingleThreadExecutor()
        barcodeBoxView = BarCodeBoxView(this)
        // The overlay must exist before startCamera, because getQRCodeAnalyzer passes it to the
        // analyzer.
        addContentView(barcodeBoxView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        startCamera()
    }

    private fun initPermissionStuff() = run {
        rxPermissions = RxPermissions(this)
    }


    private fun startCamera(): Unit {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Runs on the main executor after the provider future completes, so get() returns without
        // waiting.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val previewDisplay = Preview.Builder()
                .build()
            previewDisplay.setSurfaceProvider(binding.previewView.surfaceProvider)
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy.
            imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalyzer.setAnalyzer(cameraExecutor, getQRCodeAnalyzer(context = applicationContext))

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clears earlier bindings so the preview and analysis use cases are not bound
                // twice.
                cameraProvider.unbindAll()

                cameraProvider.bindToLifecycle(this, cameraSelector, previewDisplay, imageAnalyzer)

            } catch(exc: Exception) {
                exc.printStackTrace()
                // Skips the dialog if the activity was destroyed before the callback ran.
                if (!isDestroyed) showMaterialDialog(false, exc.message)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The defaults mean camera mode, and the gallery path passes false and the picked Uri. Preview
     * height and width are read when the analyzer is built, so they are 0 if the view is not yet
     * laid out.
     */
    private fun getQRCodeAnalyzer(fromCamera: Boolean = true, fileUri: Uri? = null, context: Context): QrCodeAnalyzer {
        // This is the Activity's launching intent, so the caller gets its own extras back plus
        // QR_CODE.
        val intent = getIntent()
        return QrCodeAnalyzer(
            onQRCodeAnalyzed = {
                Log.d("qr_code", "qr code : $it")
                intent.putExtra("QR_CODE", it)
                if (it.isNotBlank()) {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            },
            barCodeView = barcodeBoxView,
            height = binding.previewView.height.toFloat(),
            width = binding.previewView.width.toFloat(),
            fromCamera = fromCamera,
            fileUri = fileUri,
            context = context
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is created only after permission is granted, so it may not exist here.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

 override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_INTENT_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picked image's Uri comes in the "path" extra.
            val path = data?.getParcelableExtra<Uri>("path")
            path?.let { uri ->
                File(URI(uri.toString()))

                // Replaces the camera analyzer with one in file mode that reuses the same
                // executor.
                imageAnalyzer.clearAnalyzer()
                imageAnalyzer.setAnalyzer(
                    cameraExecutor,
                    getQRCodeAnalyzer(false, uri, applicationContext)
                )
            }
        }
    }

    companion object {

        fun getIntent(context: Context) =
            Intent(context, QRScannerActivity::class.java)

        /**
         * Request code callers can pass when they launch the intent built above.
         */
        val QR_SCAN_REQUEST_CODE = 525
    }
}
