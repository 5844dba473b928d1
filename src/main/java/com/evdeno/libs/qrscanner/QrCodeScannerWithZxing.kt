package com.evdeno.libs.qrscanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Camera QR scanner (zxing). The first code read is returned as the "QR_CODE" extra with
 * RESULT_OK; back returns RESULT_CANCELED.
 */
class QrCodeScannerWithZxing : Activity() {

    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val barcodeView = DecoratedBarcodeView(this)
        setContentView(barcodeView)
        capture = object : CaptureManager(this, barcodeView) {
            override fun returnResult(rawResult: BarcodeResult) {
                setResult(RESULT_OK, Intent().putExtra("QR_CODE", rawResult.text))
                closeAndFinish()
            }
        }
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        fun getIntent(context: Context): Intent =
            Intent(context, QrCodeScannerWithZxing::class.java)
                .putExtra(Intents.Scan.FORMATS, BarcodeFormat.QR_CODE.name)

        /**
         * Request code for callers starting this screen for a result.
         */
        val QR_SCAN_REQUEST_CODE = 526
    }
}
