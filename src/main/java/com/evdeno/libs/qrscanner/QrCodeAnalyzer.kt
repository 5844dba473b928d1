/*
 * CameraX analyzer that runs ML Kit scanning, limited to QR codes, on each frame, or on an image
 * loaded from a Uri when fromCamera is false. It reports each decoded raw value through
 * onQRCodeAnalyzed. The frame is closed when the scan completes, and a frame with no media image
 * clears the overlay and closes at once.
 */
package com.evdeno.libs.qrscanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.Log

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.evdeno.libs.views.BarCodeBoxView
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrCodeAnalyzer(
    val onQRCodeAnalyzed: (String) -> Unit,
    var barCodeView: BarCodeBoxView,
    val height: Float,
    val width: Float,
    val fromCamera: Boolean = true,
    val fileUri: Uri? = null,
    val context: Context? = null
) : ImageAnalysis.Analyzer {

    /**
     * These map image to view coordinates with the axes swapped. For example, a 1080-wide view and
     * a 640x480 image give scaleX = 1080 / 480 = 2.25.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    lateinit var inputImage:InputImage


    private fun translateX(x: Float) :Float =  x * scaleX
    private fun translateY(y: Float): Float = y * scaleY

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image.apply {

            this?.let {
                scaleX = this@QrCodeAnalyzer.width / it.height
                scaleY = this@QrCodeAnalyzer.height / it.width
                if(fromCamera)
                inputImage =  InputImage.fromMediaImage(it, image.imageInfo.rotationDegrees)
                else
                inputImage =  InputImage.fromFilePath(context!!, fileUri!!)

                val options = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(
                        Barcode.FORMAT_QR_CODE)
                    .build()


                // A new client is created for each frame and closed in the success listener.
                val scanner = BarcodeScanning.getClient(options)

                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        for (barcode in barcodes) {
                            Log.d("QRCODE" , "barcode value :"+barcode.rawValue)
                            // Every QR code in the frame calls back, and a null rawValue throws.
                            onQRCodeAnalyzed(barcode.rawValue!!)
                        }
                        scanner.close()
                    }
                    .addOnFailureListener {

                    }
                    // Closing the frame lets CameraX deliver the next one; the scan reads it
                    // until it completes.
                    .addOnCompleteListener { image.close() }

            }  ?: run {
                // An empty RectF clears the overlay box.
                barCodeView.setRect(RectF())
                image.close()
            }
    }
}
    /**
     * Scales each edge into view space; with scaleX 2.25, a left edge of 100 becomes 225.
     */
    private fun adjustBoundingRect(rect: Rect): RectF {
        return RectF(
            translateX(rect.left.toFloat()),
            translateY(rect.top.toFloat()),
            translateX(rect.right.toFloat()),
            translateY(rect.bottom.toFloat())
        )
    }
}
