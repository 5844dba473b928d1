/*
 * Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit's scanner needs Google's
 * native model, which can't be had). The stand-in hands decoding to the served zxing core.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
