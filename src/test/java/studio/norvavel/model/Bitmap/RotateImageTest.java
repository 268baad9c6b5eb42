/*
 * Checks RotateImage.getRotateBitmap on a 4 by 4 white bitmap with red at the top-left, square so
 * that the size holds for any quarter turn.
 */
package studio.norvavel.model.Bitmap;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateImageTest {

    @Test
    public void turnsClockwiseAboutTheCentreKeepingTheSize() {
        Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.WHITE);
        src.setPixel(0, 0, Color.RED);

        Bitmap turned = RotateImage.getRotateBitmap(src, 4, 4, 90);
        assertEquals(4, turned.getWidth());
        // A 90 degree turn moves the top-left pixel to the top-right, (3, 0), and leaves (0, 0)
        // white; 180 degrees moves it to (3, 3).
        assertEquals(Color.RED, turned.getPixel(3, 0));
        assertEquals(Color.WHITE, turned.getPixel(0, 0));
        assertEquals(Color.RED, RotateImage.getRotateBitmap(src, 4, 4, 180).getPixel(3, 3));
    }
}
