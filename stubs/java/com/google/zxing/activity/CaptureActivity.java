// Stand-in for the com.google.zxing.activity QR scanner (not served). The camera is a device: in
// its place this screen decodes the picture camera.png in the app's files dir with zxing core and
// answers with result code 161 and the text under "qr_scan_result" ("" when it holds no code).
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "";
        Bitmap frame = BitmapFactory.decodeFile(new File(getFilesDir(), "camera.png").getPath());
        if (frame != null) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels)))).getText();
            } catch (ReaderException e) {
                // no code in the picture
            }
        }
        setResult(161, new Intent().putExtra("qr_scan_result", text));
        finish();
    }
}
