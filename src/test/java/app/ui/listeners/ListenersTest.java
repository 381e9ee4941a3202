/*
 * Checks two helpers. FileUtils.deleteFile removes a directory together with its nested
 * subdirectories and files, and accepts null. QrCodeGenerator.createBitmap returns a bitmap of the
 * requested size that holds both black and white pixels.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.main.core.util.QrCodeGenerator;
import app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules the clear-cache and certificate jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListenersTest {

    @Test
    public void clearingTheCacheDeletesTheWholeTree() throws Exception {
        // The tree has a non-empty file two levels down and an empty file at the top level.
        // Deleting the root can only succeed if the deletion recurses into both.
        File root = Files.createTempDirectory("cache").toFile();
        File nested = new File(root, "glide/images");
        assertTrue(nested.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(nested, "a.bin"))) {
            out.write(new byte[128]);
        }
        assertTrue(new File(root, "b.txt").createNewFile());

        FileUtils.deleteFile(root);

        assertFalse(root.exists());
        FileUtils.deleteFile(null); // nothing to delete is not an error
    }

    @Test
    public void certificateQrCodeHasTheRequestedSizeAndBothColours() {
        Bitmap bitmap = QrCodeGenerator.createBitmap(
                "https://course.example/classIntroduce?id=42&shareSource=app&channelId=600155&merId=1101", 300, 300);

        assertEquals(300, bitmap.getWidth());
        assertEquals(300, bitmap.getHeight());
        boolean black = false;
        boolean white = false;
        // Sampling every third pixel on both axes checks 100 × 100 = 10,000 of the 90,000 pixels.
        // One black sample and one white sample are enough to pass.
        for (int y = 0; y < 300; y += 3) {
            for (int x = 0; x < 300; x += 3) {
                int pixel = bitmap.getPixel(x, y);
                black |= pixel == Color.BLACK;
                white |= pixel == Color.WHITE;
            }
        }
        assertTrue(black && white);
    }
}
