/*
 * Feeds the shared answer-list screen a table of words whose zhuyin reading is to be picked, sets
 * up a single-tab study view, and decides where answer and study links point. initialData replaces
 * gDatas after the superclass call. GetStudyDatas fills the study fields before handing over to
 * the superclass. GetLinkInfoUrl turns a title into an encyclopedia entry link, or free text into
 * a web search link.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import android.net.Uri;
import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Chinese reading quiz screen (這字怎麼念): a word is shown and its reading in zhuyin is chosen
 * from four options. This class only supplies the question table, the study settings and the
 * lookup links; everything else comes from mainProgram_general_answerList.
 */
public class mainProgram_ch_word_say extends mainProgram_general_answerList {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        // Every row uses tab "0", the only tab GetStudyDatas declares, and its encyclopedia title
        // column holds the bare word, the same form GetLinkInfoUrl appends after "title=".
        super.initialData();
        // {image, question, reading, wrong readings joined by "、", encyclopedia title, tab}
        gDatas = new String[][]{
                {"", "「造詣」怎麼念？", "ㄗㄠˋ ㄧˋ", "ㄗㄠˋ ㄓˇ、ㄗㄠˋ ㄐㄧˊ、ㄗㄠˋ ㄧˊ", "造詣", "0"},
                {"", "「酗酒」怎麼念？", "ㄒㄩˋ ㄐㄧㄡˇ", "ㄒㄩㄥ ㄐㄧㄡˇ、ㄒㄩㄥˋ ㄐㄧㄡˇ、ㄒㄩˇ ㄐㄧㄡˇ", "酗酒", "0"},
                {"", "「惆悵」怎麼念？", "ㄔㄡˊ ㄔㄤˋ", "ㄓㄡ ㄔㄤˋ、ㄊㄧㄠˊ ㄔㄤˋ、ㄔㄡˊ ㄓㄤˇ", "惆悵", "0"},
                {"", "「贗品」怎麼念？", "ㄧㄢˋ ㄆㄧㄣˇ", "ㄧㄥ ㄆㄧㄣˇ、ㄧㄥˋ ㄆㄧㄣˇ、ㄧㄢˊ ㄆㄧㄣˇ", "贗品", "0"},
                {"", "「棘手」怎麼念？", "ㄐㄧˊ ㄕㄡˇ", "ㄌㄚˋ ㄕㄡˇ、ㄐㄧˇ ㄕㄡˇ、ㄘˋ ㄕㄡˇ", "棘手", "0"},
                {"", "「龜裂」怎麼念？", "ㄐㄩㄣ ㄌㄧㄝˋ", "ㄍㄨㄟ ㄌㄧㄝˋ、ㄑㄧㄡ ㄌㄧㄝˋ、ㄐㄩ ㄌㄧㄝˋ", "龜裂", "0"},
                {"", "「按捺」怎麼念？", "ㄢˋ ㄋㄚˋ", "ㄢˋ ㄋㄞˋ、ㄢˋ ㄌㄚˋ、ㄢˋ ㄋㄚˊ", "按捺", "0"},
                {"", "「徘徊」怎麼念？", "ㄆㄞˊ ㄏㄨㄞˊ", "ㄆㄞˊ ㄏㄨㄟˊ、ㄈㄟ ㄏㄨㄞˊ、ㄆㄟˊ ㄏㄨㄟˊ", "徘徊", "0"},
                {"", "「詰問」怎麼念？", "ㄐㄧㄝˊ ㄨㄣˋ", "ㄐㄧˊ ㄨㄣˋ、ㄐㄧㄝˋ ㄨㄣˋ、ㄑㄧㄝˋ ㄨㄣˋ", "詰問", "0"},
                {"", "「狙擊」怎麼念？", "ㄐㄩ ㄐㄧˊ", "ㄗㄨˇ ㄐㄧˊ、ㄑㄩ ㄐㄧˊ、ㄐㄩˇ ㄐㄧˊ", "狙擊", "0"},
                {"", "「鞭笞」怎麼念？", "ㄅㄧㄢ ㄔ", "ㄅㄧㄢ ㄊㄞˊ、ㄅㄧㄢ ㄓˋ、ㄅㄧㄢ ㄊㄞˋ", "鞭笞", "0"},
                {"", "「憎惡」怎麼念？", "ㄗㄥ ㄨˋ", "ㄗㄥ ㄜˋ、ㄘㄥˊ ㄨˋ、ㄗㄥˋ ㄜˋ", "憎惡", "0"},
                {"", "「綜合」怎麼念？", "ㄗㄨㄥˋ ㄏㄜˊ", "ㄗㄨㄥ ㄏㄜˊ、ㄘㄨㄥ ㄏㄜˊ、ㄗㄨㄥˇ ㄏㄜˊ", "綜合", "0"},
                {"", "「莘莘學子」怎麼念？", "ㄕㄣ ㄕㄣ ㄒㄩㄝˊ ㄗˇ", "ㄒㄧㄣ ㄒㄧㄣ ㄒㄩㄝˊ ㄗˇ、ㄒㄧㄣˋ ㄒㄧㄣˋ ㄒㄩㄝˊ ㄗˇ、ㄕㄣˇ ㄕㄣˇ ㄒㄩㄝˊ ㄗˇ", "莘莘學子", "0"},
                {"", "「自怨自艾」怎麼念？", "ㄗˋ ㄩㄢˋ ㄗˋ ㄧˋ", "ㄗˋ ㄩㄢˋ ㄗˋ ㄞˋ、ㄗˋ ㄩㄢˋ ㄗˋ ㄞˊ、ㄗˋ ㄩㄢ ㄗˋ ㄞˋ", "自怨自艾", "0"},
                {"", "「一暴十寒」怎麼念？", "ㄧ ㄆㄨˋ ㄕˊ ㄏㄢˊ", "ㄧ ㄅㄠˋ ㄕˊ ㄏㄢˊ、ㄧ ㄅㄠˇ ㄕˊ ㄏㄢˊ、ㄧ ㄆㄨˊ ㄕˊ ㄏㄢˊ", "一暴十寒", "0"},
                {"", "「鬼鬼祟祟」怎麼念？", "ㄍㄨㄟˇ ㄍㄨㄟˇ ㄙㄨㄟˋ ㄙㄨㄟˋ", "ㄍㄨㄟˇ ㄍㄨㄟˇ ㄔㄨㄥˊ ㄔㄨㄥˊ、ㄍㄨㄟˇ ㄍㄨㄟˇ ㄕㄨㄟˋ ㄕㄨㄟˋ、ㄍㄨㄟˇ ㄍㄨㄟˇ ㄗㄨㄟˋ ㄗㄨㄟˋ", "鬼鬼祟祟", "0"},
                {"", "「病入膏肓」怎麼念？", "ㄅㄧㄥˋ ㄖㄨˋ ㄍㄠ ㄏㄨㄤ", "ㄅㄧㄥˋ ㄖㄨˋ ㄍㄠ ㄇㄤˊ、ㄅㄧㄥˋ ㄖㄨˋ ㄍㄠ ㄏㄨㄤˊ、ㄅㄧㄥˋ ㄖㄨˋ ㄍㄠˋ ㄇㄤˊ", "病入膏肓", "0"},
                {"", "「良莠不齊」怎麼念？", "ㄌㄧㄤˊ ㄧㄡˇ ㄅㄨˋ ㄑㄧˊ", "ㄌㄧㄤˊ ㄒㄧㄡˋ ㄅㄨˋ ㄑㄧˊ、ㄌㄧㄤˊ ㄧㄡˋ ㄅㄨˋ ㄑㄧˊ、ㄌㄧㄤˊ ㄒㄧㄡˇ ㄅㄨˋ ㄑㄧˊ", "良莠不齊", "0"},
                {"", "「心無旁騖」怎麼念？", "ㄒㄧㄣ ㄨˊ ㄆㄤˊ ㄨˋ", "ㄒㄧㄣ ㄨˊ ㄆㄤˊ ㄇㄠˊ、ㄒㄧㄣ ㄨˊ ㄆㄤˊ ㄨˇ、ㄒㄧㄣ ㄨˊ ㄆㄤˊ ㄇㄨˋ", "心無旁騖", "0"},
                {"", "「面面相覷」怎麼念？", "ㄇㄧㄢˋ ㄇㄧㄢˋ ㄒㄧㄤ ㄑㄩˋ", "ㄇㄧㄢˋ ㄇㄧㄢˋ ㄒㄧㄤ ㄒㄩˋ、ㄇㄧㄢˋ ㄇㄧㄢˋ ㄒㄧㄤ ㄒㄩ、ㄇㄧㄢˋ ㄇㄧㄢˋ ㄒㄧㄤ ㄐㄩˋ", "面面相覷", "0"},
                {"", "「潸然淚下」怎麼念？", "ㄕㄢ ㄖㄢˊ ㄌㄟˋ ㄒㄧㄚˋ", "ㄒㄧㄠ ㄖㄢˊ ㄌㄟˋ ㄒㄧㄚˋ、ㄌㄧㄣˊ ㄖㄢˊ ㄌㄟˋ ㄒㄧㄚˋ、ㄕㄢˇ ㄖㄢˊ ㄌㄟˋ ㄒㄧㄚˋ", "潸然淚下", "0"},
                {"", "「提綱挈領」怎麼念？", "ㄊㄧˊ ㄍㄤ ㄑㄧㄝˋ ㄌㄧㄥˇ", "ㄊㄧˊ ㄍㄤ ㄑㄧˋ ㄌㄧㄥˇ、ㄊㄧˊ ㄍㄤ ㄒㄧㄝˊ ㄌㄧㄥˇ、ㄊㄧˊ ㄍㄤ ㄐㄧㄝˊ ㄌㄧㄥˇ", "提綱挈領", "0"},
                {"", "「呱呱墜地」怎麼念？", "ㄍㄨ ㄍㄨ ㄓㄨㄟˋ ㄉㄧˋ", "ㄍㄨㄚ ㄍㄨㄚ ㄓㄨㄟˋ ㄉㄧˋ、ㄍㄨㄚˊ ㄍㄨㄚˊ ㄓㄨㄟˋ ㄉㄧˋ、ㄍㄨˇ ㄍㄨˇ ㄓㄨㄟˋ ㄉㄧˋ", "呱呱墜地", "0"},
        };
    }

    @Override
    public void GetStudyDatas() {
        // With query_by_title true and an empty title, this yields the encyclopedia entry address
        // ending in "title=", which becomes the outside lookup for the study search.
        gStudyQueryOutterUrl = GetLinkInfoUrl("", "", true);
        gStudyQueryHint = "請輸入單字或詞語 ...";
        gStudyTabNames = new String[][]{
                {"0", "全部"},
        };
        // Called last so that the hint, the tab list and the outside URL set above are already in
        // place when the superclass runs.
        super.GetStudyDatas();
    }

    /**
     * A title wins whenever it is non-empty or query_by_title is set; otherwise the text becomes a
     * search link, or "" when the text is empty. For example, ("造詣", "", false) gives the entry
     * for 造詣, ("", "造詣 讀音", false) gives a search, and ("", "", false) gives "". The title is
     * appended as given, while the search text goes through Uri.encode.
     */
    @Override
    protected String GetLinkInfoUrl(String query_title, String query_text, boolean query_by_title){
        if(!(query_title.equals("")) || query_by_title){
            return "https://pedia.cloud.edu.tw/Entry/Detail/?title="+query_title;
        }
        return (query_text.equals(""))?"":"https://www.google.com.tw/search?q="+Uri.encode(query_text);
    }

}
