/*
 * Supplies the Han dynasty level in the same shape as the geography one: initialData fills five
 * person pools and the question table, generateAnswerData builds a question and, for rows tagged
 * "array:<pool>", takes the wrong options from the named pool, and GetStudyDatas sets three study
 * tabs. Ordering questions hold their answer as tab-separated items with an empty column 3, so the
 * tag test fails for them and only the base call handles them. The pools stay null until
 * initialData runs, and generateAnswerData depends on that.
 */
package studio.norvavel.iKnowlegeAnswer.free.history;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * 中國漢朝 (level ht_ch_han), built like mainProgram_history_ch_song: rows whose column 3 reads
 * "array:<pool>" draw their wrong answers from that pool.
 */
public class mainProgram_history_ch_han extends mainProgram_general_answerList {
    /**
     * Pools of wrong options, one per kind of person, each filled in initialData. A name may sit
     * in two pools, e.g. 司馬遷 in the writer and person pools, since any one row reads only one
     * pool.
     */
    private String[] gDatasOfKing;
    private String[] gDatasOfGeneral;
    private String[] gDatasOfOfficer;
    private String[] gDatasOfWriter;
    private String[] gDatasOfPerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        // The base call comes first; gDatas and the pools are assigned after it, so these values
        // are the ones in place when the method returns.
        super.initialData();

        // Emperor entries carry "\n(" plus the personal name; answers of gDatasOfKing rows are
        // written the same way so they match a pool entry as text.
        gDatasOfKing = new String[]{"漢高祖\n(劉邦)", "漢惠帝\n(劉盈)", "漢文帝\n(劉恆)", "漢景帝\n(劉啟)", "漢武帝\n(劉徹)", "漢宣帝\n(劉詢)",
            "漢光武帝\n(劉秀)", "漢明帝\n(劉莊)", "漢章帝\n(劉炟)", "漢獻帝\n(劉協)"};
        gDatasOfGeneral = new String[]{"韓信", "周亞夫", "衛青", "霍去病", "李廣", "班超", "馬援", "竇憲"};
        gDatasOfOfficer = new String[]{"蕭何", "張良", "陳平", "曹參", "晁錯", "董仲舒", "霍光"};
        gDatasOfWriter = new String[]{"賈誼", "司馬相如", "司馬遷", "班固", "王充", "許慎"};
        gDatasOfPerson = new String[]{"張騫", "蘇武", "王昭君", "王莽", "蔡倫", "張衡", "華佗", "張仲景", "司馬遷", "班超"};

        //{"", 題目, 答案（排序題以 tab 分隔）, 錯誤選項（以、分隔）或 array:清單, 連結, 分類}
        gDatas = new String[][]{
            {"", "以下朝代，由先到後的順序", "秦\t西漢\t新\t東漢\t三國", "", "漢朝", "0"},
            {"", "漢朝分兩時期，按時間依序為", "西漢，\n東漢。", "東漢，\n西漢。、南漢，\n北漢。、北漢，\n南漢。", "漢朝", "0"},
            {"", "西漢與東漢之間，王莽建立的朝代", "新", "秦、晉、隋、蜀、吳", "新朝", "0"},
            {"", "以下西漢皇帝，由先到後的順序", "漢高祖\t漢惠帝\t漢文帝\t漢景帝\t漢武帝", "", "西漢", "0"},
            {"", "以下歷史事件，由先到後的順序", "楚漢相爭\t七國之亂\t王莽篡漢\t黃巾之亂", "", "漢朝", "0"},
            {"", "西漢的開國者", "漢高祖\n(劉邦)", "array:gDatasOfKing", "漢高祖", "1"},
            {"", "在【垓下之戰】擊敗項羽的人", "漢高祖\n(劉邦)", "array:gDatasOfKing", "垓下之戰", "1"},
            {"", "西漢定都於", "長安", "鎬京、洛陽、咸陽、開封、臨安、建康", "長安", "1"},
            {"", "以【胯下之辱】、【國士無雙】聞名的大將", "韓信", "array:gDatasOfGeneral", "韓信", "1"},
            {"", "劉邦稱讚【運籌帷幄之中，決勝千里之外】的謀臣", "張良", "array:gDatasOfOfficer", "張良", "1"},
            {"", "【蕭規曹隨】中，訂立規章的丞相", "蕭何", "array:gDatasOfOfficer", "蕭何", "1"},
            {"", "漢初【白登之圍】中，圍困劉邦的民族", "匈奴", "鮮卑、突厥、契丹、女真", "白登之圍", "1"},
            {"", "以【親嘗湯藥】列入二十四孝的皇帝", "漢文帝\n(劉恆)", "array:gDatasOfKing", "漢文帝", "1"},
            {"", "建議【削藩】，引發七國之亂的大臣", "晁錯", "array:gDatasOfOfficer", "晁錯", "1"},
            {"", "【七國之亂】發生在哪一位皇帝時期", "漢景帝\n(劉啟)", "array:gDatasOfKing", "七國之亂", "1"},
            {"", "平定七國之亂，治軍以【細柳營】聞名的將領", "周亞夫", "array:gDatasOfGeneral", "周亞夫", "1"},
            {"", "採【罷黜百家，獨尊儒術】的皇帝", "漢武帝\n(劉徹)", "array:gDatasOfKing", "漢武帝", "1"},
            {"", "向漢武帝建議【獨尊儒術】的儒者", "董仲舒", "array:gDatasOfOfficer", "董仲舒", "1"},
            {"", "出使西域，開通【絲綢之路】的人", "張騫", "array:gDatasOfPerson", "張騫", "1"},
            {"", "漢武帝時北擊匈奴，官至大將軍的將領", "衛青", "array:gDatasOfGeneral", "衛青", "1"},
            {"", "以【封狼居胥】聞名的將領", "霍去病", "array:gDatasOfGeneral", "霍去病", "1"},
            {"", "被匈奴稱為【飛將軍】的將領", "李廣", "array:gDatasOfGeneral", "李廣", "1"},
            {"", "出使匈奴被扣留十九年，持節牧羊的人", "蘇武", "array:gDatasOfPerson", "蘇武", "1"},
            {"", "【史記】的作者", "司馬遷", "array:gDatasOfWriter", "司馬遷", "1"},
            {"", "【過秦論】的作者", "賈誼", "array:gDatasOfWriter", "賈誼", "1"},
            {"", "【子虛賦】、【上林賦】的作者", "司馬相如", "array:gDatasOfWriter", "司馬相如", "1"},
            {"", "設立【西域都護府】的皇帝", "漢宣帝\n(劉詢)", "array:gDatasOfKing", "漢宣帝", "1"},
            {"", "出塞與匈奴和親的漢朝宮女", "王昭君", "array:gDatasOfPerson", "王昭君", "1"},
            {"", "篡漢建立新朝的人", "王莽", "array:gDatasOfPerson", "王莽", "1"},
            {"", "東漢的開國者", "漢光武帝\n(劉秀)", "array:gDatasOfKing", "漢光武帝", "2"},
            {"", "東漢定都於", "洛陽", "鎬京、長安、咸陽、開封、臨安、建康", "洛陽", "2"},
            {"", "以【馬革裹屍】表明志向的將領", "馬援", "array:gDatasOfGeneral", "馬援", "2"},
            {"", "相傳佛教傳入中國，興建【白馬寺】的皇帝", "漢明帝\n(劉莊)", "array:gDatasOfKing", "白馬寺", "2"},
            {"", "【投筆從戎】，經營西域三十年的人", "班超", "array:gDatasOfGeneral", "班超", "2"},
            {"", "【漢書】的主要作者", "班固", "array:gDatasOfWriter", "班固", "2"},
            {"", "【論衡】的作者", "王充", "array:gDatasOfWriter", "王充", "2"},
            {"", "【說文解字】的作者", "許慎", "array:gDatasOfWriter", "許慎", "2"},
            {"", "改良造紙術的人", "蔡倫", "array:gDatasOfPerson", "蔡倫", "2"},
            {"", "發明【地動儀】的人", "張衡", "array:gDatasOfPerson", "張衡", "2"},
            {"", "發明麻醉藥【麻沸散】的名醫", "華佗", "array:gDatasOfPerson", "華佗", "2"},
            {"", "著有【傷寒雜病論】，被尊為【醫聖】的人", "張仲景", "array:gDatasOfPerson", "張仲景", "2"},
            {"", "東漢宦官兩次禁錮士人的事件", "黨錮之禍", "巫蠱之禍、七國之亂、黃巾之亂、王莽篡漢", "黨錮之禍", "2"},
            {"", "東漢末年，張角領導的民變", "黃巾之亂", "七國之亂、綠林赤眉、黨錮之禍、巫蠱之禍", "黃巾之亂", "2"},
            {"", "東漢最後一位皇帝，禪位給曹丕", "漢獻帝\n(劉協)", "array:gDatasOfKing", "漢獻帝", "2"}
        };
    }

    @Override
    public void generateAnswerData(int index) {
        // The base step runs for every row, ordering rows included; the pool draw follows only for
        // tagged rows.
        super.generateAnswerData(index);

        //以 array: 指定的清單產生錯誤選項
        if (gDatas[index][3].startsWith("array:")) {
            // 6 is the length of "array:", so "array:gDatasOfWriter" gives "gDatasOfWriter".
            String arrayName = gDatas[index][3].substring(6);
            // Names are tested in the order king, general, officer, writer; any other text, a
            // misspelt one included, ends at gDatasOfPerson.
            generateAnswerDataFromPool(index, arrayName.equals("gDatasOfKing") ? gDatasOfKing
                    : arrayName.equals("gDatasOfGeneral") ? gDatasOfGeneral
                    : arrayName.equals("gDatasOfOfficer") ? gDatasOfOfficer
                    : arrayName.equals("gDatasOfWriter") ? gDatasOfWriter : gDatasOfPerson);
        }
    }

    @Override
    public void GetStudyDatas() {
        // Set before super.GetStudyDatas() so that call sees it; ids 0 to 2 match column 5 of
        // gDatas: overview, Western Han, Eastern Han.
        gStudyTabNames = new String[][]{{"0", "概略"}, {"1", "西漢"}, {"2", "東漢"}};
        super.GetStudyDatas();
    }
}
