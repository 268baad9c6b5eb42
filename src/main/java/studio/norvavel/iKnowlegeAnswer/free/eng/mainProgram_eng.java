/*
 * Runs an English vocabulary quiz and study list over a built-in table of English words paired
 * with Chinese meanings, on top of the shared game flow of mainProgram_general. getTopic draws
 * each question row from a pool of unused table indexes, and setAnswerView fills the choice views
 * with the correct entry plus distractors, picked by shared leading letters when gGameClassic is 2
 * or more. In the hearing subtypes the word is spoken through MyTTS instead of shown. The listener
 * built in initialView must exist before restart, checkGameStatus or the replay button calls
 * speak, and its onDone sets gTimerRunOtherFlag back to true. GetStudyDatas and QueryDataProcess
 * turn the same table into a-to-z tabs and keyword results, each with a dictionary search link
 * from GetLinkInfoUrl.
 */
package studio.norvavel.iKnowlegeAnswer.free.eng;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.library.tts.MyTTS;
import studio.norvavel.model.baseModel;

/**
 * Keeps the quiz state tied to this word table: gTopicLoc (set in getTopic) selects the current
 * row of gDatas, and the three lists below track which rows are still unasked, which words may
 * serve as same-prefix distractors, and which rows are already placed as distractors in the
 * current round.
 */
public class mainProgram_eng extends mainProgram_general {
    /**
     * Created only by initialView on the hearing path and null otherwise; every speak call in this
     * class passes it and sits inside a hearing-subtype branch, so initialView has to run first.
     */
    private UtteranceProgressListener gTTSprocessListener;
    /**
     * Row j holds the English word at [j][0] and its meaning at [j][1]; gTopicLoc, gDatasIndex and
     * gExistIndex all store row indexes into this array. Rows are not strictly alphabetical
     * ("here" comes after "husband"), and some words are capitalised, such as "China" and "March".
     * That matters because getEnglishSameCharList matches prefixes case-sensitively while
     * GetStudyDatas lowercases first. Several meanings repeat: "say", "speak" and "tell" carry the
     * same meaning string, which is why enToCh compares meaning text when choosing distractors.
     */
    private final String[][] gDatas = {
            {"an","一個"},
            {"a few","一些 (接可數名詞)"},
            {"a little","一些 (接不可數名詞)"},
            {"a lot","許多"},
            {"able","能夠"},
            {"about","關於"},
            {"above","在 ... 上面"},
            {"afraid","害怕"},
            {"after","在 ... 之後"},
            {"afternoon","下午"},
            {"again","再次"},
            {"age","年齡"},
            {"ago","以前"},
            {"agree","同意"},
            {"air","空氣"},
            {"airplane","飛機"},
            {"airport","機場"},
            {"all","全部的"},
            {"almost","幾乎"},
            {"along","沿著"},
            {"already","已經"},
            {"also","也"},
            {"always","總是"},
            {"america","美國"},
            {"american","美國人"},
            {"and","和、與"},
            {"angel","天使"},
            {"angry","生氣"},
            {"animal","動物"},
            {"another","其他的"},
            {"answer","答案、回答"},
            {"any","任何的"},
            {"anyone","任何人"},
            {"anything","任何事"},
            {"apartment","公寓"},
            {"apologize","道歉"},
            {"appear","出現"},
            {"apple","蘋果"},
            {"argue","爭辯"},
            {"arm","手臂"},
            {"army","軍隊"},
            {"around","圍繞、四周"},
            {"arrive","到達"},
            {"art","藝術"},
            {"as","像 ... 一樣"},
            {"ask","詢問"},
            {"aunt","姑姑、阿姨"},
            {"available","有效的"},
            {"away","離開"},
            {"baby","嬰兒"},
            {"back","回來"},
            {"backward","向後的"},
            {"bad","壞的"},
            {"bag","袋子"},
            {"bakery","麵包店"},
            {"ball","球"},
            {"balloon","汽球"},
            {"banana","香蕉"},
            {"band","樂團"},
            {"bank","銀行"},
            {"barbecue","烤肉"},
            {"base","底部、基礎"},
            {"baseball","棒球"},
            {"basic","基本的"},
            {"basket","籃子"},
            {"basketball","籃球"},
            {"bath","洗澡"},
            {"bathroom","浴室"},
            {"beach","海灘"},
            {"bear","熊"},
            {"beautiful","美麗的"},
            {"beauty","美貌"},
            {"because","因為"},
            {"become","變成"},
            {"bed","床"},
            {"bedroom","臥室"},
            {"before","在 ... 之前"},
            {"begin","開始"},
            {"beginner","初學者"},
            {"behind","在 ... 之後"},
            {"believe","相信"},
            {"bell","鈴鐺"},
            {"belong","屬於"},
            {"below","以下"},
            {"belt","腰帶"},
            {"beside","在 ... 旁邊"},
            {"between","介於 ... 之間"},
            {"big","大的"},
            {"bike","腳踏車"},
            {"biology","生物學"},
            {"bird","鳥"},
            {"birthday","生日"},
            {"bite","咬"},
            {"black","黑色"},
            {"blackboard","黑板"},
            {"blame","責備"},
            {"block","區塊、阻擋"},
            {"blood","血液"},
            {"blow","吹"},
            {"blue","藍色"},
            {"boat","船"},
            {"body","身體"},
            {"book","書"},
            {"bookstore","書店"},
            {"born","出生"},
            {"borrow","借"},
            {"boss","老闆"},
            {"both","兩者"},
            {"bother","打擾"},
            {"bottle","瓶子"},
            {"bottom","底部"},
            {"bowl","碗"},
            {"box","箱子"},
            {"boy","男孩"},
            {"bread","麵包"},
            {"break","破壞、休息"},
            {"breakfast","早餐"},
            {"bridge","橋"},
            {"bright","明亮"},
            {"bring","帶走"},
            {"brother","兄弟"},
            {"brush","刷、刷子"},
            {"build","建造"},
            {"burn","燃燒"},
            {"bus","公車"},
            {"business","商業、生意"},
            {"businessman","生意人"},
            {"busy","忙碌"},
            {"butter","奶油"},
            {"button","按鈕"},
            {"buy","買"},
            {"cake","蛋糕"},
            {"camera","相機"},
            {"camp","露營"},
            {"can","可以、能夠"},
            {"candy","糖果"},
            {"car","車子"},
            {"card","卡片"},
            {"care","關心"},
            {"careful","小心"},
            {"carry","搬運"},
            {"cartoon","卡通"},
            {"cat","貓"},
            {"cause","引起、造成"},
            {"celebrate","慶祝"},
            {"center","中心"},
            {"century","世紀"},
            {"certain","確定"},
            {"chair","椅子"},
            {"chalk","粉筆"},
            {"chance","機會"},
            {"change","改變"},
            {"chart","圖表"},
            {"cheap","便宜"},
            {"cheat","作弊"},
            {"check","檢查"},
            {"cheese","乳酪"},
            {"chemistry","化學"},
            {"chicken","雞肉"},
            {"child","孩子"},
            {"childhood","童年"},
            {"China","中國"},
            {"Chinese","中國的"},
            {"chocolate","巧克力"},
            {"choice","選擇"},
            {"chopsticks","筷子"},
            {"Christmas","聖誕節"},
            {"church","教堂"},
            {"circle","圓圈"},
            {"city","城市"},
            {"class","班級"},
            {"classmate","同班同學"},
            {"classroom","教室"},
            {"clear","清楚的、清除"},
            {"climb","攀爬"},
            {"clock","時鐘"},
            {"close","關"},
            {"clothes","衣服"},
            {"cloud","雲"},
            {"cloudy","多雲的"},
            {"club","社團"},
            {"coast","海岸"},
            {"coat","外套"},
            {"coffee","咖啡"},
            {"cold","冷"},
            {"collect","收集"},
            {"color","顏色"},
            {"colorful","多采多姿"},
            {"come","來到"},
            {"comfortable","舒服的"},
            {"comic","漫畫"},
            {"common","普通的"},
            {"computer","電腦"},
            {"cook","烹飪"},
            {"cookie","餅乾"},
            {"cool","涼快、酷"},
            {"copy","複製"},
            {"corner","邊角"},
            {"correct","正確的"},
            {"cost","花費、成本"},
            {"count","計算、數"},
            {"country","國家"},
            {"cover","封面"},
            {"cow","母牛"},
            {"cowboy","牛仔"},
            {"crayon","蠟筆"},
            {"crazy","瘋狂的"},
            {"cross","經過、穿越"},
            {"cry","哭"},
            {"cup","杯子"},
            {"current","現在的"},
            {"cut","剪下"},
            {"cute","可愛的"},
            {"dance","跳舞"},
            {"dangerous","危險的"},
            {"dark","黑暗的"},
            {"date","日期"},
            {"daughter","女兒"},
            {"day","日"},
            {"dear","親愛的"},
            {"decide","決定"},
            {"decrease","減少"},
            {"delicious","好吃的"},
            {"department store","百貨公司"},
            {"describe","描述"},
            {"desk","書桌"},
            {"dictionary","字典"},
            {"different","不同的"},
            {"difficult","困難的"},
            {"dinner","晚餐"},
            {"dinosaur","恐龍"},
            {"diplomat","外交官"},
            {"discuss","討論"},
            {"dish","盤子"},
            {"distant","遙遠的"},
            {"divide","分割"},
            {"do","做"},
            {"doctor","醫生"},
            {"dog","狗"},
            {"doll","洋娃娃"},
            {"dollar","元(貨幣單位)"},
            {"door","門"},
            {"down","向下、在下面"},
            {"draw","繪畫"},
            {"dream","夢"},
            {"drink","喝"},
            {"drive","開車"},
            {"driver","司機、驅動程式"},
            {"drop","落下"},
            {"dry","乾的"},
            {"during","在 ... 期間"},
            {"duty","責任"},
            {"each","各自"},
            {"eagle","老鷹"},
            {"ear","耳朵"},
            {"early","早"},
            {"ease","輕鬆、舒緩"},
            {"east","東方"},
            {"easy","簡單的"},
            {"eat","吃"},
            {"edge","邊緣"},
            {"education","教育"},
            {"effort","努力"},
            {"egg","蛋"},
            {"eight","八"},
            {"eighteen","十八"},
            {"eighth","第八"},
            {"eighty","八十"},
            {"either","也 (不)"},
            {"electric","電的"},
            {"elephant","大象"},
            {"eleven","十一"},
            {"else","其他、另外"},
            {"email","電子郵件"},
            {"empty","空的"},
            {"end","結束"},
            {"energetic","精力旺盛"},
            {"English","英文、英國的"},
            {"enough","足夠"},
            {"enter","進入"},
            {"envy","羨慕"},
            {"eraser","橡皮擦"},
            {"equal","等於、相等"},
            {"eve","前夜、前一刻"},
            {"even","即使、甚至"},
            {"evening","傍晚"},
            {"ever","曾經"},
            {"every","每個"},
            {"everyone","每個人"},
            {"everything","每件事"},
            {"example","例子"},
            {"excellent","優秀的"},
            {"except","除 ... 之外"},
            {"excited","興奮的"},
            {"exciting","令人興奮的"},
            {"excuse","藉口"},
            {"exercise","練習、運動"},
            {"exist","存在"},
            {"exit","出口、退出"},
            {"expensive","昂貴的"},
            {"experience","經驗"},
            {"eye","眼睛"},
            {"face","臉、面對"},
            {"fact","事實"},
            {"factory","工廠"},
            {"fall","掉落"},
            {"false","錯誤的、假的"},
            {"family","家庭、家人"},
            {"famous","有名的"},
            {"fancy","想像力、想像的"},
            {"fantastic","很棒的"},
            {"farm","農場"},
            {"farmer","農夫"},
            {"fashionable","流行時髦的"},
            {"fast","快速的"},
            {"fat","肥胖的"},
            {"father","父親"},
            {"favorite","最喜愛的"},
            {"fee","費用"},
            {"feed","餵養"},
            {"feel","感覺"},
            {"female","女性"},
            {"festival","節日"},
            {"few","少數的"},
            {"fifteen","十五"},
            {"fifth","第五"},
            {"fifty","五十"},
            {"fill","充滿"},
            {"finally","最後地"},
            {"find","找到、發現"},
            {"fine","很好"},
            {"finger","手指"},
            {"finish","完成、結束"},
            {"fire","火"},
            {"first","第一、首先"},
            {"fish","魚"},
            {"fisherman","漁夫"},
            {"five","五"},
            {"fix","修理、修正"},
            {"flag","旗子"},
            {"floor","地板"},
            {"flower","花"},
            {"fly","飛"},
            {"follow","跟隨"},
            {"food","食物"},
            {"foot","腳"},
            {"for","給、為了"},
            {"foreign","外國的"},
            {"foreigner","外國人"},
            {"forget","忘記"},
            {"formal","正式的"},
            {"fork","叉子"},
            {"forty","四十"},
            {"forward","向前、前進"},
            {"four","四"},
            {"fourteen","十四"},
            {"fourth","第四"},
            {"free","免費、自由、空閒"},
            {"fresh","新鮮的"},
            {"friend","朋友"},
            {"friendly","友善的"},
            {"friendship","友誼"},
            {"from","從 ..."},
            {"front","前面"},
            {"fruit","水果"},
            {"fry","炒、煎"},
            {"full","充滿的"},
            {"fun","趣味、玩笑"},
            {"funny","好笑的"},
            {"game","遊戲"},
            {"garbage","垃圾車"},
            {"garden","花園"},
            {"gas","瓦斯"},
            {"gather","團聚"},
            {"general","一般的"},
            {"genius","天才"},
            {"get","得到"},
            {"giant","巨人"},
            {"gift","禮物"},
            {"girl","女孩"},
            {"give","送給"},
            {"glad","高興的"},
            {"glass","玻璃、玻璃杯"},
            {"glove","手套"},
            {"go","去"},
            {"goat","山羊"},
            {"good","好的"},
            {"grade","成績、年級"},
            {"gram","公克"},
            {"grandfather","祖父"},
            {"grandmother","祖母"},
            {"grass","草地"},
            {"gray","灰色"},
            {"great","很棒的、重大的"},
            {"green","綠色"},
            {"ground","地、場地"},
            {"group","群組、聚集"},
            {"grow","生長"},
            {"guess","猜"},
            {"habit","習慣"},
            {"hair","頭髮"},
            {"haircut","理髮"},
            {"half","一半"},
            {"ham","火腿"},
            {"hamburger","漢堡"},
            {"happen","發生"},
            {"happy","高興的"},
            {"hard","困難的"},
            {"hard working","勤奮的"},
            {"hat","帽子"},
            {"hate","討厭"},
            {"have","有"},
            {"he","他"},
            {"head","頭"},
            {"headache","頭痛"},
            {"health","健康"},
            {"healthy","健康的"},
            {"hear","聽"},
            {"heart","心臟"},
            {"heat","熱"},
            {"heavy","重的"},
            {"hello","哈囉"},
            {"help","幫助"},
            {"helpful","有益的"},
            {"hit","打、撞"},
            {"hobby","嗜好"},
            {"hold","拿"},
            {"holiday","假日"},
            {"home","家"},
            {"homework","家庭作業"},
            {"honest","誠實的"},
            {"hope","希望"},
            {"horse","馬"},
            {"hospital","醫院"},
            {"hot","熱的"},
            {"hot dog","熱狗"},
            {"hotel","旅館"},
            {"hour","小時"},
            {"house","房屋"},
            {"how","如何"},
            {"however","然而、可是"},
            {"hundred","百"},
            {"hungry","飢餓的"},
            {"hurry","趕快"},
            {"hurt","傷害"},
            {"husband","丈夫"},
            {"here","這裡"},
            {"hi","嗨"},
            {"hide","隱藏"},
            {"high","高的"},
            {"hill","山丘"},
            {"history","歷史"},
            {"ice","冰"},
            {"ice cream","冰淇淋"},
            {"idea","主意"},
            {"if","假如"},
            {"ignore","忽略"},
            {"important","重要的"},
            {"importance","重要"},
            {"in","在 ... 裡面"},
            {"income","收入"},
            {"increase","增加"},
            {"indicate","指示"},
            {"information","資訊、訊息"},
            {"inside","裡面"},
            {"insist","堅持"},
            {"interest","興趣"},
            {"interested","感興趣的"},
            {"interesting","有趣的"},
            {"internet","網際網路"},
            {"into","進入"},
            {"island","島"},
            {"it","它"},
            {"jacket","夾克"},
            {"jeans","牛仔褲"},
            {"job","工作"},
            {"jog","慢跑"},
            {"join","參加"},
            {"joy","高興"},
            {"juice","果汁"},
            {"jump","跳"},
            {"just","只是"},
            {"keep","保持"},
            {"key","鑰匙"},
            {"kick","踢"},
            {"kid","小孩"},
            {"kilogram","公斤"},
            {"kilometer","公里"},
            {"kind","仁慈的、種類"},
            {"king","國王"},
            {"kiss","接吻"},
            {"kitchen","廚房"},
            {"kite","風箏"},
            {"knee","膝蓋"},
            {"knife","刀子"},
            {"knock","敲打"},
            {"know","知道"},
            {"knowledge","知識"},
            {"lake","湖"},
            {"lamp","燈"},
            {"land","陸地"},
            {"language","語言"},
            {"large","大的"},
            {"last","最後的"},
            {"late","遲的"},
            {"later","稍後"},
            {"latest","最近的"},
            {"latter","(兩者中)後者的"},
            {"laugh","笑"},
            {"lazy","懶惰的"},
            {"lead","領導"},
            {"leader","領導人"},
            {"leaf","樹葉"},
            {"learn","學習"},
            {"least","最少"},
            {"leave","離開"},
            {"left","左邊"},
            {"leg","腿"},
            {"lemon","檸檬"},
            {"lend","把 ... 借給"},
            {"less","較少的"},
            {"lesson","課程"},
            {"let","讓"},
            {"letter","信、字母"},
            {"level","水準"},
            {"library","圖書館"},
            {"lick","舔"},
            {"life","生命、生活"},
            {"light","光、明亮的"},
            {"like","喜歡、像"},
            {"likely","很可能、好像"},
            {"line","線"},
            {"lion","獅子"},
            {"lip","嘴唇"},
            {"list","列出、列表"},
            {"listen","聽"},
            {"liter","公升"},
            {"little","小的"},
            {"live","居住、活的"},
            {"living room","客廳"},
            {"lonely","寂寞的"},
            {"long","長的"},
            {"look","看"},
            {"lose","失去"},
            {"loud","大聲的"},
            {"love","愛"},
            {"low","低的"},
            {"lucky","幸運的"},
            {"lunch","午餐"},
            {"machine","機器"},
            {"magic","魔術"},
            {"mail","郵件"},
            {"mailman","郵差"},
            {"major","主要的"},
            {"make","做、製造、決定"},
            {"man","男人"},
            {"many","許多的(可數)"},
            {"map","地圖"},
            {"March","三月"},
            {"mark","記號"},
            {"market","市場"},
            {"marvelous","了不起"},
            {"master","主人、碩士"},
            {"match","搭配"},
            {"math","數學"},
            {"May","五月"},
            {"maybe","可能"},
            {"meal","一餐、一頓飯"},
            {"mean","意思"},
            {"meat","肉"},
            {"media","媒體"},
            {"medium","中間、中等的"},
            {"meet","遇見"},
            {"meeting","會議"},
            {"menu","選單"},
            {"mile","英哩"},
            {"milk","牛奶"},
            {"million","百萬"},
            {"mind","心、介意"},
            {"minute","分鐘"},
            {"Miss","小姐"},
            {"mistake","錯誤"},
            {"modern","現代的"},
            {"moment","片刻"},
            {"Monday","星期一"},
            {"money","錢"},
            {"monkey","猴子"},
            {"month","月份"},
            {"moon","月亮"},
            {"more","更多"},
            {"morning","早晨"},
            {"most","最多的"},
            {"mother","母親"},
            {"motorcycle","摩托車"},
            {"mountain","山"},
            {"mouse","老鼠"},
            {"mouth","嘴"},
            {"move","移動、搬家"},
            {"movie","電影"},
            {"much","許多的(不可數)"},
            {"museum","博物館"},
            {"music","音樂"},
            {"must","必須"},
            {"name","名字"},
            {"national","國家的"},
            {"nature","大自然"},
            {"near","附近"},
            {"neck","脖子"},
            {"need","需要"},
            {"never","從不"},
            {"new","新的"},
            {"news","新聞"},
            {"next","下一個"},
            {"nice","好的"},
            {"night","夜晚"},
            {"nine","九"},
            {"nineteen","十九"},
            {"ninety","九十"},
            {"ninth","第九"},
            {"no","不、沒有"},
            {"nobody","沒有人"},
            {"nod","點頭"},
            {"noise","噪音"},
            {"noodle","麵條"},
            {"noon","中午"},
            {"north","北方"},
            {"nose","鼻子"},
            {"not","不、不是"},
            {"notebook","筆記本"},
            {"nothing","沒有東西"},
            {"notice","注意"},
            {"novel","小說"},
            {"November","十一月"},
            {"now","現在"},
            {"number","數字"},
            {"nurse","護士"},
            {"of","... 的"},
            {"October","十月"},
            {"office","辦公室"},
            {"often","經常"},
            {"oil","油"},
            {"OK","沒問題"},
            {"old","老的"},
            {"on","在 ... 上面"},
            {"once","一次、曾經"},
            {"one","一"},
            {"oneself","自己"},
            {"only","只有"},
            {"open","打開"},
            {"or","或者"},
            {"orange","橘子、橘色"},
            {"other","其他的"},
            {"out","出去"},
            {"outside","外面"},
            {"own","擁有"},
            {"package","包裹、套件"},
            {"page","頁"},
            {"paint","油漆"},
            {"pair","一雙"},
            {"pants","褲子"},
            {"paper","紙"},
            {"parent","父母親之一"},
            {"park","公園"},
            {"part","一部分"},
            {"party","聚會"},
            {"pass","通過、經過"},
            {"past","過去"},
            {"pay","付錢"},
            {"pen","筆"},
            {"pencil","鉛筆"},
            {"people","人(複數)"},
            {"perhaps","或許"},
            {"person","人(單數)"},
            {"pet","寵物"},
            {"photo","照片"},
            {"physics","物理學"},
            {"piano","鋼琴"},
            {"pick","撿"},
            {"picnic","野餐"},
            {"picture","圖畫、照片"},
            {"pie","派"},
            {"pig","豬"},
            {"pink","粉紅色"},
            {"pizza","披薩"},
            {"place","地方"},
            {"plan","計畫"},
            {"planet","行星"},
            {"play","玩"},
            {"player","玩家、選手"},
            {"playground","操場、運動場"},
            {"please","請"},
            {"pocket","口袋"},
            {"point","點、觀點"},
            {"police","警察"},
            {"polite","禮貌的"},
            {"popular","受歡迎的"},
            {"pork","豬肉"},
            {"possible","可能的"},
            {"postcard","明信片"},
            {"pound","磅"},
            {"powder","粉末"},
            {"practice","練習"},
            {"prepare","準備、預備"},
            {"pretty","漂亮的"},
            {"price","價錢"},
            {"problem","問題"},
            {"professor","教授"},
            {"program","節目、程式"},
            {"proud","驕傲的"},
            {"public","公共的"},
            {"pull","拉"},
            {"purple","紫色的"},
            {"push","推"},
            {"put","擺放"},
            {"queen","皇后、女王"},
            {"question","問題"},
            {"quick","快的"},
            {"quiet","安靜"},
            {"quite","非常地"},
            {"rabbit","兔子"},
            {"race","比賽"},
            {"radio","收音機"},
            {"railway","鐵路"},
            {"rain","雨"},
            {"rainbow","彩虹"},
            {"rainy","下雨的"},
            {"reach","到達"},
            {"read","讀"},
            {"ready","準備好"},
            {"real","真實的"},
            {"really","真的、確實"},
            {"recorder","錄音機"},
            {"recycle","回收、再循環"},
            {"red","紅色"},
            {"refrigerator","冰箱"},
            {"regular","規則的"},
            {"remember","記得"},
            {"repeat","重複"},
            {"report","報告、報表"},
            {"reporter","記者"},
            {"rest","休息"},
            {"restaurant","餐廳"},
            {"restroom","洗手間"},
            {"result","結果"},
            {"return","返回"},
            {"rice","米"},
            {"rich","富有的"},
            {"ride","騎"},
            {"right","正確、右邊"},
            {"ring","圈、環"},
            {"river","河"},
            {"road","道路"},
            {"ROC","中華民國"},
            {"rock","岩石"},
            {"role","角色"},
            {"room","房間"},
            {"root","根"},
            {"rose","玫瑰"},
            {"round","圍繞、圓的"},
            {"row","排、列"},
            {"rule","規則"},
            {"ruler","尺"},
            {"run","跑"},
            {"sad","傷心的"},
            {"safe","安全的"},
            {"salad","沙拉"},
            {"sale","銷售"},
            {"salt","鹽巴"},
            {"same","同樣的"},
            {"sand","沙"},
            {"sandwich","三明治"},
            {"Saturday","星期六"},
            {"save","儲存"},
            {"say","說"},
            {"scene","場面、情景"},
            {"scenery","風景"},
            {"school","學校"},
            {"scooter","滑板"},
            {"sea","海"},
            {"season","季節"},
            {"seat","座位"},
            {"second","秒、第二"},
            {"see","看見"},
            {"seed","種子"},
            {"seek","追尋"},
            {"seldom","很少"},
            {"sell","賣"},
            {"send","送"},
            {"sense","感覺、見識"},
            {"sentence","句子"},
            {"September","九月"},
            {"serious","認真的、嚴重的"},
            {"set","台、設定"},
            {"seven","七"},
            {"seventeen","十七"},
            {"seventh","第七"},
            {"seventy","七十"},
            {"several","好幾個"},
            {"shall","將要"},
            {"share","分享"},
            {"sharp","銳利的"},
            {"she","她"},
            {"sheep","綿羊"},
            {"ship","船"},
            {"shirt","襯衫"},
            {"shoot","射擊"},
            {"shop","商店"},
            {"shopkeeper","店主"},
            {"should","將、應該"},
            {"shoulder","肩膀、承擔"},
            {"show","展示、表演"},
            {"shy","害羞的"},
            {"sick","生病的"},
            {"side","旁邊"},
            {"sidewalk","人行道"},
            {"sight","視力"},
            {"simple","簡單的"},
            {"since","自從"},
            {"sing","唱歌"},
            {"singer","歌手"},
            {"sir","先生"},
            {"sister","姊妹"},
            {"sit","坐"},
            {"six","六"},
            {"sixteen","十六"},
            {"sixth","第六"},
            {"sixty","六十"},
            {"size","大小、尺寸"},
            {"skate","溜冰"},
            {"ski","滑雪"},
            {"skillful","熟練的"},
            {"skirt","裙子"},
            {"sky","天空"},
            {"sleep","睡覺"},
            {"sleepy","想睡的"},
            {"slow","慢的"},
            {"small","小的"},
            {"smart","聰明的"},
            {"smell","聞"},
            {"smile","微笑"},
            {"smoke","抽煙、冒煙"},
            {"snake","蛇"},
            {"snow","雪、下雪"},
            {"so","如此、這麼"},
            {"soap","肥皂"},
            {"socks","襪子"},
            {"sofa","沙發"},
            {"some","一些"},
            {"something","一些事"},
            {"sometimes","有時候"},
            {"somewhere","某處"},
            {"son","兒子"},
            {"song","歌曲"},
            {"soon","不久"},
            {"sorry","對不起"},
            {"soul","靈魂"},
            {"sound","聲音、聽起來"},
            {"soup","湯"},
            {"south","南方"},
            {"space","太空、空間、空白"},
            {"speak","說"},
            {"special","特別的"},
            {"speed","速度"},
            {"spell","拼字"},
            {"spend","花費"},
            {"spoon","湯匙"},
            {"spring","春天"},
            {"square","廣場、正方形"},
            {"stand","站立"},
            {"star","星星"},
            {"state","州"},
            {"station","車站"},
            {"stationery","文具"},
            {"stay","停留"},
            {"steak","牛排"},
            {"still","仍然"},
            {"stomach","胃"},
            {"stone","石頭"},
            {"stop","停止"},
            {"store","商店、儲藏"},
            {"story","故事"},
            {"strange","陌生的、奇怪的"},
            {"stranger","陌生人"},
            {"step","步、步驟"},
            {"street","街道"},
            {"strong","強壯的"},
            {"student","學生"},
            {"study","學習"},
            {"stupid","愚蠢的"},
            {"subject","題目、學科、主詞"},
            {"successful","成功的"},
            {"sugar","糖"},
            {"suggest","建議"},
            {"summer","夏天"},
            {"sun","太陽"},
            {"Sunday","星期日"},
            {"sunny","晴朗的"},
            {"super","超級的"},
            {"supermarket","超級市場"},
            {"sure","確定的"},
            {"surprise","驚訝"},
            {"surprised","感到驚訝的"},
            {"sweater","毛衣"},
            {"sweet","甜的、貼心的"},
            {"swim","游泳"},
            {"system","系統"},
            {"table","桌子"},
            {"Taiwan","台灣"},
            {"take","拿、帶"},
            {"talent","天分、才能"},
            {"talk","談話"},
            {"tall","高的"},
            {"tape","錄音帶"},
            {"taste","嚐、味道"},
            {"taxi","計程車"},
            {"tea","茶"},
            {"teach","教書"},
            {"teacher","老師"},
            {"team","團隊"},
            {"teenager","青少年"},
            {"telephone","電話"},
            {"television","電視"},
            {"tell","說"},
            {"ten","十"},
            {"tennis","網球"},
            {"tenth","第十"},
            {"test","測驗"},
            {"than","比"},
            {"thank","謝謝"},
            {"Thanksgiving","感恩節"},
            {"that","那、那個"},
            {"theater","戲院"},
            {"then","那時、然後"},
            {"there","那裡"},
            {"therefore","因此"},
            {"these","這些"},
            {"they","他們"},
            {"thick","厚的"},
            {"thin","瘦的"},
            {"thing","東西、事情"},
            {"think","想"},
            {"third","第三"},
            {"thirsty","口渴的"},
            {"thirteen","十三"},
            {"thirty","三十"},
            {"this","這、這個"},
            {"those","那些"},
            {"though","雖然"},
            {"thousand","千"},
            {"three","三"},
            {"Thursday","星期四"},
            {"ticket","票"},
            {"tiger","老虎"},
            {"time","時間"},
            {"tip","訣竅"},
            {"tired","疲勞的"},
            {"to","到 ..."},
            {"today","今天"},
            {"together","一起"},
            {"tomato","番茄"},
            {"tomorrow","明天"},
            {"tonight","今晚"},
            {"too","也、太"},
            {"tooth","牙齒"},
            {"top","頂端"},
            {"total","總數、合計"},
            {"touch","觸碰"},
            {"towel","毛巾"},
            {"town","城鎮"},
            {"toy","玩具"},
            {"traffic","交通"},
            {"train","火車"},
            {"trash","垃圾"},
            {"travel","旅行"},
            {"tree","樹"},
            {"trick","秘訣、策略"},
            {"trouble","麻煩"},
            {"truck","貨車"},
            {"true","真的"},
            {"try","嘗試"},
            {"Tuesday","星期二"},
            {"turn","轉、輪流"},
            {"twelve","十二"},
            {"twenty","二十"},
            {"twice","兩次"},
            {"two","二"},
            {"typhoon","颱風"},
            {"umbrella","雨傘"},
            {"uncle","叔、伯、舅"},
            {"under","在 ... 下面"},
            {"understand","了解"},
            {"unhappy","不快樂的"},
            {"uniform","統一的、制服"},
            {"university","大學"},
            {"until","直到"},
            {"up","向上"},
            {"use","使用"},
            {"useful","有用的"},
            {"usually","經常"},
            {"vacation","假期"},
            {"Valentine","情人節"},
            {"vegetable","蔬菜"},
            {"vendor","攤販、供應商"},
            {"very","很 ..."},
            {"video","影片"},
            {"visit","拜訪"},
            {"voice","聲音"},
            {"wait","等待"},
            {"waiter","服務生"},
            {"waitress","女服務生"},
            {"wake","喚醒"},
            {"walk","走路"},
            {"wall","牆壁"},
            {"want","想要"},
            {"warm","溫暖"},
            {"wash","洗"},
            {"watch","看"},
            {"water","水"},
            {"waterfall","瀑布"},
            {"way","方法、道路"},
            {"we","我們"},
            {"weak","虛弱的"},
            {"weekday","工作日"},
            {"wear","穿"},
            {"weather","天氣"},
            {"Wednesday","星期三"},
            {"week","週"},
            {"weekend","週末"},
            {"welcome","歡迎"},
            {"well","很好"},
            {"west","西方"},
            {"wet","濕的"},
            {"what","什麼"},
            {"when","何時"},
            {"where","哪裡"},
            {"whether","無論"},
            {"which","哪一個"},
            {"white","白色"},
            {"who","誰"},
            {"whose","誰的"},
            {"why","為什麼"},
            {"wife","妻子"},
            {"wild","野生的"},
            {"win","獲勝、嬴得"},
            {"wind","風"},
            {"window","窗戶"},
            {"windy","風大的"},
            {"winter","冬天"},
            {"wise","有智慧的"},
            {"wish","希望"},
            {"with","與、用"},
            {"without","沒有"},
            {"woman","女人"},
            {"wonderful","很棒的"},
            {"wood","樹林"},
            {"word","字"},
            {"work","工作"},
            {"workbook","作業本"},
            {"worker","工人"},
            {"world","世界"},
            {"worry","擔憂"},
            {"write","寫"},
            {"writer","作家"},
            {"wrong","錯誤的"},
            {"year","年"},
            {"yellow","黃色"},
            {"yesterday","昨天"},
            {"yet","還、仍然"},
            {"you","你、你們"},
            {"young","年輕的"},
            {"zoo","動物園"}
    };
    /**
     * Pool of rows not yet asked in the current cycle. getTopic refills it with 0 to
     * gDatas.length-1 when it is empty and removes each index it draws, so no word is asked twice
     * until every row has been asked once.
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();
    /**
     * Candidate distractor words that share a prefix with the current answer, filled by
     * getEnglishSameCharList. setAnswerView removes each word as it places it, so the list shrinks
     * during one call and can run out part way through the slots.
     */
    private List<String> gEnglishSameFirstCharList = new ArrayList<String>();
    /**
     * Rows already used as distractors in the current setAnswerView call. It is cleared at the
     * start of each call and is only consulted on the gGameClassic 1 or enToCh path.
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Runs for every subtype, including those where initialView never initialised TTS, and shuts
     * speech down before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        // 停止 TTS
        MyTTS.SpeakShutdown();
        super.onDestroy();
    }

    /**
     * gModelType 0 and 2 share the quiz layout and 1 uses the study layout. Export (3) gets the
     * base layout.
     */
    @Override
    public void setMainView(){
        // 設定畫面的 layout
        if (gModelType == 0 || gModelType == 2){
            setContentView(R.layout.main_eng);
        } else if (gModelType == 1){
            setContentView(R.layout.study_layout);
        } else {
            // Any gModelType other than 0, 1 or 2 falls through to the base layout, not only the
            // export value 3.
            super.setMainView();
        }
    }

    /**
     * Builds on the base views and then takes one of two paths. Any subtype whose name begins with
     * "hearing" gets the replay button, the prompt text and a fresh TTS setup. Every other subtype
     * hides those two views and sets up no TTS.
     */
    @Override
    public void initialView(){
        super.initialView();

        // 聽力相關
        if (gGameSubType.startsWith("hearing")) {
            findViewById(R.id.listenAgain).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.listenAgain)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // gTopicLoc is read at click time, so once getTopic has moved to a new
                    // question the button speaks the new word.
                    MyTTS.speak(gDatas[gTopicLoc][0],gTTSprocessListener);
                }
            });
            TextView listenDescView = findViewById(R.id.listenDesc);
            listenDescView.setVisibility(View.VISIBLE);
            // The prompt resource is parsed as HTML, so markup inside the string is rendered
            // rather than shown as text.
            listenDescView.setText(Html.fromHtml(getString(R.string.message_hearing_starting)));
            // White text is used for background type 0, or for type 1 when the first entry of
            // gBackgroundAlphaMarkColor is 0. Every other combination gets the opaque dark gray
            // 0xFF555555 (alpha FF, each of red, green and blue 0x55).
            if (gBackgroundType == 0 || (gBackgroundType == 1 && gBackgroundAlphaMarkColor[0] == 0)){
                listenDescView.setTextColor(Color.WHITE);
            } else {
                listenDescView.setTextColor(0xFF555555);
            }

            // 初始化 TTS
            MyTTS.SpeakInitialView(cts,null,0,0,0,0);
            MyTTS.setSpeakLanguage("en");
            // Status -1 marks that no utterance has started yet. The listener compares against 1
            // to tell the first start or error apart from later ones, so this reset has to happen
            // before the first speak.
            MyTTS.setSpeakInitialStatus(-1);
            // Shared by every speak call in this class. The status held in MyTTS decides whether a
            // start or error event is the first one after initialisation.
            gTTSprocessListener = new UtteranceProgressListener(){
                @Override
                public void onStart(final String utteranceId) {
                    // 語音開始播放
                    if (MyTTS.getSpeakInitialStatus() != 1){
                        // First start after initialisation: status becomes 1 and MyTTS's initial
                        // dialog is closed. The progress bar is not touched on this start.
                        MyTTS.setSpeakInitialStatus(1);
                        MyTTS.getSpeakInitialDialog().dismiss();
                    } else {
                        // Every later start hides MyTTS's progress bar 100 ms afterwards through
                        // its handler, and does nothing when no bar exists.
                        MyTTS.getHandler().postDelayed(new Runnable() {
                            public void run() {
                                // 隱藏進度條
                                if (MyTTS.getSpeakProgressBar() != null){
                                    MyTTS.getSpeakProgressBar().setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 100);
                    }
                }

                @Override
                public void onDone(String utteranceId) {
                    // Speech has finished, so this undoes the false that restart and
                    // checkGameStatus set just before speaking.
                    gTimerRunOtherFlag = true;
                }

                @Override
                public void onError(String utteranceId) {
                    // Captured before the status is changed below, so it still tells whether the
                    // error came before any start. For example, status -1 gives true and the
                    // initial-error message, while status 1 gives false and the speak-error
                    // message.
                    final boolean initialFailed = MyTTS.getSpeakInitialStatus() != 1;
                    if (initialFailed){
                        // An error before any start also closes the initial dialog and sets status
                        // 1, so a later error is reported as a speak error instead.
                        MyTTS.setSpeakInitialStatus(1);
                        MyTTS.getSpeakInitialDialog().dismiss();
                    }
                    // The error dialog is posted with a 100 ms delay. The message depends on the
                    // status before this error.
                    MyTTS.getHandler().postDelayed(new Runnable() {
                        public void run() {
                            baseModel.showDialog(mainProgram_eng.this,getString(R.string.dialog_title_info),(!initialFailed ? getString(R.string.message_tts_speack_error) : getString(R.string.message_tts_initial_error)));
                        }
                    }, 100);
                }
            };
        } else {
            // Both hearing views are removed from the layout with GONE rather than just made
            // invisible.
            findViewById(R.id.listenAgain).setVisibility(View.GONE);
            findViewById(R.id.listenDesc).setVisibility(View.GONE);
        }
    }

    /**
     * After the base restart, the hearing subtypes clear gTimerRunOtherFlag and speak whatever
     * word gTopicLoc then points to, leaving onDone to set the flag again. Other subtypes set it
     * true at once.
     */
    @Override
    public void restart(boolean resetSubType, boolean viewRestart){
        super.restart(resetSubType, viewRestart);
        if (gGameSubType.startsWith("hearing")) {
            gTimerRunOtherFlag = false;
            // Uses gTopicLoc as it stands once the base restart has returned.
            MyTTS.speak(gDatas[gTopicLoc][0],gTTSprocessListener);
        } else {
            gTimerRunOtherFlag = true;
        }
    }

    @Override
    public void checkGameStatus(int action){
        super.checkGameStatus(action);
        // Only actions 1 and 2 repeat the speak-or-release step that restart uses. Any other
        // action value leaves the flag and TTS untouched.
        if (action == 1 || action == 2) {
            if (gGameSubType.startsWith("hearing")) {
                gTimerRunOtherFlag = false;
                MyTTS.speak(gDatas[gTopicLoc][0],gTTSprocessListener);
            } else {
                gTimerRunOtherFlag = true;
            }
        }
    }

    /**
     * Chooses the next question row without repeats, sets its dictionary link for the English word
     * in every subtype, shows the prompt text for the subtype, then runs getAnswer.
     */
    @Override
    public void getTopic(String getSubType){
        super.getTopic(getSubType);
        // Refills once every index has been drawn; this also covers the first call, when the pool
        // starts empty.
        if (gDatasIndex.size() == 0){
            for (int i=0;i<gDatas.length;i++){
                gDatasIndex.add(i);
            }
        }
        int loc;
        // Math.random() lies in [0,1), so loc runs from 0 to size-1. For example, with 5 indexes
        // left a draw of 0.93 gives 4.65, cast to 4.
        loc = (int)(Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(loc);
        // With an int argument, remove drops the element at position loc rather than a matching
        // value, which is why the row index is read from that position first.
        gDatasIndex.remove(loc);

        // 解釋其他資訊連結資料
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][0],"英文：" + gDatas[gTopicLoc][0],false);

        // 顯示題目內容
        View topRow= findViewById(R.id.topicRow);
        // chToEn shows the meaning and expects the word, and enToCh does the reverse. The hearing
        // subtypes show a fixed prompt, so the word reaches the player only by speech. A subtype
        // matching none of these leaves gTopicDesc and the view unchanged.
        if (getSubType.equals("chToEn")){
            // 中翻英;
            gTopicDesc = gDatas[gTopicLoc][1];
            ((TextView)topRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (getSubType.equals("enToCh")){
            // 英翻中;
            gTopicDesc = gDatas[gTopicLoc][0];
            ((TextView)topRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (getSubType.startsWith("hearing")){
            // 聽TTS單字(找不同)
            gTopicDesc = getString(R.string.label_hearing_which_word);
            ((TextView)topRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        // Runs after gTopicLoc and gTopicDesc are set, so the answer step works on the new
        // question.
        getAnswer();
    }

    @Override
    public void getAnswer(){
        super.getAnswer();
    }

    /**
     * Fills every answer view. Slot gAnswerLoc gets the topic row, and each other slot gets a
     * distractor chosen by rejection in the do-while: a pick is retried until it passes the checks
     * for its mode. loc usually means a row of gDatas. On the prefix-list path it is a position in
     * gEnglishSameFirstCharList instead, and the writing step repeats the same list-size test to
     * read it the same way.
     */
    @Override
    public void setAnswerView(){
        super.setAnswerView();

        // Starts empty each call, so only this call's distractors are excluded from later slots.
        gExistIndex.clear();
        // Prefix lists are built only at gGameClassic 2 or more and never for enToCh, which
        // compares meanings instead. Level 2 uses the first character and level 3 and up the first
        // two. For example, "apple" at level 3 gives the prefix "ap", which yields apartment,
        // apologize and appear; the answer itself is left out.
        if (gGameClassic >= 2 && !gGameSubType.equals("enToCh")){
            gEnglishSameFirstCharList.clear();
            getEnglishSameCharList(gDatas[gTopicLoc][0].substring(0,gGameClassic == 2 ? 1 : 2));
            // If no other word shares the two-character prefix, the first character is used
            // instead. For example, "umbrella" has no other "um" word, so the list becomes the
            // other "u" words such as uncle and under. When even that list is empty, as for "zoo",
            // every distractor comes from the whole table.
            if (gGameClassic >= 3 && gEnglishSameFirstCharList.size() == 0){
                getEnglishSameCharList(gDatas[gTopicLoc][0].substring(0,1));
            }
        }

        // One pass per answer view; the distractor checks below compare against slots with a lower
        // index, so the slots are filled in order.
        for (int i=0;i<gAnswerTextView.length;i++){
            // 查詢題庫重覆設定
            int loc;
            boolean allowFlag;
            do {
                // The correct slot takes the topic row directly, so its loop ends on the first
                // pass.
                if (i == gAnswerLoc){
                    loc = gTopicLoc;
                    allowFlag = true;
                } else {
                    if (gGameClassic == 1 || gGameSubType.equals("enToCh")){
                        // for 單字 or 英翻中 直接隨機取得單字即可
                        loc = (int)(Math.random() * gDatas.length);
                        // A row is rejected if it is the topic row or, in enToCh, if its meaning
                        // text equals the answer's. For example, with topic "say" the row "tell"
                        // is rejected, since both would show the same meaning.
                        allowFlag = loc != gTopicLoc && !(gGameSubType.equals("enToCh") && gDatas[loc][1].equals(gDatas[gTopicLoc][1]));
                        if (allowFlag){
                            // 取得之不同 index 需再檢查，不得與同陣列中已存在的 index 重覆
                            for (Integer exsitLoc : gExistIndex){
                                // Comparing an int with an Integer unboxes the Integer, so values
                                // are compared. Any row already placed in an earlier slot rejects
                                // the pick.
                                if (loc == exsitLoc){
                                    allowFlag = false;
                                }
                            }
                        }
                    } else {
                        // for 中翻英或聽力時，使用相同字首的單字
                        if (gEnglishSameFirstCharList.size() > 0){
                            // 從相同字首的單字中取得隨機的單字
                            loc = (int)(Math.random() * gEnglishSameFirstCharList.size());
                            // 取得之單字應與正確解答單字不相同
                            allowFlag = !gEnglishSameFirstCharList.get(loc).equals(gDatas[gTopicLoc][0]);
                        } else {
                            // 已無相同字首的單字，從題庫中的取得隨機的單字
                            loc = (int)(Math.random() * gDatas.length);
                            // 取得之單字應與正確解答單字不相同
                            allowFlag = loc != gTopicLoc;
                            // Whole-table fallback: the candidate word is checked against texts
                            // already written to earlier slots. Words taken earlier from the
                            // prefix list are among them, so they are not repeated.
                            for (int k=0;k<i && allowFlag;k++){
                                // k == gAnswerLoc is skipped because gTopicAnswerList is not
                                // written for the answer slot during this call and may still hold
                                // a word from an earlier round.
                                if (k != gAnswerLoc && gDatas[loc][0].equals(gTopicAnswerList[k])){
                                    allowFlag = false;
                                }
                            }
                        }
                    }
                }
            } while (!allowFlag);
            // Only distractors are recorded; the answer row is already kept out by the loc !=
            // gTopicLoc tests.
            if (i != gAnswerLoc){
                gExistIndex.add(loc);
            }

            // 將解答資訊寫入
            if (gGameSubType.equals("chToEn")){
                // 中翻英
                if (i == gAnswerLoc) {
                    gAnswer = gDatas[loc][0];
                    gAnswerTextView[i].setText(gAnswer);
                } else {
                    // This must match the test used when loc was picked. While the list is
                    // non-empty, loc is a list position. The list is not changed between the pick
                    // and this point, so the two tests agree.
                    if (gGameClassic == 1 || gEnglishSameFirstCharList.size() == 0){
                        gTopicAnswerList[i] = gDatas[loc][0];
                        gAnswerTextView[i].setText(gTopicAnswerList[i]);
                    } else {
                        gTopicAnswerList[i] = gEnglishSameFirstCharList.get(loc);
                        gAnswerTextView[i].setText(gTopicAnswerList[i]);
                        // Removing the placed word keeps later slots from drawing it again, and
                        // once the list empties the remaining slots switch to whole-table picks.
                        // For example, for "apple" at level 3 with four distractor slots, three
                        // slots take apartment, apologize and appear and the fourth comes from the
                        // whole table.
                        gEnglishSameFirstCharList.remove(loc);
                    }
                }
            }  else if (gGameSubType.equals("enToCh")) {
                // 英翻中
                if (i == gAnswerLoc){
                    // In enToCh the answer is the meaning, and every slot, correct or not,
                    // displays column 1 of its row.
                    gAnswer = gDatas[loc][1];
                } else {
                    gTopicAnswerList[i] = gDatas[loc][1];
                }
                // Distractor meanings are also stored in gTopicAnswerList just above, alongside
                // the shown text.
                gAnswerTextView[i].setText(gDatas[loc][1]);
            } else if (gGameSubType.startsWith("hearing")){
                // 聽TTS單字(找不同)
                if (i == gAnswerLoc) {
                    // Hearing fills the views exactly like chToEn, with English words, so the
                    // player matches the spoken word to its spelling.
                    gAnswer = gDatas[loc][0];
                    gAnswerTextView[i].setText(gAnswer);
                } else {
                    // loc is read here under the same list-size rule as in the chToEn branch.
                    if (gGameClassic == 1 || gEnglishSameFirstCharList.size() == 0){
                        gTopicAnswerList[i] = gDatas[loc][0];
                        gAnswerTextView[i].setText(gTopicAnswerList[i]);
                    } else {
                        gTopicAnswerList[i] = gEnglishSameFirstCharList.get(loc);
                        gAnswerTextView[i].setText(gTopicAnswerList[i]);
                        gEnglishSameFirstCharList.remove(loc);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the study data from scratch each call: gTabs and gStudyDatas are replaced with new
     * lists and the base GetStudyDatas runs last. gStudyQueryOutterUrl takes GetLinkInfoUrl's
     * dictionary branch because isStudyUrl is true, so it ends in "&p=" with no word appended.
     */
    @Override
    public void GetStudyDatas(){
        // 初始化字卷處理參數
        gStudyQueryOutterUrl = GetLinkInfoUrl("","",true);
        gStudyQueryHint = "請輸入英文或中文 ...";
        // Column 1 is the letter each tab matches and shows; the tabs are added in this order, a
        // through z.
        gStudyTabNames = new String[][]{
                {"0","a"},
                {"1","b"},
                {"2","c"},
                {"3","d"},
                {"4","e"},
                {"5","f"},
                {"6","g"},
                {"7","h"},
                {"8","i"},
                {"9","j"},
                {"10","k"},
                {"11","l"},
                {"12","m"},
                {"13","n"},
                {"14","o"},
                {"15","p"},
                {"16","q"},
                {"17","r"},
                {"18","s"},
                {"19","t"},
                {"20","u"},
                {"21","v"},
                {"22","w"},
                {"23","x"},
                {"24","y"},
                {"25","z"}
        };
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();
        Map<String,Object> tab;
        Map<String,String> item;
        // Counts the items added so far, so each tab records where its first item sits in
        // gStudyDatas. For example, 49 rows start with "a", so tab "b" gets startIndex 49. No row
        // starts with "x", so tabs "x" and "y" share a startIndex, and the empty tab is still
        // added.
        int startIndex = 0;
        for (int i=0;i<gStudyTabNames.length;i++){
            tab = new HashMap<>();
            // Each tab is a map holding its letter under "name" and its first item's position
            // under "startIndex".
            tab.put("name", gStudyTabNames[i][1]);
            tab.put("startIndex", startIndex);
            gTabs.add(tab);
            // Each tab rescans the whole table, so items inside a tab follow table order rather
            // than the alphabet ("husband" comes before "here" in tab "h"). Lowercasing puts
            // capitalised words such as "China" and "Thanksgiving" into their letter's tab.
            for (int j=0;j< gDatas.length;j++){
                if (gDatas[j][0].toLowerCase().startsWith(gStudyTabNames[i][1])){
                    // Advances once per matched row, and each matched row adds exactly one item
                    // below, keeping the count in step with gStudyDatas.
                    startIndex++;
                    // 中翻英
                    if (gGameSubType.equals("chToEn")){
                        // chToEn shows the meaning and answers with the word, and enToCh reverses
                        // this. The item is assembled through the shared gTopicDesc, gAnswer,
                        // gTopicImageFileName, gAnswerType and gAnswerLinkInfo fields, so after
                        // this method they hold the values of the last item built.
                        gTopicDesc = gDatas[j][1];
                        gAnswer = gDatas[j][0];
                    } else if (gGameSubType.equals("enToCh")) {
                        // 英翻中
                        gTopicDesc = gDatas[j][0];
                        gAnswer = gDatas[j][1];
                    }
                    // Study items carry no image and are always text answers.
                    gTopicImageFileName = "";
                    gAnswerType = "text";
                    // The link is looked up by the English word in either direction.
                    gAnswerLinkInfo = GetLinkInfoUrl(gDatas[j][0], "英文：" + gDatas[j][0], false);
                    // A new map per item, since gStudyDatas keeps a reference to each map it
                    // receives.
                    item = new HashMap<>();
                    item.put("desc", gTopicDesc);
                    item.put("descImg", gTopicImageFileName);
                    item.put("type", gAnswerType);
                    item.put("answer", gAnswer);
                    item.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(item);
                }
            }
        }
        // Runs only after gTabs and gStudyDatas are complete.
        super.GetStudyDatas();
    }

    /**
     * Appends to gStudyQueryResults every row whose word or meaning contains the keyword; the list
     * is not cleared here. indexOf makes the match case-sensitive and substring-based. For
     * example, if QueryKeyword returns "ball", the rows ball, balloon, baseball and basketball
     * match.
     */
    @Override
    public void QueryDataProcess(String keyWord){
        Map<String,String> item;
        // The value returned by QueryKeyword, not the raw input, is what the rows are searched
        // for.
        keyWord = QueryKeyword(keyWord);
        for (int i=0;i< gDatas.length;i++){
            if (gDatas[i][0].indexOf(keyWord) >= 0 || gDatas[i][1].indexOf(keyWord) >= 0){
                item = new HashMap<>();
                item.put("desc", gDatas[i][0]);
                item.put("type","text");
                // Results always show the English word as desc and the meaning as answer, whatever
                // the current subtype.
                item.put("answer", gDatas[i][1]);
                // 取得解釋网址
                item.put("link",GetLinkInfoUrl(gDatas[i][0], "英文：" + gDatas[i][0],false));
                gStudyQueryResults.add(item);
            }
        }
    }

    /**
     * This creates the export file, writes the column titles, closes the writer and reports the
     * path, or reports a failed close instead.
     */
    @Override
    public void ExportTopicProcess(final int tabPos,final int itemPos){
        // 產生匯出檔案
        File exportFile = ExportNewFile();

        // 開啟文字檔寫入流
        BufferedWriter bw = ExportWriter(exportFile);
        // The writer is obtained before exportFile is tested. When either is null the dialog is
        // shown and the method returns before ExportClose; otherwise only the title row is
        // written, with null as the second argument.
        if (exportFile != null && bw != null){
            // 寫入欄位名
            ExportWriteTitle(bw,null);
        } else {
            baseModel.showDialog(cts,getString(R.string.dialog_title_info),"建立匯出檔案失敗, 則不進行後續處理");
            return;
        }

        // 資料處理結束
        ExportClose(bw, exportFile);
    }

    // 取得相同字首的單字
    private void getEnglishSameCharList(String checkChar){
        // Appends rather than replaces, so setAnswerView clears the list before the first call.
        // The one-character fallback call only happens when the list is empty.
        for (int i=0;i< gDatas.length;i++){
            if (gDatas[i][0].startsWith(checkChar)){
                // The answer word is excluded by text comparison. startsWith is case-sensitive, so
                // a "c" prefix from "chair" does not pull in "China".
                if (!gDatas[i][0].equals(gDatas[gTopicLoc][0])){
                    // 加入符合條件之單字
                    gEnglishSameFirstCharList.add(gDatas[i][0]);
                }
            }
        }
    }

    // 取得答案資訊網址
    @Override
    protected String GetLinkInfoUrl(final String strWord, final String str, final boolean isStudyUrl){
        // An empty strWord with isStudyUrl false gives a search-engine URL for Uri.encode(str), or
        // an empty result when str is also empty.
        if (strWord.equals("") && !isStudyUrl){
            return str.equals("") ? "" : "https://www.google.com.tw/search?q=" + Uri.encode(str);
        } else {
            // Every other call, including any with a non-empty word, gets the dictionary URL with
            // strWord appended after "&p="; for example, "apple" ends the URL with "&p=apple".
            return "https://tw.dictionary.search.yahoo.com/search?ei=UTF-8" + "&p=" + strWord;
        }
    }

    @Override
    public void generateAnswerData(int i) {
    }

    @Override
    public void generateTopicData(int i, int j) {
    }
}
