package com.garnotra.ehomeharbin.ui.device.add;

/**
 * Opens the device QR scan for one device type: QrCodeSacnFragment with scan type 1, which reads
 * the "SN:…;TYPE:…;BarCode:…" label of a device.
 */
public class QrCodeFragment {

    public static QrCodeSacnFragment newInstance(int etype) {
        return QrCodeSacnFragment.newInstance(etype, 1);
    }
}
