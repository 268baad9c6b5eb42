package studio.norvavel.iKnowlegeAnswer.free;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Test helper for every quiz type: starts a quiz activity with the extras that
 * levelSelectorProgram.switchToActivity sends for a level id, and answers its questions.
 * Use it as a rule, {@code @Rule public QuizLauncher quiz = new QuizLauncher();}, so the screen is
 * paused and destroyed after each test and its clock stops ticking.
 * The public fields are the selector's settings; change them before {@link #start}.
 */
public class QuizLauncher extends ExternalResource {
    /** gameType of each row of baseData.gGameLevelData, as the selector pairs them. */
    private static final String[] GAME_TYPES = {"math", "eng", "ch", "geo", "history", "science", "all"};

    public int modelType = 0; // 0 single, 1 study, 2 players, 3 export
    public int backgroundType = 3, backgroundAlpha = 200, backgroundAlphaMarkColor = 1;
    public int snowEnable = 0, soundEnable = 1, switchAnimator = 1, coverAdsType = 0;
    public int answerLimitTime = 20, answerErrorTimes = 2, starNum = 3, bestScore = 0;
    public boolean studyNeedPass = true;
    public int peopleNum = 2;
    public int[] peopleID = {1, 2, 3, 4}, peopleWinNum = {0, 0, 0, 0};
    public String[] peopleName = {"小明", "小華", "小美", "小強"};

    public ActivityController<? extends Activity> controller;
    public Activity activity;

    /** Level ids for which switchToActivity also sends gameSubType (the id itself; "same" sends "same_reverse"). */
    private static final List<String> SUB_TYPE_IDS = List.of("idiom", "chToEn", "enToCh", "hearing_text", "wordToPic",
            "hearing_pic", "complex", "mirror", "rotate", "loss", "world_max_m", "world_max_r", "world_max_l", "world_max_w",
            "taiwan", "world");

    /** The intent switchToActivity builds for levelId. */
    public Intent intent(Class<? extends Activity> cls, String levelId) {
        baseData.gPreferenceDB = "sampleuser_iKnowlegeAnswer";
        baseData.gVersion = 122;
        int type = -1, level = -1;
        for (int t = 0; t < baseData.gGameLevelData.length && type < 0; t++)
            for (int l = 0; l < baseData.gGameLevelData[t].length; l++)
                if (baseData.gGameLevelData[t][l][0].equals(levelId)) {
                    type = t;
                    level = l + 1;
                    break;
                }
        if (type < 0) throw new IllegalArgumentException("no level " + levelId);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (levelId.equals("same")) i.putExtra("gameSubType", "same_reverse");
        else if (SUB_TYPE_IDS.contains(levelId)) i.putExtra("gameSubType", levelId);
        i.putExtra("backgroundType", backgroundType);
        i.putExtra("backgroundAlpha", backgroundAlpha);
        i.putExtra("backgroundAlphaMarkColor", backgroundAlphaMarkColor);
        i.putExtra("snowEnable", snowEnable);
        i.putExtra("soundEnable", soundEnable);
        i.putExtra("gameType", GAME_TYPES[type]);
        i.putExtra("gameTypeNum", type);
        i.putExtra("gameLevel", level);
        i.putExtra("bestScore", bestScore);
        i.putExtra("switchAnimator", switchAnimator);
        i.putExtra("coverAdsType", coverAdsType);
        i.putExtra("answerLimitTime", answerLimitTime);
        i.putExtra("answerErrorTimes", answerErrorTimes);
        i.putExtra("starNum", starNum);
        i.putExtra("modelType", modelType);
        i.putExtra("studyNeedPass", studyNeedPass);
        i.putExtra("isPass", bestScore >= Integer.parseInt(baseData.gGameLevelData[type][level - 1][3]));
        i.putExtra("peopleNum", peopleNum);
        for (int p = 0; p < 4; p++) {
            i.putExtra("peopleID" + (p + 1), peopleID[p]);
            i.putExtra("peopleName" + (p + 1), peopleName[p]);
            i.putExtra("peopleWinNum" + (p + 1), peopleWinNum[p]);
        }
        return i;
    }

    /** Starts cls for levelId (created, started, resumed and laid out). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Class<T> cls, String levelId) {
        return start(cls, intent(cls, levelId));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        controller = Robolectric.buildActivity(cls, intent).setup();
        activity = controller.get();
        return (T) activity;
    }

    /** Runs the main looper's tasks due within ms. */
    public void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * One tick of the answer clock (500 ms), as the timer task sends it; 41 ticks run out a 20 s
     * limit. The task's own thread keeps ticking in real time too.
     */
    public void tick() {
        try {
            Object task = get(activity, "gTimerAsyncTask");
            java.lang.reflect.Method m = task.getClass().getDeclaredMethod("onProgressUpdate", Integer[].class);
            m.setAccessible(true);
            m.invoke(task, (Object) new Integer[0]);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Slot 0..3 of the right option of the current question. */
    public int rightSlot() {
        return (Integer) get(activity, "gAnswerLoc");
    }

    /** The option view of slot 0..3 (text or image, as the question shows). */
    public View option(int slot) {
        Object views = get(activity, "image".equals(get(activity, "gAnswerType")) ? "gAnswerImageView" : "gAnswerTextView");
        return ((View[]) views)[slot];
    }

    /** Answers the current question right and waits out the 250 ms before the next one. */
    public void answerRight() {
        if (isDrag()) {
            order(true);
        } else {
            option(rightSlot()).performClick();
        }
        idle(300);
    }

    /**
     * Answers the current question wrong (a slot whose text differs from the right one) and waits
     * until the next question, the revive offer or the end list is up.
     */
    public void answerWrong() {
        if (isDrag()) {
            order(false);
        } else {
            int right = rightSlot();
            String[] texts = (String[]) get(activity, "gTopicAnswerList");
            for (int s = 0; s < 4; s++) {
                if (s != right && (texts[s] == null || !texts[s].equals(texts[right]))) {
                    option(s).performClick();
                    break;
                }
            }
        }
        idle(800);  // the wrong-answer delay
        idle(400);  // the marker on the right answer
    }

    private boolean isDrag() {
        return "drag".equals(get(activity, "gAnswerType"));
    }

    /** Puts the drag rows in their right order (or makes it wrong) and taps the answer button. */
    @SuppressWarnings("unchecked")
    private void order(boolean right) {
        android.widget.ListView list = activity.findViewById(R.id.dragListView);
        List<Map> items = null;
        for (Field f : list.getAdapter().getClass().getDeclaredFields())
            if (List.class.isAssignableFrom(f.getType())) items = (List<Map>) get(list.getAdapter(), f.getName());
        Collections.sort(items, Comparator.comparingInt(m -> ((Number) m.get("id")).intValue()));
        if (!right) Collections.swap(items, 0, items.size() - 1);
        activity.findViewById(R.id.buttonOk).performClick();
    }

    /** Reads a field of o, declared in its class or any superclass. */
    public static Object get(Object o, String name) {
        try {
            return field(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public static void set(Object o, String name, Object value) {
        try {
            field(o.getClass(), name).set(o, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name);
    }

    @Override
    protected void after() {
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // The app-wide settings tests may change go back to their defaults.
        baseData.gAppPayment = false;
        baseData.gLoadUrlWithWebView = true;
        baseData.gMusicType = 2;
    }
}
