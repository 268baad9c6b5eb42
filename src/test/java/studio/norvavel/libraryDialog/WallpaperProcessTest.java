/*
 * Checks the background that WallpaperProcess.changeBackgroundType sets on a plain view for three
 * stored types: two give a ColorDrawable and one gives a BitmapDrawable whose pixel is sampled.
 * Native graphics mode makes that bitmap hold real pixels.
 */
package studio.norvavel.libraryDialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperProcessTest {

    @Test
    public void storedTypesGiveBlackATranslucentLayerOrAPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = new View(activity);
        // Both settings are one-element arrays; the test keeps alpha at 150 and changes mark
        // between calls.
        int[] alpha = { 150 }, mark = { 0 };

        WallpaperProcess.changeBackgroundType(activity, target, 0, alpha, mark, false, false);
        assertEquals(Color.BLACK, ((ColorDrawable) target.getBackground()).getColor());

        WallpaperProcess.changeBackgroundType(activity, target, 1, alpha, mark, false, false);
        // With type 1 and mark 0 the colour is black at alpha 150, that is argb 0x96000000.
        assertEquals(Color.argb(150, 0, 0, 0), ((ColorDrawable) target.getBackground()).getColor());
        mark[0] = 1;
        WallpaperProcess.changeBackgroundType(activity, target, 1, alpha, mark, false, false);
        // Setting mark to 1 keeps the alpha but turns the colour white, 0x96FFFFFF.
        assertEquals(Color.argb(150, 255, 255, 255), ((ColorDrawable) target.getBackground()).getColor());

        // Stored type 14 is the Christmas picture (menu "009"): a green tree on a pale ground.
        WallpaperProcess.changeBackgroundType(activity, target, 14, alpha, mark, false, false);
        Bitmap picture = ((BitmapDrawable) target.getBackground()).getBitmap();
        // The sample is taken at the horizontal centre, three quarters of the way down the
        // picture.
        assertEquals(Color.rgb(120, 190, 120), picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 3 / 4));
    }
}
