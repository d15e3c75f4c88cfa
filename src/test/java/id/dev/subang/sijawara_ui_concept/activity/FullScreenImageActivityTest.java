/*
 * Writes a real 6 by 4 PNG into the cache directory, opens the full-screen image screen with that
 * file's path in its "imageBitmap" extra and checks the ImageView shows a bitmap decoded from that
 * very path with the file's size.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import id.dev.subang.sijawara_ui_concept.R;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    @Test
    public void showsTheImageFileItIsOpenedOn() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // ImageIO is the JVM's own image writer; the file is a genuine PNG for the app to decode.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", file);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putExtra("imageBitmap", file.getAbsolutePath());
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();

        ImageView shown = activity.findViewById(R.id.imgDisplay);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Robolectric's bitmap shadow records the path a bitmap was decoded from, which ties the
        // image shown to the file given.
        assertEquals(file.getAbsolutePath(), shadowOf(bitmap).getCreatedFromPath());
        // A width of 6 and height of 4 show the file's own dimensions were read.
        assertEquals(6, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
    }
}
