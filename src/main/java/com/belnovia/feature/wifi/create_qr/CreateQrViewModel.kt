/*
 * Turns text into a 300 by 300 pixel QR code bitmap using ZXing.
 */
package com.belnovia.feature.wifi.create_qr

import android.app.Application
import android.graphics.Bitmap
import com.evdeno.libs.core.base.BaseViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

class CreateQrViewModel(application: Application) : BaseViewModel(application) {
    fun generateQRCode(networkId: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        try {
            // BarcodeEncoder converts the resulting bit matrix into a bitmap.
            val bitMatrix = multiFormatWriter.encode(networkId, BarcodeFormat.QR_CODE, 300, 300)
            return BarcodeEncoder().createBitmap(bitMatrix)
        } catch (e: WriterException) {
            // Only WriterException is caught; the trace is printed and null returned.
            e.printStackTrace()
        }
        return null
    }

}
