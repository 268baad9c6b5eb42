/*
 * Robolectric tests that drive the English quizzes, the mixed quiz and the custom-topic editor
 * through a QuizLauncher rule, which starts an activity by class and level id and reads its
 * fields. The single-quiz tests take the current question row from gDatas at gTopicLoc, check the
 * screen against it, then answer right and expect the score 5 / 80. The export tests set the paid
 * flag and modelType 3 before start, then read the CSV written to the app's external files folder.
 * The editor test checks the stored topics straight from the preference database after each step.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_all;
import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_custom;
import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_custom_edit;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng_img;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng_verb;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng_words;

/** The English quizzes by level id, the mixed quiz, and the custom topic editor with its quiz. */
@RunWith(RobolectricTestRunner.class)
public class EngAllTest {
    /**
     * Each test gets a fresh launcher, so fields such as modelType must be set before start is
     * called.
     */
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private String text(int id) {
        return ((TextView) quiz.activity.findViewById(id)).getText().toString();
    }

    private String[] row() {
        // gTopicLoc indexes gDatas to give the question now on screen. In the word quizzes, column
        // 0 is the English word and column 1 its meaning, as the chToEn and enToCh tests show.
        return ((String[][]) QuizLauncher.get(quiz.activity, "gDatas"))[(Integer) QuizLauncher.get(quiz.activity, "gTopicLoc")];
    }

    private String rightOption() {
        // Returns the text in the option slot that the launcher reports as holding the right
        // answer.
        return ((TextView) quiz.option(quiz.rightSlot())).getText().toString();
    }

    private void scoresOnTheRightAnswer() {
        quiz.answerRight();
        // One right answer from a score of zero must show 5 / 80.
        assertEquals("5 / 80", text(R.id.scoreNum));
    }

    /** Lets the speech engine come up and speak what was queued; returns the engine. */
    private TextToSpeech speech() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // after the start: the answer clock keeps its own threads
        // Takes the engine the activity created most recently.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful start to the activity's init listener, after which the engine can
        // speak what was queued.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        quiz.idle(1000);
        return tts;
    }

    @Test
    public void chToEnAsksTheMeaningAndAnswersInEnglish() {
        quiz.start(mainProgram_eng.class, "chToEn");
        assertEquals(row()[1], text(R.id.topicDesc));
        assertEquals(row()[0], rightOption());
        // The text quizzes hide the replay button.
        assertEquals(View.GONE, quiz.activity.findViewById(R.id.listenAgain).getVisibility());
        scoresOnTheRightAnswer();
    }

    @Test
    public void enToChAsksTheWordAndAnswersInChinese() {
        quiz.start(mainProgram_eng.class, "enToCh");
        assertEquals(row()[0], text(R.id.topicDesc));
        assertEquals(row()[1], rightOption());
        scoresOnTheRightAnswer();
    }

    @Test
    public void hearingTextSpeaksTheWordAndReplaysIt() {
        quiz.start(mainProgram_eng.class, "hearing_text");
        TextToSpeech tts = speech();
        assertEquals(quiz.activity.getString(R.string.label_hearing_which_word), text(R.id.topicDesc));
        assertEquals(row()[0], shadowOf(tts).getLastSpokenText());
        assertEquals(row()[0], rightOption());
        quiz.activity.findViewById(R.id.listenAgain).performClick();
        quiz.idle(200);
        // Two spoken texts: the first reading plus the one from listenAgain.
        assertEquals(2, shadowOf(tts).getSpokenTextList().size());
        scoresOnTheRightAnswer();
    }

    @Test
    public void verbThreeAsksAFormOfAnIrregularVerb() {
        quiz.start(mainProgram_eng_verb.class, "verbThree");
        String[] verb = row();
        String topic = text(R.id.topicDesc);
        // The question's ending picks the form asked for: 過去式 asks for verb[1], 過去分詞 for verb[2],
        // and any other ending asks for all three forms joined by " - ".
        String expected = topic.endsWith("過去式是？") ? verb[1] : topic.endsWith("過去分詞是？") ? verb[2]
                : verb[0] + " - " + verb[1] + " - " + verb[2];
        assertEquals(expected, rightOption());
        String[] options = (String[]) QuizLauncher.get(quiz.activity, "gTopicAnswerList");
        // All four choices must differ, so no verb form appears twice.
        assertEquals(4, Arrays.stream(options).distinct().count());
        scoresOnTheRightAnswer();
    }

    @Test
    public void verbThreeExportWritesOneThreeFormsQuestionPerVerb() throws Exception {
        baseData.gAppPayment = true;
        // modelType 3 is the setting under which both export tests find the exportOk button.
        quiz.modelType = 3;
        mainProgram_eng_verb a = quiz.start(mainProgram_eng_verb.class, "verbThree");
        a.findViewById(R.id.exportOk).performClick();
        List<String> lines = Files.readAllLines(new File(a.getExternalFilesDir(null), "export_verbThree.csv").toPath(), StandardCharsets.UTF_8);
        // The question numbered 1 is the first verb, arise, with its three forms in the answer
        // column.
        String first = lines.stream().filter(l -> l.startsWith("1,")).findFirst().get();
        assertTrue(first, first.startsWith("1,\"「出現、升起」的動詞三態是？\"") && first.contains("arise - arose - arisen"));
        // Only question lines begin with digits and a comma, so their count must equal the number
        // of verbs in gDatas, one question each.
        assertEquals(((String[][]) QuizLauncher.get(a, "gDatas")).length, lines.stream().filter(l -> l.matches("\\d+,.*")).count());
    }

    @Test
    public void verbThreeStudyHasATabPerFirstLetterAndTheQueryFindsAnyForm() {
        // modelType 1 opens the study screen with its tabs instead of the quiz.
        quiz.modelType = 1;
        mainProgram_eng_verb a = quiz.start(mainProgram_eng_verb.class, "verbThree");
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Each tab label is a first letter followed by the number of verbs under it.
        assertEquals("a (1)", tabs.getTabAt(0).getText().toString());
        assertEquals("b (2)", tabs.getTabAt(1).getText().toString());
        assertEquals("w (83)", tabs.getTabAt(tabs.getTabCount() - 3).getText().toString()); // then errors and query
        // Starting from an empty list means the size counts only this query's hits.
        a.gStudyQueryResults = new ArrayList<>();
        a.QueryDataProcess("went");
        assertEquals(1, a.gStudyQueryResults.size());
        // A search for the past form alone finds the verb and shows all three forms.
        assertEquals("go - went - gone", ((Map<?, ?>) a.gStudyQueryResults.get(0)).get("answer"));
    }

    @Test
    public void wordsEnChMapPlays() {
        quiz.start(mainProgram_eng_words.class, "wordsEnChMap");
        assertTrue(text(R.id.topicDesc).length() > 0);
        scoresOnTheRightAnswer();
    }

    @Test
    public void wordToPicShowsFourPicturesForTheWord() {
        quiz.start(mainProgram_eng_img.class, "wordToPic");
        assertEquals(row()[1], text(R.id.topicDesc));
        // The word, row[0], is kept as the answer, while the meaning, row[1], is shown as the
        // question.
        assertEquals(row()[0], QuizLauncher.get(quiz.activity, "gAnswer"));
        for (int s = 0; s < 4; s++) {
            // Each of the four option slots must hold a decoded picture.
            assertNotNull(((BitmapDrawable) ((ImageView) quiz.option(s)).getDrawable()).getBitmap());
        }
        scoresOnTheRightAnswer();
    }

    @Test
    public void hearingPicSpeaksTheWordOfThePicture() {
        quiz.start(mainProgram_eng_img.class, "hearing_pic");
        TextToSpeech tts = speech();
        assertEquals(quiz.activity.getString(R.string.label_hearing_which_pic), text(R.id.topicDesc));
        // Here the engine speaks row[1], not row[0] as in hearing_text.
        assertEquals(row()[1], shadowOf(tts).getLastSpokenText());
        scoresOnTheRightAnswer();
    }

    @Test
    public void chToEnExportWritesItsCsv() throws Exception {
        baseData.gAppPayment = true; // export is offered to paid users only
        quiz.modelType = 3;
        mainProgram_eng a = quiz.start(mainProgram_eng.class, "chToEn");
        a.findViewById(R.id.exportOk).performClick();
        File csv = new File(a.getExternalFilesDir(null), "export_chToEn.csv");
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // Files.readAllLines keeps the byte order mark, so the first line starts with it, followed
        // by the quiz title.
        assertEquals("\uFEFF,\"中翻英(單字)\"", lines.get(0));
        // The confirmation dialog names the full path of the file written.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(csv.getPath()));
    }

    @Test
    public void allTotalPlaysMixedQuestionsToThePassScore() {
        mainProgram_all a = quiz.start(mainProgram_all.class, "all_total");
        // Twenty right answers at 5 points each bring the score to 100.
        for (int i = 0; i < 20; i++) {
            assertTrue(text(R.id.topicDesc).length() > 0);
            quiz.answerRight();
        }
        // Gives the end of the game 1500 ms to run.
        quiz.idle(1500);
        assertEquals("100 / 100", text(R.id.scoreNum));
        // Reaching the pass score leaves the activity open.
        assertFalse(a.isFinishing());
    }

    // The custom topic editor, then the custom quiz.

    private AlertDialog fill(String topic) {
        // Fills the editor dialog most recently shown.
        return fill(ShadowAlertDialog.getLatestAlertDialog(), topic);
    }

    private AlertDialog fill(AlertDialog d, String topic) {
        // The topic followed by the right answer and three wrong answers, in the same order as the
        // ids below.
        String[] values = {topic, "對", "錯一", "錯二", "錯三"};
        int[] ids = {R.id.topic_edit, R.id.answer_right_edit, R.id.answer_error1_edit, R.id.answer_error2_edit, R.id.answer_error3_edit};
        for (int i = 0; i < ids.length; i++) ((EditText) d.findViewById(ids[i])).setText(values[i]);
        // The positive button saves; the caller uses the returned dialog to check whether it
        // closed.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return d;
    }

    private String topics() {
        // Opens the preference database directly, so the test sees what the editor stored rather
        // than what it shows.
        dbPreferenceAdapter db = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), baseData.gPreferenceDB, null, baseData.gVersion);
        Cursor c = db.select("select topic_text from customTopicInfo order by topic_id");
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) s.append(c.getString(0)).append(';');
        c.close();
        db.close();
        // Topics in topic_id order, each ending in ';', for example "A;B;".
        return s.toString();
    }

    @Test
    public void theEditorAddsEditsDeletesAndRefusesAnEmptyTopicThenTheQuizAsksWhatIsLeft() {
        quiz.modelType = 1; // the selector opens the editor in study mode
        mainProgram_custom_edit e = quiz.start(mainProgram_custom_edit.class, "custom_topic");
        ListView list = e.findViewById(R.id.custom_summary_data);
        // Saving the first topic closes the editor.
        assertFalse(fill("台灣最高的山？").isShowing()); // with no topics the editor opens at once
        e.findViewById(R.id.custom_topic_new).performClick();
        fill("一年有幾個月？");
        assertEquals("台灣最高的山？;一年有幾個月？;", topics());

        // Tapping row 0 reopens the editor filled with that topic.
        list.performItemClick(null, 0, 0);
        AlertDialog edited = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("台灣最高的山？", ((EditText) edited.findViewById(R.id.topic_edit)).getText().toString());
        ((EditText) edited.findViewById(R.id.answer_right_edit)).setText("");
        edited.getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // save-as refused: a field is empty
        fill(edited, "台灣第一高峰？"); // then save updates the topic being edited
        assertEquals("台灣第一高峰？;一年有幾個月？;", topics());
        // Builds row 1's view and taps its delete button; the confirm dialog then opens.
        list.getAdapter().getView(1, null, list).findViewById(R.id.custom_topic_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiz.idle(0); // the dialog hands the click to its listener through the main looper
        assertEquals("台灣第一高峰？;", topics());
        // The list drops the deleted row as well.
        assertEquals(1, list.getAdapter().getCount());

        e.findViewById(R.id.custom_topic_new).performClick();
        // A topic of only a space counts as empty: the editor stays open, a message is shown and
        // nothing is stored.
        AlertDialog editor = fill(" ");
        assertTrue(editor.isShowing());
        assertEquals(e.getString(R.string.message_custom_input_full),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("台灣第一高峰？;", topics());

        // The editor activity is torn down before the quiz starts, and modelType 0 is set for
        // play.
        quiz.controller.pause().stop().destroy();
        quiz.modelType = 0;
        quiz.start(mainProgram_custom.class, "custom_topic");
        // Only one topic is left, so it must be the one asked, with its right answer among the
        // options.
        assertEquals("台灣第一高峰？", text(R.id.topicDesc));
        assertEquals("對", rightOption());
    }
}
