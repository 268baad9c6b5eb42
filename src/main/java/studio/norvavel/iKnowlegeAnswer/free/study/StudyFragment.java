/*
 * Shows one study item in the pager: a "position / total" counter, a description and an answer,
 * plus optional link, map and read-aloud icons. The description is plain text unless it holds an
 * http: or https: link, in which case it is rendered as HTML. The answer is empty, text rendered
 * as HTML, or an asset image, chosen by the "answer" value and "type" argument. All values come
 * from the arguments set by StudyFragmentPagerAdapter.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;

public class StudyFragment extends Fragment {

    private String gDesc;         // 題目
    private String gAnswer;       // 解答
    /**
     * Asset path of the description image; an empty string hides the image.
     */
    private String gDescImg;
    private String gType;         // 解答型態
    private String gLink;         // 相關連結
    private String gMapLink;      // MAP 連結
    private String gSayBookLanguage; // 語音朗讀的語言

    private int gTotal;           // 題目總數
    private int gPosition;        // 題目 Index
    /**
     * Text size in pixels, applied with COMPLEX_UNIT_PX to the description and text answers.
     */
    private int gTextSize;        // 字形大小

    private float px;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 找到對應的 View，並把 View return
        gDesc = getArguments().getString("desc");
        gDescImg = getArguments().getString("descImg");
        gType = getArguments().getString("type");
        gAnswer = getArguments().getString("answer");
        gLink = getArguments().getString("link");
        gMapLink = getArguments().getString("mapLink");
        gSayBookLanguage = getArguments().getString("sayBookLanguage");
        gTotal = getArguments().getInt("total");
        gPosition = getArguments().getInt("position");
        gTextSize = getArguments().getInt("textSize");
        px = getArguments().getFloat("px");

        View view = inflater.inflate(R.layout.study_fragment_layout, container, false);

        // 准備好 View 的資料
        createLayoutView(view);

        return view;
    }

    private void createLayoutView(View view) {
        // 序號
        TextView textView = view.findViewById(R.id.study_position);
        // Position is zero-based, so the first of 20 items shows "1 / 20".
        textView.setText(( gPosition + 1) + " / " + gTotal);

        // A description containing an "http:" or "https:" link is rendered as HTML with clickable
        // links. Otherwise it is set as plain text.
        if (gDesc.indexOf("http:") == -1 && gDesc.indexOf("https:") == -1) {
            textView = view.findViewById(R.id.topic_desc);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gTextSize);
            textView.setText(gDesc);
        } else {
            // Html.fromHtml does not keep plain newlines, so they become <br> tags before parsing.
            gDesc = gDesc.replaceAll("\n","<br>");
            // 支援網址的超連結
            textView = view.findViewById(R.id.topic_desc);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gTextSize);
            textView.setText(Html.fromHtml(gDesc));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // 說明圖片
        Bitmap topicBitmap = null;
        // An empty path hides the image view instead of showing an empty one.
        if (gDescImg.equals("")) {
            ImageView topicImage = view.findViewById(R.id.topic_image);
            topicImage.setVisibility(View.GONE);
        } else {
            // 從 assets 讀取說明圖片
            try (InputStream topicStream = getActivity().getAssets().open(gDescImg)) {
                topicBitmap = BitmapFactory.decodeStream(topicStream);
            } catch (IOException e) {
            }

            // 開啟圖示
            ImageView topicImage = view.findViewById(R.id.topic_image);
            topicImage.setVisibility(View.VISIBLE);
            topicImage.setImageBitmap(topicBitmap);
        }

        // 解答（圖片）
        Bitmap answerBitmap = null;


        // 解答可能是圖片或文字，所以直接看型態

        if (gAnswer.equals("")) {
            ImageView answerImage = view.findViewById(R.id.answer_image);
            answerImage.setVisibility(View.GONE);

            textView = view.findViewById(R.id.answer_text);
            textView.setText("");
        } else if (gType.equals("text")) {
            ImageView answerImage = view.findViewById(R.id.answer_image);
            answerImage.setVisibility(View.GONE);

            // 沒有換行時在尾端補上換行，否則在開頭補上換行
            if (gAnswer.indexOf("\n") == -1) {
                gAnswer = gAnswer + "\n";
            } else {
                gAnswer = "\n" + gAnswer;
            }

            // After the padding step, "A" becomes "A<br>" and "A\nB" becomes "<br>A<br>B".
            gAnswer = gAnswer.replaceAll("\n","<br>");


            textView = (TextView) view.findViewById(R.id.answer_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gTextSize);
            // The answer is prefixed with a colored answer label and a full-width colon.
            textView.setText(Html.fromHtml("<font color='#000099'>" + getActivity().getString(R.string.label_answer) + "：</font> " + gAnswer));

            // Only answers holding a link get the custom movement method, which sends taps on
            // links to baseData.openUrl.
            if (gAnswer.indexOf("http:") != -1 || gAnswer.indexOf("https:") != -1) {
                if (baseData.gLinkMethod == null) {
                    // One CustomLinkMovementMethod is shared through baseData.gLinkMethod.
                    baseData.gLinkMethod = new CustomLinkMovementMethod(getContext());
                }
                textView.setMovementMethod(baseData.gLinkMethod);
            }

        } else {

            // 為了區分圖片及文字，加上解答標籤
            textView = view.findViewById(R.id.answer_text);
            // The label is set as plain text; the answer itself is shown only in the image view.
            textView.setText(getActivity().getString(R.string.label_answer) + "： ");

            // 圖片型態解答

            // 從 assets 讀取解答圖片
            try (InputStream answerStream = getActivity().getAssets().open(gAnswer)) {
                answerBitmap = BitmapFactory.decodeStream(answerStream);
            } catch (IOException e) {
            }

            // 開啟圖示
            ImageView answerImage = view.findViewById(R.id.answer_image);
            answerImage.setVisibility(View.VISIBLE);
            answerImage.setImageBitmap(answerBitmap);
        }

        // A non-empty link shows the link icon and opens the link on tap.
        if (!gLink.equals("")) {
            View answer_link_icon = view.findViewById(R.id.answer_link_icon);
            answer_link_icon.setVisibility(View.VISIBLE);

            // 根據不同網站顯示不同說明文字
            // https://zh.wikipedia.org
            if ( gLink.startsWith("https://zh.wikipedia")) {
                TextView answer_link_text = (TextView) view.findViewById(R.id.answer_link_text);
                answer_link_text.setText( getString(R.string.label_wiki_info));

            // https://www.google.com.tw/search
            } else if ( gLink.startsWith("https://www.google.com.tw/search")) {
                TextView answer_link_text = (TextView) view.findViewById(R.id.answer_link_text);
                answer_link_text.setText( getString(R.string.label_search_internet_info));
            }

            answer_link_icon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    baseData.openUrl(getActivity(),gLink);
                }
            });
        } else {
            View answer_link_icon = view.findViewById(R.id.answer_link_icon);
            answer_link_icon.setVisibility(View.GONE);
        }

        // There is no else branch here, so with an empty map link the icon keeps the visibility
        // set in the layout.
        if (!gMapLink.equals("")) {
            View answer_map_link_icon = view.findViewById(R.id.answer_map_link_icon);
            answer_map_link_icon.setVisibility(View.VISIBLE);

            answer_map_link_icon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    baseData.openUrl(getActivity(),gMapLink);
                }
            });
        }

        // A non-empty language shows the read-aloud icon.
        if (!gSayBookLanguage.equals("")) {
            View answer_say_book_icon = view.findViewById(R.id.answer_say_book_icon);
            answer_say_book_icon.setVisibility(View.VISIBLE);

            answer_say_book_icon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((mainProgram_general) getActivity()).SayBook(true);
                }
            });

        }

    }

}
