/*
 * Checks MirrorImage.getMirrorBitmap on a 4 by 3 white bitmap with one red pixel at the top-left
 * corner, so each flag's effect shows as the place where red lands.
 */
package studio.norvavel.model.Bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorImageTest {

    @Test
    public void flagsMirrorLeftRightAndTopBottom() {
        Bitmap src = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.WHITE);
        src.setPixel(0, 0, Color.RED);

        // Mirroring left-right sends x 0 to width minus 1, which is 3; top-bottom sends y 0 to
        // height minus 1, which is 2; both flags give the opposite corner.
        assertEquals(Color.RED, MirrorImage.getMirrorBitmap(src, 4, 3, true, false).getPixel(3, 0));
        assertEquals(Color.RED, MirrorImage.getMirrorBitmap(src, 4, 3, false, true).getPixel(0, 2));
        assertEquals(Color.RED, MirrorImage.getMirrorBitmap(src, 4, 3, true, true).getPixel(3, 2));
        Bitmap same = MirrorImage.getMirrorBitmap(src, 4, 3, false, false);
        // With no flag the result is still a new bitmap, with its pixels unchanged.
        assertNotSame(src, same);
        assertEquals(Color.RED, same.getPixel(0, 0));
        assertEquals(Color.WHITE, same.getPixel(3, 0));
    }
}
