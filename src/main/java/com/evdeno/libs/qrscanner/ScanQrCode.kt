/*
 * Empty subclass of the ZXing embedded CaptureActivity that keeps its scanning screen unchanged.
 */
package com.evdeno.libs.qrscanner

import com.journeyapps.barcodescanner.CaptureActivity

class ScanQrCode : CaptureActivity() {

}
