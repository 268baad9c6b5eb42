/*
 * Runs two math quiz screens under Robolectric with native graphics and checks that the right
 * answer matches what the question shows. The first test sets the volume quiz's mode and topic
 * position by reflection and answers right once. It then parses the trapezoid numbers from the new
 * question text, recomputes the area, and compares it with the stored answer and with the right
 * option's text. The second test decodes the mirror question's picture from the assets and
 * compares each option's pixels with the picture's flips. Only the right slot may match a flip,
 * and no slot may equal the unflipped picture.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math_complex;
import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math_volumn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MathAnswerTest {
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    @Test
    public void volumnAnswerIsTheFormulaForTheDrawnValues() {
        mainProgram_math_volumn a = quiz.start(mainProgram_math_volumn.class, "volumn");
        // Classic 2 asks for a number; the next topic is row 9, the trapezoid (上底+下底)x高/2.
        QuizLauncher.set(a, "gGameClassic", 2);
        QuizLauncher.set(a, "gPreviousTopicGameClassic", 2);
        QuizLauncher.set(a, "gTopicLoc", 8);
        // Answering right moves the quiz on, so the question read below is the one picked by the
        // fields set above, not the one shown at start.
        quiz.answerRight();

        String desc = (String) QuizLauncher.get(a, "gTopicDesc");
        // The whole description must match, so each length is a single digit and the line break
        // before the question part is required.
        Matcher m = Pattern.compile("梯形：上底=(\\d)， 下底=(\\d)， 高=(\\d)，\n求【面積】").matcher(desc);
        assertTrue(desc, m.matches());
        // Dividing by 2d keeps a half: bases 3 and 4 with height 3 give (3+4)*3/2 = 10.5, while
        // bases 3 and 5 with height 4 give 16.0.
        double area = (Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2))) * Integer.parseInt(m.group(3)) / 2d;
        // With "#.##", 16.0 is written "16" and 10.5 is written "10.5", so the expected string has
        // no trailing ".0".
        String answer = new DecimalFormat("#.##").format(area);
        assertEquals(answer, QuizLauncher.get(a, "gAnswer"));
        assertEquals(answer, ((TextView) quiz.option(quiz.rightSlot())).getText().toString());
    }

    @Test
    public void mirrorRightOptionIsTheMirroredPicture() throws Exception {
        mainProgram_math_complex a = quiz.start(mainProgram_math_complex.class, "mirror");
        // The question picture is looked up by the quiz's current mode and topic position, and
        // element 0 is used as the asset file name without ".png".
        String name = mainProgram_math_complex.gLogicPics[(Integer) QuizLauncher.get(a, "gTopicMode")][(Integer) QuizLauncher.get(a, "gTopicLoc")][0];
        Bitmap topic = BitmapFactory.decodeStream(a.getAssets().open(name + ".png"));
        int[] plain = pixels(topic, false, false);

        int right = quiz.rightSlot();
        for (int slot = 0; slot < 4; slot++) {
            int[] shown = pixels(((BitmapDrawable) ((ImageView) quiz.option(slot)).getDrawable()).getBitmap(), false, false);
            boolean mirrored = false;
            // f runs over 1, 2 and 3: bit 0 flips left-right and bit 1 flips top-bottom, so 3
            // flips both ways; f = 0 is skipped because it is the plain picture.
            for (int f = 1; f < 4; f++) mirrored |= Arrays.equals(shown, pixels(topic, (f & 1) != 0, (f & 2) != 0));
            assertEquals("slot " + slot, slot == right, mirrored);
            // Every option, the right one included, has to be changed from the question picture.
            assertFalse(Arrays.equals(shown, plain));
        }
    }

    /** The pixels of b, flipped left-right and/or top-bottom. */
    private static int[] pixels(Bitmap b, boolean leftRight, boolean topBottom) {
        // Pixels are stored row by row at y*w+x, and each output pixel is read from the mirrored
        // source position; with w = 3 and leftRight, x = 0 reads source x = 2.
        int w = b.getWidth(), h = b.getHeight();
        int[] src = new int[w * h], out = new int[w * h];
        b.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                out[y * w + x] = src[(topBottom ? h - 1 - y : y) * w + (leftRight ? w - 1 - x : x)];
        return out;
    }
}
