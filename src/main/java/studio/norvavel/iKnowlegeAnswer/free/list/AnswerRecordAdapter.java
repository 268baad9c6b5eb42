/*
 * Binds a list of string maps, one per answer record, to row views that show the question text and
 * optional asset image, the wrong answer given and the right answer, each as text or as an asset
 * image depending on the row's "type". Rows whose "studyMode" is null or "N" use one layout and
 * are clickable when they carry a link. Other rows use the study layout, with a link icon and a
 * delete icon. Deleting removes the record from the preference database, removes it from the same
 * list the caller passed in, then refreshes the list.
 */
package studio.norvavel.iKnowlegeAnswer.free.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.dbPreferenceAdapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Every row map must hold "desc", "type" and "link" entries, because getView calls string methods
 * on them directly; "answer" must also be present unless the type is "text" or "textLong".
 */
public class AnswerRecordAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> items;
    /**
     * When true, each answer text or image caption gets the localized right-answer label and a
     * full-width colon in front of it; when false the answer is shown bare.
     */
    private boolean gShowRightLabelFlag;

    public AnswerRecordAdapter(Context context, List<Map<String, String>> items, boolean gShowRightLabelFlag) {
        this.context = context;
        this.items = items;
        this.gShowRightLabelFlag = gShowRightLabelFlag;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The id is just the row index, so it shifts when a study-mode row is deleted.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType returns, so recycled views are only handed back
        // to rows that use the same layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        String studyMode = this.items.get(position).get("studyMode");
        // Example: a "studyMode" of "N" or no entry gives 0 (answer_record); "Y" or any other
        // value gives 1 (answer_record_for_study).
        return (studyMode == null || studyMode.equals("N")) ? 0 : 1;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        View answerRecord;
        if (view == null) {
            // The layout is chosen only when a new view is inflated, by getItemViewType, so a
            // recycled view always has its row's layout.
            if (getItemViewType(position) == 0) {
                answerRecord = LayoutInflater.from(this.context).inflate(R.layout.answer_record, null);
            } else {
                answerRecord = LayoutInflater.from(this.context).inflate(R.layout.answer_record_for_study, null);
            }
        } else {
            answerRecord = view;
        }
        ((TextView) answerRecord.findViewById(R.id.topic_desc)).setText(Html.fromHtml(this.items.get(position).get("desc")));
        // An empty or missing "descImg" hides the image, so a recycled view does not keep showing
        // another row's picture.
        if (this.items.get(position).get("descImg") == null || this.items.get(position).get("descImg").equals("")) {
            answerRecord.findViewById(R.id.topic_image).setVisibility(GONE);
        } else {
            InputStream inputStream = null;
            // "descImg" is an asset path. If opening it fails, the exception is swallowed and the
            // stream stays null; closeQuietly then has nothing to close.
            try {
                inputStream = this.context.getAssets().open(this.items.get(position).get("descImg"));
            } catch (IOException e) {
            }
            answerRecord.findViewById(R.id.topic_image).setVisibility(VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            closeQuietly(inputStream);
            ((ImageView) answerRecord.findViewById(R.id.topic_image)).setImageBitmap(bitmap);
        }
        // The error text is made visible first so a view recycled from a row with no error shows
        // it again. It is hidden right away when "answerError" is empty.
        answerRecord.findViewById(R.id.error_text).setVisibility(VISIBLE);
        if (this.items.get(position).get("answerError") == null || this.items.get(position).get("answerError").equals("")) {
            answerRecord.findViewById(R.id.error_text).setVisibility(GONE);
            answerRecord.findViewById(R.id.error_image).setVisibility(GONE);
        } else {
            InputStream inputStream2;
            Bitmap bitmap2;
            // For text, long-text and drag questions the wrong answer is text, so the error image
            // is hidden; for any other type "answerError" is an asset path to an image.
            if (this.items.get(position).get("type").equals("text")
                    || this.items.get(position).get("type").equals("textLong")) {
                answerRecord.findViewById(R.id.error_image).setVisibility(GONE);
                String errorText = this.items.get(position).get("answerError");
                // A multi-line answer gets a leading newline so it starts on its own line below
                // the label instead of after the colon.
                if (errorText.indexOf("\n") != -1) {
                    errorText = "\n" + errorText;
                }
                ((TextView) answerRecord.findViewById(R.id.error_text)).setText(this.context.getString(R.string.label_answer_error) + "： " + errorText);
            } else if (this.items.get(position).get("type").equals("drag")) {
                answerRecord.findViewById(R.id.error_image).setVisibility(GONE);
                String answer = this.items.get(position).get("answerError");
                if (answer.indexOf("\n") != -1) {
                    answer = "\n" + answer;
                }
                ((TextView) answerRecord.findViewById(R.id.error_text)).setText(this.context.getString(R.string.label_answer_error) + "： " + answer);
            } else {
                ((TextView) answerRecord.findViewById(R.id.error_text)).setText(this.context.getString(R.string.label_answer_error) + "： ");
                // The label is set with nothing after the colon, and the wrong answer is drawn as
                // an image beside it.
                try {
                    inputStream2 = this.context.getAssets().open(this.items.get(position).get("answerError"));
                } catch (IOException e2) {
                    inputStream2 = null;
                }
                answerRecord.findViewById(R.id.error_image).setVisibility(VISIBLE);
                bitmap2 = BitmapFactory.decodeStream(inputStream2);
                closeQuietly(inputStream2);
                ((ImageView) answerRecord.findViewById(R.id.error_image)).setImageBitmap(bitmap2);
            }
        }
        answerRecord.findViewById(R.id.answer_text).setVisibility(VISIBLE);
        // The right answer follows the same type split as the error. For text types a missing
        // "answer" hides the text view entirely; the drag branch has no such null check.
        if (this.items.get(position).get("type").equals("text") || this.items.get(position).get("type").equals("textLong")) {
            answerRecord.findViewById(R.id.answer_image).setVisibility(GONE);
            String answer_string = this.items.get(position).get("answer");
            if (answer_string != null) {
                if (answer_string.indexOf("\n") != -1) {
                    answer_string = "\n" + answer_string;
                }
                ((TextView) answerRecord.findViewById(R.id.answer_text)).setText((this.gShowRightLabelFlag ? this.context.getString(R.string.label_answer) + "： " : "") + answer_string);
            } else {
                answerRecord.findViewById(R.id.answer_text).setVisibility(GONE);
            }
        } else if (this.items.get(position).get("type").equals("drag")) {
            answerRecord.findViewById(R.id.answer_image).setVisibility(GONE);
            String answer_string = this.items.get(position).get("answer");
            if (answer_string.indexOf("\n") != -1) {
                answer_string = "\n" + answer_string;
            }
            ((TextView) answerRecord.findViewById(R.id.answer_text)).setText((this.gShowRightLabelFlag ? this.context.getString(R.string.label_answer) + "： " : "") + answer_string);
        } else {
            ((TextView) answerRecord.findViewById(R.id.answer_text)).setText(this.gShowRightLabelFlag ? this.context.getString(R.string.label_answer) + "： " : "");
            // For image types "answer" names an asset; the text view keeps only the optional
            // label, acting as a caption for the image.
            InputStream inputStream4 = null;
            try {
                inputStream4 = this.context.getAssets().open(this.items.get(position).get("answer"));
            } catch (IOException e3) {
            }
            answerRecord.findViewById(R.id.answer_image).setVisibility(VISIBLE);
            Bitmap bitmap2 = BitmapFactory.decodeStream(inputStream4);
            closeQuietly(inputStream4);
            ((ImageView) answerRecord.findViewById(R.id.answer_image)).setImageBitmap(bitmap2);
        }
        // In normal mode the whole row is the click target. The listener is cleared when there is
        // no link, because a recycled view would otherwise still open the previous row's link.
        if (this.items.get(position).get("studyMode") == null || this.items.get(position).get("studyMode").equals("N")) {
            if (this.items.get(position).get("link").equals("")) {
                answerRecord.findViewById(R.id.answer_link_icon).setVisibility(GONE);
                answerRecord.setOnClickListener(null);
            } else {
                answerRecord.findViewById(R.id.answer_link_icon).setVisibility(VISIBLE);
                answerRecord.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        baseData.openUrl(context, AnswerRecordAdapter.this.items.get(position).get("link"));
                    }
                });
            }
        } else {
            // The link caption is replaced only for the two known prefixes, a Wikipedia page or a
            // web search; any other link keeps the caption already in the view.
            if (!this.items.get(position).get("link").equals("")) {
                answerRecord.findViewById(R.id.answer_link_icon).setVisibility(VISIBLE);
                if (this.items.get(position).get("link").startsWith("https://zh.wikipedia")) {
                    ((TextView) answerRecord.findViewById(R.id.answer_link_text)).setText(context.getString(R.string.label_wiki_info));
                } else if (this.items.get(position).get("link").startsWith("https://www.google.com.tw/search")) {
                    ((TextView) answerRecord.findViewById(R.id.answer_link_text)).setText(context.getString(R.string.label_search_internet_info));
                }
                // Only the icon is clickable in study mode, so the row body and the delete icon do
                // not trigger the link.
                answerRecord.findViewById(R.id.answer_link_icon).setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        baseData.openUrl(context, items.get(position).get("link"));
                    }
                });
            } else {
                answerRecord.findViewById(R.id.answer_link_icon).setVisibility(GONE);
            }
            answerRecord.findViewById(R.id.answer_delete_icon).setVisibility(VISIBLE);
            answerRecord.findViewById(R.id.answer_delete_icon).setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // A new database helper is opened for each click and closed once the record,
                    // keyed by level id and record time, is deleted.
                    dbPreferenceAdapter dbPram = new dbPreferenceAdapter(context, baseData.gPreferenceDB, null, baseData.gVersion);
                    dbPram.deleteReadModeInfo(items.get(position).get("gameLevelId"), items.get(position).get("recordTime"));
                    dbPram.close();
                    // Removing by the position captured when the view was bound, then calling
                    // notifyDataSetChanged, makes the list rebind its visible rows. Each row's
                    // listeners then capture positions that match the shortened list.
                    AnswerRecordAdapter.this.items.remove(position);
                    AnswerRecordAdapter.this.notifyDataSetChanged();
                }
            });
        }
        return answerRecord;
    }

    /**
     * Accepts the null stream left by a failed asset open, and ignores any error from closing, so
     * getView can call it in every case.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }


}
