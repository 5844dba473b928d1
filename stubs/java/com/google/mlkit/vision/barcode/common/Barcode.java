/*
 * Stand-in for com.google.mlkit.vision.barcode.common.Barcode (ML Kit barcode scanning needs
 * Google's native model; see BarcodeScanning): one decoded code.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
