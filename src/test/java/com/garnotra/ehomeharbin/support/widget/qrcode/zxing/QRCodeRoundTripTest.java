package com.garnotra.ehomeharbin.support.widget.qrcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The QR share and scan jobs: the code a user's QR screen draws is read back from a saved picture,
 * as the child account's scan of an album picture does; a picture without a code reads as null,
 * which the scan screen turns into its "scan a proper code" message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeRoundTripTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encodedCodeSavedAsPictureDecodesToTheSameText() throws Exception {
        String content = "{\"type\":\"user\",\"userid\":\"13700000001\",\"name\":\"张三\"}";
        Bitmap code = QRCodeEncoder.syncEncodeQRCode(content, 300);
        assertEquals(300, code.getWidth());

        assertEquals(content, QRCodeDecoder.syncDecodeQRCode(save(code, "code.png")));
    }

    @Test
    public void pictureWithoutCodeOrMissingFileDecodesToNull() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        assertNull(QRCodeDecoder.syncDecodeQRCode(save(blank, "blank.png")));
        assertNull(QRCodeDecoder.syncDecodeQRCode(new File(folder.getRoot(), "none.png").getPath()));
    }

    private String save(Bitmap bitmap, String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
