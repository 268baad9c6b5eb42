/*
 * Runs a poem quiz over the in-class table gDatas. Each call to getTopic draws an unused row at
 * random, generateTopicData picks a question type and fills the prompt, and then either
 * generateAnswerData builds multiple-choice options or GetAnswerDragDatas builds the phrases of
 * the poem to be put in order. The row pool gDatasIndex and the two line-length lists are shared
 * state that must be filled before options are generated. getTopic refills them when the pool runs
 * dry or the game setting gGameClassic changes, while ExportTopicProcess fills the length lists
 * itself. gTopicMode, set first by generateTopicData, decides how every later step reads the row,
 * so that call must come before answer building. The same table also feeds study tabs grouped by
 * author, a keyword search and a file export of six questions per row.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import android.os.Bundle;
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
import studio.norvavel.model.baseModel;

/**
 * Fills the quiz hooks of mainProgram_general. Fields such as gGameClassic, gTopicNum, gTopicLoc,
 * gTopicDesc, gAnswer, gAnswerLoc, gTopicAnswerList and gAnswerTextView are not declared here and
 * come from that parent.
 */
public class mainProgram_tang_poems extends mainProgram_general {
    /**
     * Question type chosen by generateTopicData and read by every later step. 0 asks for a title
     * from an author, 1 for content from an author, 2 for the author of given content, 3 for the
     * title of given content, 4 and 40 for a blanked phrase, and 5 for content from author and
     * title. 12 and 52 are the drag-to-order forms that replace 1 and 5.
     */
    private int gTopicMode;
    /**
     * Phrase cut out of the poem for types 4 and 40. generateTopicData sets it and
     * generateAnswerData puts it into the correct option slot, so both must run for the same row
     * and in that order.
     */
    private String gWords;
    // Each entry: author, title, category flags, content, link, line length, optional TTS text
    private final String gDatas[][] = {
            {"\u738b\u4e4b\u6e19", "\u767b\u9e1b\u9d72\u6a13", "YA",
            "\u767d\u65e5\u4f9d\u5c71\u76e1\uff0c\u9ec3\u6cb3\u5165\u6d77\u6d41\u3002\u6b32\u7aae\u5343\u91cc\u76ee\uff0c\u66f4\u4e0a\u4e00\u5c64\u6a13\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem2.htm", "5"},
            {"\u738b\u4e4b\u6e19", "\u51fa\u585e", "A",
            "\u9ec3\u6cb3\u9060\u4e0a\u767d\u96f2\u9593\uff0c\u4e00\u7247\u5b64\u57ce\u842c\u4ede\u5c71\u3002\u7f8c\u7b1b\u4f55\u9808\u6028\u694a\u67f3\uff0c\u6625\u98a8\u4e0d\u5ea6\u7389\u9580\u95dc\u3002",
            "", "7"},
            {"\u738b\u660c\u9f61", "\u51fa\u585e", "YA",
            "\u79e6\u6642\u660e\u6708\u6f22\u6642\u95dc\uff0c\u842c\u91cc\u9577\u5f81\u4eba\u672a\u9084\u3002\u4f46\u4f7f\u9f8d\u57ce\u98db\u5c07\u5728\uff0c\u4e0d\u53eb\u80e1\u99ac\u5ea6\u9670\u5c71\u3002",
            "https://ptls.ncl.edu.tw/poem/43", "7"},
            {"\u738b\u660c\u9f61", "\u5f9e\u8ecd\u884c", "A",
            "\u9752\u6d77\u9577\u96f2\u6697\u96ea\u5c71\uff0c\u5b64\u57ce\u9059\u671b\u7389\u9580\u95dc\u3002\u9ec3\u6c99\u767e\u6230\u7a7f\u91d1\u7532\uff0c\u4e0d\u7834\u6a13\u862d\u7d42\u4e0d\u9084\u3002",
            "https://ptls.ncl.edu.tw/poem/62", "7"},
            {"\u738b\u660c\u9f61", "\u8299\u84c9\u6a13\u9001\u8f9b\u6f38", "A",
            "\u5bd2\u96e8\u9023\u6c5f\u591c\u5165\u5433\uff0c\u5e73\u660e\u9001\u5ba2\u695a\u5c71\u5b64\u3002\u6d1b\u967d\u89aa\u53cb\u5982\u76f8\u554f\uff0c\u4e00\u7247\u51b0\u5fc3\u5728\u7389\u58fa\u3002",
            "https://ptls.ncl.edu.tw/poem/61", "7"},
            {"\u738b\u660c\u9f61", "\u95a8\u6028", "A",
            "\u95a8\u4e2d\u5c11\u5a66\u4e0d\u77e5\u6101\uff0c\u6625\u65e5\u51dd\u599d\u4e0a\u7fe0\u6a13\u3002\u5ffd\u898b\u964c\u982d\u694a\u67f3\u8272\uff0c\u6094\u6559\u592b\u5a7f\u8993\u5c01\u4faf\u3002",
            "", "7"},
            {"\u738b\u660c\u9f61", "\u6625\u5bae\u66f2", "A",
            "\u6628\u591c\u98a8\u958b\u9732\u4e95\u6843\uff0c\u672a\u592e\u524d\u6bbf\u6708\u8f2a\u9ad8\u3002\u5e73\u967d\u6b4c\u821e\u65b0\u627f\u5bf5\uff0c\u7c3e\u5916\u6625\u5bd2\u8cdc\u9326\u888d\u3002",
            "", "7"},
            {"\u738b\u660c\u9f61", "\u9577\u4fe1\u6028", "A",
            "\u5949\u5e1a\u5e73\u660e\u91d1\u6bbf\u958b\uff0c\u66ab\u5c07\u5718\u6247\u5171\u5f98\u5f8a\u3002\u7389\u984f\u4e0d\u53ca\u5bd2\u9d09\u8272\uff0c\u7336\u5e36\u662d\u967d\u65e5\u5f71\u4f86\u3002",
            "", "7"},
            {"\u738b\u7dad", "\u76f8\u601d", "YA",
            "\u7d05\u8c46\u751f\u5357\u570b\uff0c\u6625\u4f86\u767c\u5e7e\u679d\u3002\u9858\u541b\u591a\u91c7\u64f7\uff0c\u6b64\u7269\u6700\u76f8\u601d\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem5.htm", "5"},
            {"\u738b\u7dad", "\u96dc\u8a69", "YA",
            "\u541b\u81ea\u6545\u9109\u4f86\uff0c\u61c9\u77e5\u6545\u9109\u4e8b\u3002\u4f86\u65e5\u7dba\u7a97\u524d\uff0c\u5bd2\u6885\u8457\u82b1\u672a\uff1f",
            "https://ptls.ncl.edu.tw/poem/4", "5"},
            {"\u738b\u7dad", "\u9e7f\u67f4", "YA",
            "\u7a7a\u5c71\u4e0d\u898b\u4eba\uff0c\u4f46\u805e\u4eba\u8a9e\u97ff\u3002\u8fd4\u666f\u5165\u6df1\u6797\uff0c\u5fa9\u7167\u9752\u82d4\u4e0a\u3002",
            "https://ptls.ncl.edu.tw/poem/36", "5"},
            {"\u738b\u7dad", "\u9ce5\u9cf4\u6f97", "A",
            "\u4eba\u9592\u6842\u82b1\u843d\uff0c\u591c\u975c\u6625\u5c71\u7a7a\u3002\u6708\u51fa\u9a5a\u5c71\u9ce5\uff0c\u6642\u9cf4\u6625\u6f97\u4e2d\u3002",
            "https://ptls.ncl.edu.tw/poem/49", "5"},
            {"\u738b\u7dad", "\u5c71\u4e2d\u9001\u5225", "A",
            "\u5c71\u4e2d\u76f8\u9001\u7f77\uff0c\u65e5\u66ae\u63a9\u67f4\u6249\u3002\u6625\u8349\u660e\u5e74\u7da0\uff0c\u738b\u5b6b\u6b78\u4e0d\u6b78\uff1f",
            "https://ptls.ncl.edu.tw/poem/18", "5"},
            {"\u738b\u7dad", "\u756b", "A",
            "\u9060\u770b\u5c71\u6709\u8272\uff0c\u8fd1\u807d\u6c34\u7121\u8072\u3002\u6625\u53bb\u82b1\u9084\u5728\uff0c\u4eba\u4f86\u9ce5\u4e0d\u9a5a\u3002",
            "https://ptls.ncl.edu.tw/poem/13", "5"},
            {"\u738b\u7dad", "\u7af9\u91cc\u9928", "A",
            "\u7368\u5750\u5e7d\u7bc1\u88e1\uff0c\u5f48\u7434\u5fa9\u9577\u562f\u3002\u6df1\u6797\u4eba\u4e0d\u77e5\uff0c\u660e\u6708\u4f86\u76f8\u7167\u3002",
            "", "5"},
            {"\u738b\u7dad", "\u6e2d\u57ce\u66f2", "A",
            "\u6e2d\u57ce\u671d\u96e8\u6d65\u8f15\u5875\uff0c\u5ba2\u820d\u9752\u9752\u67f3\u8272\u65b0\u3002\u52f8\u541b\u66f4\u76e1\u4e00\u676f\u9152\uff0c\u897f\u51fa\u967d\u95dc\u7121\u6545\u4eba\u3002",
            "", "7"},
            {"\u738b\u7dad", "\u79cb\u591c\u66f2", "A",
            "\u6842\u9b44\u521d\u751f\u79cb\u9732\u5fae\uff0c\u8f15\u7f85\u5df2\u8584\u672a\u66f4\u8863\u3002\u9280\u7b8f\u591c\u4e45\u6bb7\u52e4\u5f04\uff0c\u5fc3\u602f\u7a7a\u623f\u4e0d\u5fcd\u6b78\u3002",
            "", "7"},
            {"\u738b\u7dad", "\u4e5d\u6708\u4e5d\u65e5\n\u61b6\u5c71\u6771\u5144\u5f1f", "YA",
            "\u7368\u5728\u7570\u9109\u70ba\u7570\u5ba2\uff0c\u6bcf\u9022\u4f73\u7bc0\u500d\u601d\u89aa\u3002\u9059\u77e5\u5144\u5f1f\u767b\u9ad8\u8655\uff0c\u904d\u63d2\u8331\u8438\u5c11\u4e00\u4eba\u3002",
            "", "7"},
            {"\u738b\u7dad", "\u7d42\u5357\u5c71", "P",
            "\u592a\u4e59\u8fd1\u5929\u90fd\uff0c\u9023\u5c71\u63a5\u6d77\u9685\u3002\u767d\u96f2\u8ff4\u671b\u5408\uff0c\u9752\u9744\u5165\u770b\u7121\u3002",
            "", "5"},
            {"\u738b\u7dad", "\u7d42\u5357\u5225\u696d", "P",
            "\u4e2d\u6b72\u9817\u597d\u9053\uff0c\u665a\u5bb6\u5357\u5c71\u9672\u3002\u8208\u4f86\u6bcf\u7368\u5f80\uff0c\u52dd\u4e8b\u7a7a\u81ea\u77e5\u3002",
            "https://ptls.ncl.edu.tw/poem/28", "5"},
            {"\u738b\u7dad", "\u5c71\u5c45\u79cb\u669d", "P",
            "\u7a7a\u5c71\u65b0\u96e8\u5f8c\uff0c\u5929\u6c23\u665a\u4f86\u79cb\u3002\u660e\u6708\u677e\u9593\u7167\uff0c\u6e05\u6cc9\u77f3\u4e0a\u6d41\u3002",
            "https://ptls.ncl.edu.tw/poem/54", "5"},
            {"\u738b\u7dad", "\u904e\u9999\u7a4d\u5bfa", "P",
            "\u4e0d\u77e5\u9999\u7a4d\u5bfa\uff0c\u6578\u91cc\u5165\u96f2\u5cf0\u3002\u53e4\u6728\u7121\u4eba\u5f91\uff0c\u6df1\u5c71\u4f55\u8655\u9418\u3002",
            "", "5"},
            {"\u738b\u7dad", "\u4f7f\u81f3\u585e\u4e0a", "P",
            "\u55ae\u8eca\u6b32\u554f\u908a\uff0c\u5c6c\u570b\u904e\u5c45\u5ef6\u3002\u5f81\u84ec\u51fa\u6f22\u585e\uff0c\u6b78\u96c1\u5165\u80e1\u5929\u3002",
            "", "5"},
            {"\u738b\u7dad", "\u9752\u6eaa", "P",
            "\u8a00\u5165\u9ec3\u82b1\u5ddd\uff0c\u6bcf\u9010\u9752\u8c3f\u6c34\u3002\u96a8\u5c71\u5c07\u842c\u8f49\uff0c\u8da3\u9014\u7121\u767e\u91cc\u3002",
            "", "5"},
            {"\u738b\u7dad", "\u6e2d\u5ddd\u7530\u5bb6", "P",
            "\u659c\u967d\u7167\u589f\u843d\uff0c\u7aae\u5df7\u725b\u7f8a\u6b78\u3002\u91ce\u8001\u5ff5\u7267\u7ae5\uff0c\u501a\u6756\u5019\u834a\u6249\u3002",
            "https://ptls.ncl.edu.tw/poem/79", "5"},
            {"\u738b\u7dad", "\u897f\u65bd\u8a60", "P",
            "\u8277\u8272\u5929\u4e0b\u91cd\uff0c\u897f\u65bd\u5be7\u4e45\u5fae\uff1f\u671d\u70ba\u8d8a\u6eaa\u5973\uff0c\u66ae\u4f5c\u5433\u5bae\u5983\u3002",
            "", "5"},
            {"\u738b\u7dad", "\u6d1b\u967d\u5973\u5152\u884c", "P",
            "\u6d1b\u967d\u5973\u5152\u5c0d\u9580\u5c45\uff0c\u7e94\u53ef\u5bb9\u984f\u5341\u4e94\u9918\u3002\u826f\u4eba\u7389\u52d2\u4e58\u9a44\u99ac\uff0c\u4f8d\u5973\u91d1\u76e4\u81be\u9bc9\u9b5a\u3002",
            "", "7"},
            {"\u738b\u7dad", "\u6843\u6e90\u884c", "P",
            "\u6f01\u821f\u9010\u6c34\u611b\u5c71\u6625\uff0c\u5169\u5cb8\u6843\u82b1\u593e\u53e4\u6d25\u3002\u5750\u770b\u7d05\u6a39\u4e0d\u77e5\u9060\uff0c\u884c\u76e1\u9752\u6eaa\u5ffd\u503c\u4eba\u3002",
            "", "7"},
            {"\u738b\u7dad", "\u6f22\u6c5f\u81e8\u773a", "P",
            "\u695a\u585e\u4e09\u6e58\u63a5\uff0c\u834a\u9580\u4e5d\u6d3e\u901a\u3002\u6c5f\u6d41\u5929\u5730\u5916\uff0c\u5c71\u8272\u6709\u7121\u4e2d\u3002",
            "", "5"},
            {"\u738b\u7ff0", "\u6dbc\u5dde\u66f2", "YA",
            "\u8461\u8404\u7f8e\u9152\u591c\u5149\u676f\uff0c\u6b32\u98f2\u7435\u7436\u99ac\u4e0a\u50ac\u3002\u9189\u81e5\u6c99\u5834\u541b\u83ab\u7b11\uff0c\u53e4\u4f86\u5f81\u6230\u5e7e\u4eba\u56de\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem15.htm", "7"},
            {"\u738b\u5efa", "\u65b0\u5ac1\u5a18\u8a5e", "YA",
            "\u4e09\u65e5\u5165\u5eda\u4e0b\uff0c\u6d17\u624b\u4f5c\u7fb9\u6e6f\u3002\u672a\u8af3\u59d1\u98df\u6027\uff0c\u5148\u9063\u5c0f\u59d1\u5617\u3002",
            "https://ptls.ncl.edu.tw/poem/35", "5"},
            {"\u738b\u5efa", "\u5c0f\u677e", "A",
            "\u5c0f\u677e\u521d\u6578\u5c3a\uff0c\u672a\u6709\u76f4\u751f\u679d\u3002\u9592\u5373\u65c1\u908a\u7acb\uff0c\u770b\u591a\u9577\u537b\u9072\u3002",
            "", "5"},
            {"\u767d\u5c45\u6613", "\u9577\u6068\u6b4c", "YP",
            "\u5728\u5929\u9858\u4f5c\u6bd4\u7ffc\u9ce5\uff0c\u5728\u5730\u9858\u70ba\u9023\u7406\u679d\u3002\u5929\u9577\u5730\u4e45\u6709\u6642\u76e1\uff0c\u6b64\u6068\u7dbf\u7dbf\u7121\u76e1\u671f\u3002",
            "\u9577\u6068\u6b4c", "7"},
            {"\u767d\u5c45\u6613", "\u7435\u7436\u884c", "YP",
            "\u540c\u662f\u5929\u6daf\u6dea\u843d\u4eba\uff0c\u76f8\u9022\u4f55\u5fc5\u66fe\u76f8\u8b58\u3002",
            "\u7435\u7436\u884c", "7"},
            {"\u767d\u5c45\u6613", "\u66ae\u6c5f\u541f", "A",
            "\u4e00\u9053\u6b98\u967d\u92ea\u6c34\u4e2d\uff0c\u534a\u6c5f\u745f\u745f\u534a\u6c5f\u7d05\u3002\u53ef\u6190\u4e5d\u6708\u521d\u4e09\u591c\uff0c\u9732\u4f3c\u771f\u73e0\u6708\u4f3c\u5f13\u3002",
            "\u66ae\u6c5f\u541f", "7"},
            {"\u767d\u5c45\u6613", "\u9ce5", "A",
            "\u8ab0\u9053\u7fa4\u751f\u6027\u547d\u5fae\uff1f\u4e00\u822c\u9aa8\u8089\u4e00\u822c\u76ae\u3002\u52f8\u541b\u83ab\u6253\u679d\u982d\u9ce5\uff0c\u5b50\u5728\u5de2\u4e2d\u671b\u6bcd\u6b78\u3002",
            "https://ptls.ncl.edu.tw/poem/46", "7"},
            {"\u767d\u5c45\u6613", "\u8349", "YP",
            "\u96e2\u96e2\u539f\u4e0a\u8349\uff0c\u4e00\u6b72\u4e00\u67af\u69ae\u3002\u91ce\u706b\u71d2\u4e0d\u76e1\uff0c\u6625\u98a8\u5439\u53c8\u751f\u3002",
            "\u8d4b\u5f97\u53e4\u539f\u8349\u9001\u522b", "5"},
            {"\u767d\u5c45\u6613", "\u6c60\u4e0a", "YA",
            "\u5c0f\u5a03\u6490\u5c0f\u8247\uff0c\u5077\u63a1\u767d\u84ee\u56de\u3002\u4e0d\u89e3\u85cf\u8e64\u8de1\uff0c\u6d6e\u840d\u4e00\u9053\u958b\u3002",
            "", "5"},
            {"\u767d\u5c45\u6613", "\u89c0\u6e38\u9b5a", "A",
            "\u7e5e\u6c60\u9592\u6b65\u770b\u9b5a\u6e38\uff0c\u6b63\u503c\u5152\u7ae5\u5f04\u91e3\u821f\u3002\u4e00\u7a2e\u611b\u9b5a\u5fc3\u5404\u7570\uff0c\u6211\u4f86\u65bd\u98df\u723e\u5782\u9264\u3002",
            "", "7"},
            {"\u767d\u5c45\u6613", "\u554f\u5289\u5341\u4e5d", "A",
            "\u7da0\u8798\u65b0\u9185\u9152\uff0c\u7d05\u6ce5\u5c0f\u706b\u7210\u3002\u665a\u4f86\u5929\u6b32\u96ea\uff0c\u80fd\u98f2\u4e00\u676f\u7121\uff1f",
            "", "5"},
            {"\u674e\u767d", "\u975c\u591c\u601d", "YA",
            "\u5e8a\u524d\u660e\u6708\u5149\uff0c\u7591\u662f\u5730\u4e0a\u971c\u3002\u8209\u982d\u671b\u660e\u6708\uff0c\u4f4e\u982d\u601d\u6545\u9109\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem18.htm", "5"},
            {"\u674e\u767d", "\u65e9\u767c\u767d\u5e1d\u57ce", "YA",
            "\u671d\u8fad\u767d\u5e1d\u5f69\u96f2\u9593\uff0c\u5343\u91cc\u6c5f\u9675\u4e00\u65e5\u9084\u3002\u5169\u5cb8\u733f\u8072\u557c\u4e0d\u4f4f\uff0c\u8f15\u821f\u5df2\u904e\u842c\u91cd\u5c71\u3002",
            "https://ptls.ncl.edu.tw/poem/40", "7",
            "\u62db\u8fad\u767d\u5e1d\u5f69\u96f2\u9593\uff0c\u5343\u91cc\u6c5f\u9675\u4e00\u65e5\u74b0\u3002\u5169\u5cb8\u733f\u8072\u557c\u4e0d\u4f4f\uff0c\u8f15\u821f\u5df2\u904e\u842c\u91cd\u5c71\u3002"},
            {"\u674e\u767d", "\u9001\u5b5f\u6d69\u7136\u4e4b\u5ee3\u9675", "YA",
            "\u6545\u4eba\u897f\u8fad\u9ec3\u9db4\u6a13\uff0c\u7159\u82b1\u4e09\u6708\u4e0b\u63da\u5dde\u3002\u5b64\u5e06\u9060\u5f71\u78a7\u7a7a\u76e1\uff0c\u60df\u898b\u9577\u6c5f\u5929\u969b\u6d41\u3002",
            "", "7"},
            {"\u674e\u767d", "\u53e4\u6717\u6708\u884c", "YA",
            "\u5c0f\u6642\u4e0d\u8b58\u6708\uff0c\u547c\u4f5c\u767d\u7389\u76e4\u3002\u53c8\u7591\u7464\u81fa\u93e1\uff0c\u98db\u5728\u9752\u96f2\u7aef\u3002",
            "https://ptls.ncl.edu.tw/poem/39", "5"},
            {"\u674e\u767d", "\u591c\u5bbf\u5c71\u5bfa", "A",
            "\u5371\u6a13\u9ad8\u767e\u5c3a\uff0c\u624b\u53ef\u6458\u661f\u8fb0\u3002\u4e0d\u6562\u9ad8\u8072\u8a9e\uff0c\u6050\u9a5a\u5929\u4e0a\u4eba\u3002",
            "https://ptls.ncl.edu.tw/poem/38", "5"},
            {"\u674e\u767d", "\u7368\u5750\u656c\u4ead\u5c71", "A",
            "\u773e\u9ce5\u9ad8\u98db\u76e1\uff0c\u5b64\u96f2\u7368\u53bb\u9592\u3002\u76f8\u770b\u5169\u4e0d\u53ad\uff0c\u53ea\u6709\u656c\u4ead\u5c71\u3002",
            "https://ptls.ncl.edu.tw/poem/76", "5"},
            {"\u674e\u767d", "\u671b\u5929\u9580\u5c71", "A",
            "\u5929\u9580\u4e2d\u65b7\u695a\u6c5f\u958b\uff0c\u78a7\u6c34\u6771\u6d41\u81f3\u6b64\u56de\u3002\u5169\u5cb8\u9752\u5c71\u76f8\u5c0d\u51fa\uff0c\u5b64\u5e06\u4e00\u7247\u65e5\u908a\u4f86\u3002",
            "https://ptls.ncl.edu.tw/poem/30", "7"},
            {"\u674e\u767d", "\u671b\u5eec\u5c71\u7011\u5e03", "A",
            "\u65e5\u7167\u9999\u7210\u751f\u7d2b\u7159\uff0c\u9059\u770b\u7011\u5e03\u639b\u524d\u5ddd\u3002\u98db\u6d41\u76f4\u4e0b\u4e09\u5343\u5c3a\uff0c\u7591\u662f\u9280\u6cb3\u843d\u4e5d\u5929\u3002",
            "https://ptls.ncl.edu.tw/poem/63", "7"},
            {"\u674e\u767d", "\u6e05\u5e73\u8abf", "A",
            "\u96f2\u60f3\u8863\u88f3\u82b1\u60f3\u5bb9\uff0c\u6625\u98a8\u62c2\u6abb\u9732\u83ef\u6fc3\u3002\u82e5\u975e\u7fa4\u7389\u5c71\u982d\u898b\uff0c\u6703\u5411\u7464\u53f0\u6708\u4e0b\u9022\u3002",
            "https://ptls.ncl.edu.tw/poem/73", "7"},
            {"\u674e\u767d", "\u79cb\u6d66\u6b4c", "YA",
            "\u767d\u9aee\u4e09\u5343\u4e08\uff0c\u96e2\u6101\u4f3c\u500b\u9577\u3002\u4e0d\u77e5\u660e\u93e1\u88e1\uff0c\u4f55\u8655\u5f97\u79cb\u971c\uff1f",
            "", "5"},
            {"\u674e\u767d", "\u7389\u968e\u6028", "A",
            "\u7389\u968e\u751f\u767d\u9732\uff0c\u591c\u4e45\u4fb5\u7f85\u896a\u3002\u537b\u4e0b\u6c34\u6676\u7c3e\uff0c\u73b2\u74cf\u671b\u79cb\u6708\u3002",
            "", "5"},
            {"\u674e\u767d", "\u6028\u60c5", "A",
            "\u7f8e\u4eba\u5377\u73e0\u7c3e\uff0c\u6df1\u5750\u8e59\u86fe\u7709\u3002\u4f46\u898b\u6dda\u75d5\u6fd5\uff0c\u4e0d\u77e5\u5fc3\u6068\u8ab0\u3002",
            "", "5"},
            {"\u674e\u767d", "\u5ba2\u4e2d\u4f5c", "A",
            "\u862d\u9675\u7f8e\u9152\u9b31\u91d1\u9999\uff0c\u7389\u6900\u76db\u4f86\u7425\u73c0\u5149\u3002\u4f46\u4f7f\u4e3b\u4eba\u80fd\u9189\u5ba2\uff0c\u4e0d\u77e5\u4f55\u8655\u662f\u4ed6\u9109\u3002",
            "", "7"},
            {"\u674e\u767d", "\u5c71\u4e2d\u554f\u7b54", "A",
            "\u554f\u4f59\u4f55\u4e8b\u68f2\u78a7\u5c71\uff0c\u7b11\u800c\u4e0d\u7b54\u5fc3\u81ea\u9592\u3002\u6843\u82b1\u6d41\u6c34\u6773\u7136\u53bb\uff0c\u5225\u6709\u5929\u5730\u975e\u4eba\u9593\u3002",
            "", "7"},
            {"\u674e\u767d", "\u767d\u9dfa\u9de5", "A",
            "\u767d\u9dfa\u4e0b\u79cb\u6c34\uff0c\u5b64\u98db\u5982\u589c\u971c\u3002\u5fc3\u9592\u4e14\u672a\u53bb\uff0c\u7368\u7acb\u6c99\u6d32\u65c1\u3002",
            "", "5"},
            {"\u674e\u767d", "\u8d08\u6c6a\u502b", "A",
            "\u674e\u767d\u4e58\u821f\u5c07\u6b32\u884c\uff0c\u5ffd\u805e\u5cb8\u4e0a\u8e0f\u6b4c\u8072\u3002\u6843\u82b1\u6f6d\u6c34\u6df1\u5343\u4e08\uff0c\u4e0d\u53ca\u6c6a\u502b\u9001\u6211\u60c5\u3002",
            "", "7"},
            {"\u674e\u767d", "\u6708\u4e0b\u7368\u914c", "P",
            "\u82b1\u9593\u4e00\u58fa\u9152\uff0c\u7368\u914c\u7121\u76f8\u89aa\u3002\u8209\u676f\u9080\u660e\u6708\uff0c\u5c0d\u5f71\u6210\u4e09\u4eba\u3002",
            "https://ptls.ncl.edu.tw/poem/80", "5"},
            {"\u674e\u767d", "\u9001\u53cb\u4eba", "P",
            "\u9752\u5c71\u6a6b\u5317\u90ed\uff0c\u767d\u6c34\u7e5e\u6771\u57ce\u3002\u6b64\u5730\u4e00\u70ba\u5225\uff0c\u5b64\u84ec\u842c\u91cc\u5f81\u3002",
            "", "5"},
            {"\u674e\u767d", "\u8d08\u5b5f\u6d69\u7136", "P",
            "\u543e\u611b\u5b5f\u592b\u5b50\uff0c\u98a8\u6d41\u5929\u4e0b\u805e\u3002\u7d05\u984f\u68c4\u8ed2\u5195\uff0c\u767d\u9996\u81e5\u677e\u96f2\u3002",
            "", "5"},
            {"\u674e\u767d", "\u767b\u91d1\u9675\u9cf3\u51f0\u53f0", "P",
            "\u9cf3\u51f0\u53f0\u4e0a\u9cf3\u51f0\u6e38\uff0c\u9cf3\u53bb\u53f0\u7a7a\u6c5f\u81ea\u6d41\u3002\u5433\u5bae\u82b1\u8349\u57cb\u5e7d\u5f91\uff0c\u6649\u4ee3\u8863\u51a0\u6210\u53e4\u4e18\u3002",
            "", "7"},
            {"\u674e\u767d", "\u9577\u5e72\u884c", "YP",
            "\u90ce\u9a0e\u7af9\u99ac\u4f86\uff0c\u7e5e\u5e8a\u5f04\u9752\u6885\u3002\u540c\u5c45\u9577\u5e72\u88e1\uff0c\u5169\u5c0f\u7121\u5acc\u731c\u3002",
            "", "5"},
            {"\u674e\u767d", "\u95dc\u5c71\u6708", "P",
            "\u660e\u6708\u51fa\u5929\u5c71\uff0c\u84bc\u832b\u96f2\u6d77\u9593\u3002\u9577\u98a8\u5e7e\u842c\u91cc\uff0c\u5439\u5ea6\u7389\u9580\u95dc\u3002",
            "", "5"},
            {"\u674e\u767d", "\u5922\u6e38\u5929\u59e5\u541f\u7559\u5225", "P",
            "\u5929\u59e5\u9023\u5929\u5411\u5929\u6a6b\uff0c\u52e2\u62d4\u4e94\u5dbd\u63a9\u8d64\u57ce\u3002\u5929\u53f0\u56db\u842c\u516b\u5343\u4e08\uff0c\u5c0d\u6b64\u6b32\u5012\u6771\u5357\u50be\u3002",
            "", "7"},
            {"\u674e\u767d", "\u5c07\u9032\u9152", "P",
            "\u9418\u9f13\u994c\u7389\u4e0d\u8db3\u8cb4\uff0c\u4f46\u9858\u9577\u9189\u4e0d\u9858\u9192\u3002\u53e4\u4f86\u8056\u8ce2\u7686\u5bc2\u5bde\uff0c\u60df\u6709\u98f2\u8005\u7559\u5176\u540d\u3002",
            "", "7"},
            {"\u674e\u767d", "\u6e21\u834a\u9580\u9001\u5225", "P",
            "\u6e21\u9060\u834a\u9580\u5916\uff0c\u4f86\u5f9e\u695a\u570b\u6e38\u3002\u5c71\u96a8\u5e73\u91ce\u76e1\uff0c\u6c5f\u5165\u5927\u8352\u6d41\u3002",
            "", "5"},
            {"\u674e\u767d", "\u591c\u6cca\u725b\u6e1a\u61f7\u53e4", "P",
            "\u725b\u6e1a\u897f\u6c5f\u591c\uff0c\u9752\u5929\u7121\u7247\u96f2\u3002\u767b\u821f\u671b\u79cb\u6708\uff0c\u7a7a\u61b6\u8b1d\u5c07\u8ecd\u3002",
            "", "5"},
            {"\u674e\u5546\u96b1", "\u767b\u6a02\u6e38\u539f", "YA",
            "\u5411\u665a\u610f\u4e0d\u9069\uff0c\u9a45\u8eca\u767b\u53e4\u539f\u3002\u5915\u967d\u7121\u9650\u597d\uff0c\u53ea\u662f\u8fd1\u9ec3\u660f\u3002",
            "https://ptls.ncl.edu.tw/poem/12", "5"},
            {"\u674e\u5546\u96b1", "\u591c\u96e8\u5bc4\u5317", "A",
            "\u541b\u554f\u6b78\u671f\u672a\u6709\u671f\uff0c\u5df4\u5c71\u591c\u96e8\u6f32\u79cb\u6c60\u3002\u4f55\u7576\u5171\u7fe6\u897f\u7a97\u71ed\uff0c\u537b\u8a71\u5df4\u5c71\u591c\u96e8\u6642\u3002",
            "https://ptls.ncl.edu.tw/poem/53", "7"},
            {"\u674e\u5546\u96b1", "\u5ae6\u5a25", "A",
            "\u96f2\u6bcd\u5c4f\u98a8\u71ed\u5f71\u6df1\uff0c\u9577\u6cb3\u6f38\u843d\u66c9\u661f\u6c89\u3002\u5ae6\u5a25\u61c9\u6094\u5077\u9748\u85e5\uff0c\u78a7\u6d77\u9752\u5929\u591c\u591c\u5fc3\u3002",
            "https://ptls.ncl.edu.tw/poem/25", "7"},
            {"\u674e\u5546\u96b1", "\u87ec", "P",
            "\u672c\u4ee5\u9ad8\u96e3\u98fd\uff0c\u5f92\u52de\u6068\u8cbb\u8072\u3002\u4e94\u66f4\u758f\u6b32\u65b7\uff0c\u4e00\u6a39\u78a7\u7121\u60c5\u3002",
            "", "5"},
            {"\u674e\u5546\u96b1", "\u843d\u82b1", "P",
            "\u9ad8\u95a3\u5ba2\u7adf\u53bb\uff0c\u5c0f\u5712\u82b1\u4e82\u98db\u3002\u53c3\u5dee\u9023\u66f2\u964c\uff0c\u8fe2\u905e\u9001\u659c\u6689\u3002",
            "", "5"},
            {"\u674e\u5546\u96b1", "\u7121\u984c", "YP",
            "\u6628\u591c\u661f\u8fb0\u6628\u591c\u98a8\uff0c\u756b\u6a13\u897f\u7554\u6842\u5802\u6771\u3002\u8eab\u7121\u5f69\u9cf3\u96d9\u98db\u7ffc\uff0c\u5fc3\u6709\u9748\u7280\u4e00\u9ede\u901a\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u7121\u984c", "P",
            "\u76f8\u898b\u6642\u96e3\u5225\u4ea6\u96e3\uff0c\u6771\u98a8\u7121\u529b\u767e\u82b1\u6b98\u3002\u6625\u8836\u5230\u6b7b\u7d72\u65b9\u76e1\uff0c\u881f\u70ac\u6210\u7070\u6dda\u59cb\u4e7e\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u9326\u745f", "P",
            "\u9326\u745f\u7121\u7aef\u4e94\u5341\u5f26\uff0c\u4e00\u5f26\u4e00\u67f1\u601d\u83ef\u5e74\u3002\u838a\u751f\u66c9\u5922\u8ff7\u8774\u8776\uff0c\u671b\u5e1d\u6625\u5fc3\u6258\u675c\u9d51\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u98a8\u96e8", "P",
            "\u6dd2\u6dbc\u5bf6\u528d\u7bc7\uff0c\u7f88\u6cca\u6b32\u7aae\u5e74\u3002\u9ec3\u8449\u4ecd\u98a8\u96e8\uff0c\u9752\u6a13\u81ea\u7ba1\u5f26\u3002",
            "", "5"},
            {"\u674e\u5546\u96b1", "\u6625\u96e8", "P",
            "\u60b5\u81e5\u65b0\u6625\u767d\u88b7\u8863\uff0c\u767d\u9580\u5be5\u843d\u610f\u591a\u9055\u3002\u7d05\u6a13\u9694\u96e8\u76f8\u671b\u51b7\uff0c\u73e0\u7b94\u98c4\u71c8\u7368\u81ea\u6b78\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u70ba\u6709", "A",
            "\u70ba\u6709\u96f2\u5c4f\u7121\u9650\u5b0c\uff0c\u9cf3\u57ce\u5bd2\u76e1\u6015\u6625\u5bb5\u3002\u7121\u7aef\u5ac1\u5f97\u91d1\u9f9c\u5a7f\uff0c\u8f9c\u8ca0\u9999\u887e\u4e8b\u65e9\u671d\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u968b\u5bae", "A",
            "\u4e58\u8208\u5357\u904a\u4e0d\u6212\u56b4\uff0c\u4e5d\u91cd\u8ab0\u7701\u8aeb\u66f8\u51fd\u3002\u6625\u98a8\u8209\u570b\u88c1\u5bae\u9326\uff0c\u534a\u4f5c\u969c\u6ce5\u534a\u4f5c\u5e06\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u7464\u6c60", "A",
            "\u7464\u6c60\u963f\u6bcd\u7dba\u7a97\u958b\uff0c\u9ec3\u7af9\u6b4c\u8072\u52d5\u5730\u54c0\u3002\u516b\u99ff\u65e5\u884c\u4e09\u842c\u91cc\uff0c\u7a46\u738b\u4f55\u4e8b\u4e0d\u91cd\u4f86\u3002",
            "", "7"},
            {"\u674e\u5546\u96b1", "\u8cc8\u751f", "A",
            "\u5ba3\u5ba4\u6c42\u8ce2\u8a2a\u9010\u81e3\uff0c\u8cc8\u751f\u624d\u8abf\u66f4\u7121\u502b\u3002\u53ef\u6190\u591c\u534a\u865b\u524d\u5e2d\uff0c\u4e0d\u554f\u84bc\u751f\u554f\u9b3c\u795e\u3002",
            "", "7"},
            {"\u674e\u7d33", "\u61ab\u8fb2", "YA",
            "\u92e4\u79be\u65e5\u7576\u5348\uff0c\u6c57\u6ef4\u79be\u4e0b\u571f\u3002\u8ab0\u77e5\u76e4\u4e2d\u98e7\uff0c\u7c92\u7c92\u7686\u8f9b\u82e6\u3002",
            "https://ptls.ncl.edu.tw/poem/8", "5"},
            {"\u674e\u76ca", "\u6c5f\u5357\u66f2", "A",
            "\u5ac1\u5f97\u77bf\u5858\u8cc8\uff0c\u671d\u671d\u8aa4\u59be\u671f\u3002\u65e9\u77e5\u6f6e\u6709\u4fe1\uff0c\u5ac1\u8207\u5f04\u6f6e\u5152\u3002",
            "", "5"},
            {"\u674e\u76ca", "\u591c\u4e0a\u53d7\u964d\u57ce\u805e\u7b1b", "A",
            "\u56de\u6a02\u5cf0\u524d\u6c99\u4f3c\u96ea\uff0c\u53d7\u964d\u57ce\u5916\u6708\u5982\u971c\u3002\u4e0d\u77e5\u4f55\u8655\u5439\u8606\u7ba1\uff0c\u4e00\u591c\u5fb5\u4eba\u76e1\u671b\u9109\u3002",
            "", "7"},
            {"\u674e\u7aef", "\u807d\u7b8f", "A",
            "\u9cf4\u7b8f\u91d1\u7c9f\u67f1\uff0c\u7d20\u624b\u7389\u623f\u524d\u3002\u6b32\u5f97\u5468\u90ce\u9867\uff0c\u6642\u6642\u8aa4\u62c2\u5f26\u3002",
            "", "5"},
            {"\u674e\u983b", "\u6e21\u6f22\u6c5f", "A",
            "\u5dba\u5916\u97f3\u66f8\u7d55\uff0c\u7d93\u51ac\u5fa9\u7acb\u6625\u3002\u8fd1\u9109\u60c5\u66f4\u602f\uff0c\u4e0d\u6562\u554f\u4f86\u4eba\u3002",
            "", "5"},
            {"\u674e\u8cc0", "\u674e\u6191\u7b9c\u7bcc\u5f15", "P",
            "\u5973\u5aa7\u7149\u77f3\u88dc\u5929\u8655\uff0c\u77f3\u7834\u5929\u9a5a\u9017\u79cb\u96e8\u3002\u5922\u5165\u795e\u5c71\u6559\u795e\u5ad7\uff0c\u8001\u9b5a\u8df3\u6ce2\u7626\u86df\u821e\u3002",
            "\u674e\u51ed\u7b9c\u7bcc\u5f15", "7"},
            {"\u675c\u752b", "\u516b\u9663\u5716", "YA",
            "\u529f\u84cb\u4e09\u5206\u570b\uff0c\u540d\u6210\u516b\u9663\u5716\u3002\u6c5f\u6d41\u77f3\u4e0d\u8f49\uff0c\u9063\u6068\u5931\u541e\u5433\u3002",
            "", "5"},
            {"\u675c\u752b", "\u6708\u591c\u61b6\u820d\u5f1f", "YP",
            "\u620c\u9f13\u65b7\u4eba\u884c\uff0c\u79cb\u908a\u4e00\u96c1\u8072\u3002\u9732\u5f9e\u4eca\u591c\u767d\uff0c\u6708\u662f\u6545\u9109\u660e\u3002",
            "", "5"},
            {"\u675c\u752b", "\u6625\u671b", "P",
            "\u570b\u7834\u5c71\u6cb3\u5728\uff0c\u57ce\u6625\u8349\u6728\u6df1\u3002\u611f\u6642\u82b1\u6ffa\u6dda\uff0c\u6068\u5225\u9ce5\u9a5a\u5fc3\u3002",
            "", "5"},
            {"\u675c\u752b", "\u8d08\u82b1\u537f", "A",
            "\u9326\u57ce\u7d72\u7ba1\u65e5\u7d1b\u7d1b\uff0c\u534a\u5165\u6c5f\u98a8\u534a\u5165\u96f2\u3002\u6b64\u66f2\u53ea\u61c9\u5929\u4e0a\u6709\uff0c\u4eba\u9593\u80fd\u5f97\u5e7e\u56de\u805e\u3002",
            "https://ptls.ncl.edu.tw/poem/57", "7"},
            {"\u675c\u752b", "\u6c5f\u5357\u9022\u674e\u9f9c\u5e74", "A",
            "\u6b67\u738b\u5b85\u88e1\u5c0b\u5e38\u898b\uff0c\u5d14\u4e5d\u5802\u524d\u5e7e\u5ea6\u805e\u3002\u6b63\u662f\u6c5f\u5357\u597d\u98a8\u666f\uff0c\u843d\u82b1\u6642\u7bc0\u53c8\u9022\u541b\u3002",
            "https://ptls.ncl.edu.tw/poem/64", "7"},
            {"\u675c\u752b", "\u7d55\u53e5", "A",
            "\u6c5f\u78a7\u9ce5\u903e\u767d\uff0c\u5c71\u9752\u82b1\u6b32\u71c3\u3002\u4eca\u6625\u770b\u53c8\u904e\uff0c\u4f55\u65e5\u662f\u6b78\u5e74\uff1f",
            "", "5"},
            {"\u675c\u752b", "\u7d55\u53e5", "A",
            "\u5169\u500b\u9ec3\u9e1d\u9cf4\u7fe0\u67f3\uff0c\u4e00\u884c\u767d\u9dfa\u4e0a\u9752\u5929\u3002\u7a97\u542b\u897f\u5dba\u5343\u79cb\u96ea\uff0c\u9580\u6cca\u6771\u5433\u842c\u91cc\u8239\u3002",
            "", "7"},
            {"\u675c\u752b", "\u767b\u5cb3\u967d\u6a13", "P",
            "\u6614\u805e\u6d1e\u5ead\u6c34\uff0c\u4eca\u4e0a\u5cb3\u967d\u6a13\u3002\u5433\u695a\u6771\u5357\u577c\uff0c\u4e7e\u5764\u65e5\u591c\u6d6e\u3002",
            "", "5"},
            {"\u675c\u752b", "\u8a60\u61f7\u53e4\u8e5f", "P",
            "\u7fa4\u5c71\u842c\u58d1\u8d74\u834a\u9580\uff0c\u751f\u9577\u660e\u5983\u5c1a\u6709\u6751\u3002\u4e00\u53bb\u7d2b\u81fa\u9023\u6714\u6f20\uff0c\u7368\u7559\u9752\u585a\u5411\u9ec3\u660f\u3002",
            "", "7"},
            {"\u675c\u752b", "\u8700\u76f8", "YP",
            "\u4e09\u9867\u983b\u7e41\u5929\u4e0b\u8a08\uff0c\u5169\u671d\u958b\u6fdf\u8001\u81e3\u5fc3\u3002\u51fa\u5e2b\u672a\u6377\u8eab\u5148\u6b7b\uff0c\u9577\u4f7f\u82f1\u96c4\u6dda\u6eff\u895f\u3002",
            "", "7"},
            {"\u675c\u752b", "\u767b\u9ad8", "YP",
            "\u98a8\u6025\u5929\u9ad8\u733f\u562f\u54c0\uff0c \u6e1a\u6e05\u6c99\u767d\u9ce5\u98db\u56de\u3002\u7121\u908a\u843d\u6728\u856d\u856d\u4e0b\uff0c \u4e0d\u76e1\u9577\u6c5f\u6efe\u6efe\u4f86\u3002",
            "", "7"},
            {"\u675c\u752b", "\u5ba2\u81f3", "P",
            "\u820d\u5357\u820d\u5317\u7686\u6625\u6c34\uff0c\u4f46\u898b\u7fa4\u9dd7\u65e5\u65e5\u4f86\u3002\u82b1\u5f91\u4e0d\u66fe\u7de3\u5ba2\u6383\uff0c\u84ec\u9580\u4eca\u59cb\u70ba\u541b\u958b\u3002",
            "https://ptls.ncl.edu.tw/poem/27", "7"},
            {"\u675c\u752b", "\u8d08\u885b\u516b\u8655\u58eb", "P",
            "\u4eba\u751f\u4e0d\u76f8\u898b\uff0c\u52d5\u5982\u53c3\u8207\u5546\uff0c\u4eca\u5915\u5fa9\u4f55\u5915\uff0c\u5171\u6b64\u71c8\u71ed\u5149\u3002",
            "", "5"},
            {"\u675c\u752b", "\u65c5\u591c\u66f8\u61f7", "YP",
            "\u98c4\u98c4\u4f55\u6240\u4f3c\uff0c\u5929\u5730\u4e00\u6c99\u9dd7\u3002", "", "5"},
            {"\u675c\u752b", "\u671b\u5cb3", "P",
            "\u8569\u80f8\u751f\u5c64\u96f2\uff0c\u6c7a\u7725\u5165\u6b78\u9ce5\u3002\u6703\u7576\u51cc\u7d55\u9802\uff0c\u4e00\u89bd\u773e\u5c71\u5c0f\u3002",
            "", "5"},
            {"\u675c\u752b", "\u4f73\u4eba", "P",
            "\u7d55\u4ee3\u6709\u4f73\u4eba\uff0c\u5e7d\u5c45\u5728\u7a7a\u8c37\u3002\u81ea\u96f2\u826f\u5bb6\u5973\uff0c\u96f6\u843d\u4f9d\u8349\u6728\u3002",
            "", "5"},
            {"\u675c\u752b", "\u5922\u674e\u767d", "P",
            "\u6d6e\u96f2\u7d42\u65e5\u884c\uff0c\u904a\u5b50\u4e45\u4e0d\u81f3\u3002\u4e09\u591c\u983b\u5922\u541b\uff0c\u60c5\u89aa\u898b\u541b\u610f\u3002",
            "", "5"},
            {"\u675c\u752b", "\u53e4\u67cf\u884c", "P",
            "\u5b54\u660e\u5edf\u524d\u6709\u8001\u67cf\uff0c\u67ef\u5982\u9752\u9285\u6839\u5982\u77f3\u3002\u96d9\u76ae\u6e9c\u96e8\u56db\u5341\u570d\uff0c\u9edb\u8272\u53c3\u5929\u4e8c\u5343\u5c3a\u3002",
            "", "7"},
            {"\u675c\u752b", "\u767b\u6a13", "P",
            "\u82b1\u8fd1\u9ad8\u6a13\u50b7\u5ba2\u5fc3\uff0c\u842c\u65b9\u591a\u96e3\u6b64\u767b\u81e8\u3002\u9326\u6c5f\u6625\u8272\u4f86\u5929\u5730\uff0c\u7389\u58d8\u6d6e\u96f2\u8b8a\u53e4\u4eca\u3002",
            "", "7"},
            {"\u675c\u752b", "\u5bbf\u5e9c", "P",
            "\u6e05\u79cb\u5e55\u5e9c\u4e95\u68a7\u5bd2\uff0c\u7368\u5bbf\u6c5f\u57ce\u881f\u70ac\u6b98\u3002\u6c38\u591c\u89d2\u8072\u60b2\u81ea\u8a9e\uff0c\u4e2d\u5ead\u6708\u8272\u597d\u8ab0\u770b\u3002",
            "", "7"},
            {"\u675c\u7267", "\u6e05\u660e", "YA",
            "\u6e05\u660e\u6642\u7bc0\u96e8\u7d1b\u7d1b\uff0c\u8def\u4e0a\u884c\u4eba\u6b32\u65b7\u9b42\u3002\u501f\u554f\u9152\u5bb6\u4f55\u8655\u6709\uff0c\u7267\u7ae5\u9059\u6307\u674f\u82b1\u6751\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem21.htm", "7"},
            {"\u675c\u7267", "\u5c71\u884c", "A",
            "\u9060\u4e0a\u5bd2\u5c71\u77f3\u5f91\u659c\uff0c\u767d\u96f2\u6df1\u8655\u6709\u4eba\u5bb6\u3002\u505c\u8eca\u5750\u611b\u6953\u6797\u665a\uff0c\u971c\u8449\u7d05\u65bc\u4e8c\u6708\u82b1\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem8.htm", "7"},
            {"\u675c\u7267", "\u8d64\u58c1", "A",
            "\u6298\u621f\u6c89\u6c99\u9435\u672a\u92b7\uff0c\u81ea\u5c07\u78e8\u6d17\u8a8d\u524d\u671d\u3002\u6771\u98a8\u4e0d\u8207\u5468\u90ce\u4fbf\uff0c\u9285\u96c0\u6625\u6df1\u9396\u4e8c\u55ac\u3002",
            "https://ptls.ncl.edu.tw/poem/70", "7"},
            {"\u675c\u7267", "\u79cb\u5915", "A",
            "\u9280\u71ed\u79cb\u5149\u51b7\u756b\u5c4f\uff0c\u8f15\u7f85\u5c0f\u6247\u64b2\u6d41\u87a2\u3002\u5929\u968e\u591c\u8272\u6dbc\u5982\u6c34\uff0c\u5750\u770b\u727d\u725b\u7e54\u5973\u661f\u3002",
            "https://ptls.ncl.edu.tw/poem/22", "7"},
            {"\u675c\u7267", "\u8d08\u5225", "A",
            "\u591a\u60c5\u537b\u4f3c\u7e3d\u7121\u60c5\uff0c\u70ba\u89ba\u5c0a\u524d\u7b11\u4e0d\u6210\u3002\u881f\u71ed\u6709\u5fc3\u9084\u60dc\u5225\uff0c\u66ff\u4eba\u5782\u6dda\u5230\u5929\u660e\u3002",
            "https://ptls.ncl.edu.tw/poem/69", "7"},
            {"\u675c\u7267", "\u5bc4\u63da\u5dde\u97d3\u7dbd\u5224\u5b98", "A",
            "\u9752\u5c71\u96b1\u96b1\u6c34\u8fe2\u8fe2\uff0c\u79cb\u76e1\u6c5f\u5357\u8349\u672a\u51cb\u3002\u4e8c\u5341\u56db\u6a4b\u660e\u6708\u591c\uff0c\u7389\u4eba\u4f55\u8655\u6559\u5439\u7c2b\u3002",
            "", "7"},
            {"\u675c\u79cb\u5a18", "\u91d1\u7e37\u8863", "YA",
            "\u52f8\u541b\u83ab\u60dc\u91d1\u7e37\u8863\uff0c\u52f8\u541b\u60dc\u53d6\u5c11\u5e74\u6642\u3002\u82b1\u958b\u582a\u6298\u76f4\u9808\u6298\uff0c\u83ab\u5f85\u7121\u82b1\u7a7a\u6298\u679d\u3002",
            "https://ptls.ncl.edu.tw/poem/60", "7"},
            {"\u5b5f\u90ca", "\u904a\u5b50\u541f", "YA",
            "\u6148\u6bcd\u624b\u4e2d\u7dda\uff0c\u904a\u5b50\u8eab\u4e0a\u8863\u3002\u81e8\u884c\u5bc6\u5bc6\u7e2b\uff0c\u610f\u6050\u9072\u9072\u6b78\u3002\u8ab0\u8a00\u5bf8\u8349\u5fc3\uff0c\u5831\u5f97\u4e09\u6625\u6689\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem7.htm", "5"},
            {"\u5b5f\u6d69\u7136", "\u6625\u66c9", "YA",
            "\u6625\u7720\u4e0d\u89ba\u66c9\uff0c\u8655\u8655\u805e\u557c\u9ce5\u3002\u591c\u4f86\u98a8\u96e8\u8072\uff0c\u82b1\u843d\u77e5\u591a\u5c11\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem16.htm", "5"},
            {"\u5b5f\u6d69\u7136", "\u5bbf\u5efa\u5fb7\u6c5f", "A",
            "\u79fb\u821f\u6cca\u7159\u6e1a\uff0c\u65e5\u66ae\u5ba2\u6101\u65b0\u3002\u91ce\u66e0\u5929\u4f4e\u6a39\uff0c\u6c5f\u6e05\u6708\u8fd1\u4eba\u3002",
            "", "5"},
            {"\u5b5f\u6d69\u7136", "\u904e\u6545\u4eba\u838a", "P",
            "\u6545\u4eba\u5177\u96de\u9ecd\uff0c\u9080\u6211\u81f3\u7530\u5bb6\u3002\u7da0\u6a39\u6751\u908a\u5408\uff0c\u9752\u5c71\u90ed\u5916\u659c\u3002",
            "", "5"},
            {"\u5b5f\u6d69\u7136", "\u7559\u5225\u738b\u7dad", "P",
            "\u5bc2\u5bc2\u7adf\u4f55\u5f85\uff0c\u671d\u671d\u7a7a\u81ea\u6b78\u3002\u6b32\u5c0b\u82b3\u8349\u53bb\uff0c\u60dc\u8207\u6545\u4eba\u9055\u3002",
            "", "5"},
            {"\u5b5f\u6d69\u7136", "\u79cb\u767b\u862d\u5c71\u5bc4\u5f35\u4e94", "P",
            "\u5929\u908a\u6a39\u82e5\u85ba\uff0c\u6c5f\u7554\u6d32\u5982\u6708\u3002\u4f55\u7576\u8f09\u9152\u4f86\uff0c\u5171\u9189\u91cd\u967d\u7bc0\u3002",
            "", "5"},
            {"\u5b5f\u6d69\u7136", "\u591c\u6b78\u9e7f\u9580\u5c71\u6b4c", "P",
            "\u5c71\u5bfa\u9418\u9cf4\u665d\u5df2\u660f\uff0c\u6f01\u6881\u6e21\u982d\u722d\u6e21\u55a7\u3002\u4eba\u96a8\u6c99\u8def\u5411\u6c5f\u6751\uff0c\u4f59\u4ea6\u4e58\u821f\u6b78\u9e7f\u9580\u3002",
            "", "7"},
            {"\u5b5f\u6d69\u7136", "\u8207\u8af8\u5b50\u767b\u5cf4\u5c71", "P",
            "\u4eba\u4e8b\u6709\u4ee3\u8b1d\uff0c\u5f80\u4f86\u6210\u53e4\u4eca\u3002\u6c5f\u5c71\u7559\u52dd\u8de1\uff0c\u6211\u8f29\u5fa9\u767b\u81e8\u3002",
            "", "5"},
            {"\u5b5f\u6d69\u7136", "\u65e9\u5bd2\u6c5f\u4e0a\u6709\u61f7", "P",
            "\u6728\u843d\u96c1\u5357\u6e21\uff0c\u5317\u98a8\u6c5f\u4e0a\u5bd2\u3002\u6211\u5bb6\u8944\u6c34\u66f2\uff0c\u9059\u9694\u695a\u96f2\u7aef\u3002",
            "", "5"},
            {"\u67f3\u5b97\u5143", "\u6c5f\u96ea", "A",
            "\u5343\u5c71\u9ce5\u98db\u7d55\uff0c\u842c\u5f91\u4eba\u8e64\u6ec5\u3002\u5b64\u821f\u84d1\u7b20\u7fc1\uff0c\u7368\u91e3\u5bd2\u6c5f\u96ea\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem22.htm", "5"},
            {"\u67f3\u5b97\u5143", "\u6f01\u7fc1", "P",
            "\u6f01\u7fc1\u591c\u508d\u897f\u5dd6\u5bbf\uff0c\u66c9\u6c72\u6e05\u6e58\u71c3\u695a\u7af9\u3002\u7159\u92b7\u65e5\u51fa\u4e0d\u898b\u4eba\uff0c\u6b38\u4e43\u4e00\u8072\u5c71\u6c34\u7da0\u3002",
            "", "7"},
            {"\u97cb\u838a", "\u91d1\u9675\u5716", "A",
            "\u6c5f\u96e8\u970f\u970f\u6c5f\u8349\u9f4a\uff0c\u516d\u671d\u5982\u5922\u9ce5\u7a7a\u557c\u3002\u7121\u60c5\u6700\u662f\u53f0\u57ce\u67f3\uff0c\u4f9d\u820a\u7159\u7c60\u5341\u91cc\u5824\u3002",
            "", "7"},
            {"\u97cb\u61c9\u7269", "\u6ec1\u5dde\u897f\u6f97", "A",
            "\u7368\u6190\u5e7d\u8349\u6f97\u908a\u751f\uff0c\u4e0a\u6709\u9ec3\u9e1d\u6df1\u6a39\u9cf4\u3002\u6625\u6f6e\u5e36\u96e8\u665a\u4f86\u6025\uff0c\u91ce\u6e21\u7121\u4eba\u821f\u81ea\u6a6b\u3002",
            "https://ptls.ncl.edu.tw/poem/66", "7"},
            {"\u97cb\u61c9\u7269", "\u79cb\u591c\u5bc4\u90b1\u54e1\u5916", "A",
            "\u61f7\u541b\u5c6c\u79cb\u591c\uff0c\u6563\u6b65\u8a60\u6dbc\u5929\u3002\u7a7a\u5c71\u677e\u5b50\u843d\uff0c\u5e7d\u4eba\u61c9\u672a\u7720\u3002",
            "", "5"},
            {"\u97cb\u61c9\u7269", "\u6771\u90ca", "P",
            "\u540f\u820d\u8dfc\u7d42\u5e74\uff0c\u51fa\u90ca\u66e0\u6e05\u66d9\u3002\u694a\u67f3\u6563\u548c\u98a8\uff0c\u9752\u5c71\u6fb9\u543e\u616e\u3002",
            "", "5"},
            {"\u5d14\u9865", "\u9ec3\u9db4\u6a13", "YP",
            "\u6614\u4eba\u5df2\u4e58\u9ec3\u9db4\u53bb\uff0c\u6b64\u5730\u7a7a\u9918\u9ec3\u9db4\u6a13\u3002\u9ec3\u9db4\u4e00\u53bb\u4e0d\u5fa9\u8fd4\uff0c\u767d\u96f2\u5343\u8f09\u7a7a\u60a0\u60a0\u3002",
            "https://ptls.ncl.edu.tw/poem/59", "7"},
            {"\u5d14\u9865", "\u9577\u5e72\u884c", "A",
            "\u541b\u5bb6\u4f55\u8655\u4f4f\uff0c\u59be\u4f4f\u5728\u6a6b\u5858\u3002\u505c\u8239\u66ab\u501f\u554f\uff0c\u6216\u6050\u662f\u540c\u9109\u3002",
            "", "5"},
            {"\u5d14\u8b77", "\u984c\u90fd\u57ce\u5357\u5e84", "A",
            "\u53bb\u5e74\u4eca\u65e5\u6b64\u9580\u4e2d\uff0c\u4eba\u9762\u6843\u82b1\u76f8\u6620\u7d05\u3002\u4eba\u9762\u4e0d\u77e5\u4f55\u8655\u53bb\uff0c\u6843\u82b1\u4f9d\u820a\u7b11\u6625\u98a8\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem19.htm", "7"},
            {"\u5f35\u4e5d\u9f61", "\u671b\u6708\u61f7\u9060", "P",
            "\u6d77\u4e0a\u751f\u660e\u6708\uff0c\u5929\u6daf\u5171\u6b64\u6642\u3002\u60c5\u4eba\u6028\u9059\u591c\uff0c\u7adf\u5915\u8d77\u76f8\u601d\u3002",
            "", "5"},
            {"\u5f35\u7e7c", "\u6953\u6a4b\u591c\u6cca", "YA",
            "\u6708\u843d\u70cf\u557c\u971c\u6eff\u5929\uff0c\u6c5f\u6953\u6f01\u706b\u5c0d\u6101\u7720\u3002\u59d1\u8607\u57ce\u5916\u5bd2\u5c71\u5bfa\uff0c\u591c\u534a\u9418\u8072\u5230\u5ba2\u8239\u3002",
            "https://ptls.ncl.edu.tw/poem/20", "7"},
            {"\u5f35\u7e7c", "\u79cb\u601d", "YA",
            "\u6d1b\u967d\u57ce\u88e1\u898b\u79cb\u98a8\uff0c\u6b32\u4f5c\u5bb6\u66f8\u610f\u842c\u91cd\u3002\u5fa9\u6050\u5306\u5306\u8aaa\u4e0d\u76e1\uff0c\u884c\u4eba\u81e8\u767c\u53c8\u958b\u5c01\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem1.htm", "7"},
            {"\u5f35\u65ed", "\u6843\u82b1\u6eaa", "A",
            "\u96b1\u96b1\u98db\u6a4b\u9694\u91ce\u7159\uff0c\u77f3\u78ef\u897f\u7554\u554f\u6f01\u8239\u3002\u6843\u82b1\u76e1\u65e5\u96a8\u6d41\u6c34\uff0c\u6d1e\u5728\u6e05\u6eaa\u4f55\u8655\u908a\u3002",
            "https://ptls.ncl.edu.tw/poem/44", "7"},
            {"\u5f35\u795c", "\u984c\u91d1\u9675\u6e21", "A",
            "\u91d1\u9675\u6d25\u6e21\u5c0f\u5c71\u6a13\uff0c\u4e00\u5bbf\u884c\u4eba\u81ea\u53ef\u6101\u3002\u6f6e\u843d\u591c\u6c5f\u659c\u6708\u88e1\uff0c\u5169\u4e09\u661f\u706b\u662f\u74dc\u5dde\u3002",
            "https://ptls.ncl.edu.tw/poem/50", "7"},
            {"\u5f35\u795c", "\u8d08\u5167\u4eba", "A",
            "\u7981\u9580\u5bae\u6a39\u6708\u75d5\u904e\uff0c\u5a9a\u773c\u60df\u770b\u5bbf\u9dfa\u5de2\u3002\u659c\u62d4\u7389\u91f5\u71c8\u5f71\u7554\uff0c\u5254\u958b\u7d05\u7130\u6551\u98db\u86fe\u3002",
            "", "7"},
            {"\u5f35\u795c", "\u96c6\u9748\u53f0", "A",
            "\u65e5\u5149\u659c\u7167\u96c6\u9748\u53f0\uff0c\u7d05\u6a39\u82b1\u8fce\u66c9\u9732\u958b\u3002\u6628\u591c\u4e0a\u7687\u65b0\u6388\u83c9\uff0c\u592a\u771f\u542b\u7b11\u5165\u7c3e\u4f86\u3002",
            "", "7"},
            {"\u5f35\u795c", "\u4f55\u6eff\u5b50", "A",
            "\u6545\u570b\u4e09\u5343\u91cc\uff0c\u6df1\u5bae\u4e8c\u5341\u5e74\u3002\u4e00\u8072\u4f55\u6eff\u5b50\uff0c\u96d9\u6dda\u843d\u541b\u524d\u3002",
            "", "5"},
            {"\u5f35\u82e5\u865b", "\u6625\u6c5f\u82b1\u6708\u591c", "P",
            "\u6625\u6c5f\u6f6e\u6c34\u9023\u6d77\u5e73\uff0c\u6d77\u4e0a\u660e\u6708\u5171\u6f6e\u751f\u3002\u7069\u7069\u96a8\u6ce2\u5343\u842c\u91cc\uff0c\u4f55\u8655\u6625\u6c5f\u7121\u6708\u660e\u3002",
            "\u6625\u6c5f\u82b1\u6708\u591c", "7"},
            {"\u5289\u65b9\u5e73", "\u6708\u591c", "A",
            "\u66f4\u6df1\u6708\u8272\u534a\u4eba\u5bb6\uff0c\u5317\u6597\u95cc\u5e72\u5357\u6597\u659c\u3002\u4eca\u591c\u504f\u77e5\u6625\u6c23\u6696\uff0c\u87f2\u8072\u65b0\u900f\u7da0\u7a97\u7d17\u3002",
            "", "7"},
            {"\u5289\u65b9\u5e73", "\u6625\u6028", "A",
            "\u7d17\u7a97\u65e5\u843d\u6f38\u9ec3\u660f\uff0c\u91d1\u5c4b\u7121\u4eba\u898b\u6dda\u75d5\u3002\u5bc2\u5bde\u7a7a\u5ead\u6625\u6b32\u665a\uff0c\u68a8\u82b1\u6eff\u5730\u4e0d\u958b\u9580\u3002",
            "", "7"},
            {"\u5289\u9577\u537f", "\u5f48\u7434", "A",
            "\u6ce0\u6ce0\u4e03\u5f26\u4e0a\uff0c\u975c\u807d\u677e\u98a8\u5bd2\u3002\u53e4\u8abf\u96d6\u81ea\u611b\uff0c\u4eca\u4eba\u591a\u4e0d\u5f48\u3002",
            "", "5"},
            {"\u5289\u79b9\u932b", "\u70cf\u8863\u5df7", "A",
            "\u6731\u96c0\u6a4b\u908a\u91ce\u8349\u82b1\uff0c\u70cf\u8863\u5df7\u53e3\u5915\u967d\u659c\u3002\u820a\u6642\u738b\u8b1d\u5802\u524d\u71d5\uff0c\u98db\u5165\u5c0b\u5e38\u767e\u59d3\u5bb6\u3002",
            "https://ptls.ncl.edu.tw/poem/15", "7"},
            {"\u5289\u79b9\u932b", "\u7af9\u679d\u8a5e", "A",
            "\u694a\u67f3\u9752\u9752\u6c5f\u6c34\u5e73\uff0c\u805e\u90ce\u6c5f\u4e0a\u8e0f\u6b4c\u8072\u3002\u6771\u908a\u65e5\u51fa\u897f\u908a\u96e8\uff0c\u9053\u662f\u7121\u6674\u9084\u662f\u6674\uff1f",
            "", "7"},
            {"\u5289\u79b9\u932b", "\u6625\u8a5e", "A",
            "\u65b0\u599d\u5b9c\u9762\u4e0b\u6731\u6a13\uff0c\u6df1\u9396\u6625\u5149\u4e00\u9662\u6101\u3002\u884c\u5230\u4e2d\u5ead\u6578\u82b1\u6735\uff0c\u873b\u8713\u98db\u4e0a\u7389\u6414\u982d\u3002",
            "", "7"},
            {"\u5289\u79b9\u932b", "\u897f\u585e\u5c71\u61f7\u53e4", "P",
            "\u4eba\u4e16\u5e7e\u56de\u50b7\u5f80\u4e8b\uff0c\u5c71\u5f62\u4f9d\u820a\u6795\u5bd2\u6d41\u3002\u5f9e\u4eca\u56db\u6d77\u70ba\u5bb6\u65e5\uff0c\u6545\u58d8\u856d\u856d\u8606\u837b\u79cb\u3002",
            "", "7"},
            {"\u8cc0\u77e5\u7ae0", "\u56de\u9109\u5076\u66f8", "YA",
            "\u5c11\u5c0f\u96e2\u5bb6\u8001\u5927\u56de\uff0c\u9109\u97f3\u7121\u6539\u9b22\u6bdb\u8870\u3002\u5152\u7ae5\u76f8\u898b\u4e0d\u76f8\u8b58\uff0c\u7b11\u554f\u5ba2\u5f9e\u4f55\u8655\u4f86\u3002",
            "https://ptls.ncl.edu.tw/poem/55", "7"},
            {"\u8cc0\u77e5\u7ae0", "\u8a60\u67f3", "A",
            "\u78a7\u7389\u599d\u6210\u4e00\u6a39\u9ad8\uff0c\u842c\u689d\u5782\u4e0b\u7da0\u7d72\u7d5b\u3002\u4e0d\u77e5\u7d30\u8449\u8ab0\u88c1\u51fa\uff0c\u4e8c\u6708\u6625\u98a8\u4f3c\u526a\u5200\u3002",
            "https://ptls.ncl.edu.tw/poem/16", "7"},
            {"\u6eab\u5ead\u7b60", "\u8607\u6b66\u5edf", "P",
            "\u8607\u6b66\u9b42\u92b7\u6f22\u4f7f\u524d\uff0c\u53e4\u7960\u9ad8\u6a39\u5169\u832b\u7136\u3002\u96f2\u908a\u96c1\u65b7\u80e1\u5929\u6708\uff0c\u96b4\u4e0a\u7f8a\u6b78\u585e\u8349\u7159\u3002",
            "", "7"},
            {"\u6eab\u5ead\u7b60", "\u7464\u745f\u6028", "A",
            "\u51b0\u7c1f\u9280\u5e8a\u5922\u4e0d\u6210\uff0c\u78a7\u5929\u5982\u6c34\u591c\u96f2\u8f15\u3002\u96c1\u8072\u9060\u904e\u701f\u6e58\u53bb\uff0c\u5341\u4e8c\u6a13\u4e2d\u6708\u81ea\u660e\u3002",
            "", "7"},
            {"\u97d3\u6108", "\u521d\u6625\u5c0f\u96e8", "A",
            "\u5929\u8857\u5c0f\u96e8\u6f64\u5982\u9165\uff0c\u8349\u8272\u9059\u770b\u8fd1\u537b\u7121\u3002\u6700\u662f\u4e00\u5e74\u6625\u597d\u8655\uff0c\u7d55\u52dd\u7159\u67f3\u6eff\u7687\u90fd\u3002",
            "", "7"},
            {"\u97d3\u6108", "\u5c71\u77f3", "P",
            "\u5c71\u77f3\u7296\u78ba\u884c\u5f91\u5fae\uff0c\u9ec3\u660f\u5230\u5bfa\u8759\u8760\u98db\u3002\u5347\u5802\u5750\u968e\u65b0\u96e8\u8db3\uff0c\u82ad\u8549\u8449\u5927\u6894\u5b50\u80a5\u3002",
            "", "7"},
            {"\u97d3\u7fc3", "\u5bd2\u98df", "A",
            "\u6625\u57ce\u7121\u8655\u4e0d\u98db\u82b1\uff0c\u5bd2\u98df\u6771\u98a8\u5fa1\u67f3\u659c\u3002\u65e5\u66ae\u6f22\u5bae\u50b3\u881f\u71ed\uff0c\u8f15\u7159\u6563\u5165\u4e94\u4faf\u5bb6\u3002",
            "", "7"},
            {"\u97d3\u5053", "\u5df2\u6dbc", "P",
            "\u78a7\u95cc\u5e72\u5916\u7e61\u7c3e\u5782\uff0c\u7329\u8272\u5c4f\u98a8\u756b\u6298\u679d\u3002\u516b\u5c3a\u9f8d\u9b1a\u65b9\u9326\u8925\uff0c\u5df2\u6dbc\u5929\u6c23\u672a\u5bd2\u6642\u3002",
            "", "7"},
            {"\u9673\u5b50\u6602", "\u767b\u5e7d\u5dde\u53f0\u6b4c", "YA",
            "\u524d\u4e0d\u898b\u53e4\u4eba\uff0c\u5f8c\u4e0d\u898b\u4f86\u8005\u3002\u5ff5\u5929\u5730\u4e4b\u60a0\u60a0\uff0c\u7368\u6134\u7136\u800c\u6d95\u4e0b\u3002",
            "https://ptls.ncl.edu.tw/poem/83", "5"},
            {"\u7956\u8a60", "\u7d42\u5357\u671b\u9918\u96ea", "A",
            "\u7d42\u5357\u9670\u5dba\u79c0\uff0c\u7a4d\u96ea\u6d6e\u96f2\u7aef\u3002\u6797\u8868\u660e\u973d\u8272\uff0c\u57ce\u4e2d\u589e\u66ae\u5bd2\u3002",
            "", "5"},
            {"\u91d1\u660c\u7dd2", "\u6625\u6028", "A",
            "\u6253\u8d77\u9ec3\u9daf\u5152\uff0c\u83ab\u6559\u679d\u4e0a\u557c\u3002\u557c\u6642\u9a5a\u59be\u5922\uff0c\u4e0d\u5f97\u5230\u907c\u897f\u3002",
            "", "5"},
            {"\u8cc8\u5cf6", "\u5c0b\u96b1\u8005\u4e0d\u9047", "YA",
            "\u677e\u4e0b\u554f\u7ae5\u5b50\uff0c\u8a00\u5e2b\u63a1\u85e5\u53bb\u3002\u53ea\u5728\u6b64\u5c71\u4e2d\uff0c\u96f2\u6df1\u4e0d\u77e5\u8655\u3002",
            "https://ptls.ncl.edu.tw/poem/34", "5"},
            {"\u76e7\u7db8", "\u585e\u4e0b\u66f2", "A",
            "\u6708\u9ed1\u96c1\u98db\u9ad8\uff0c\u55ae\u4e8e\u591c\u9041\u9003\u3002\u6b32\u5c07\u8f15\u9a0e\u9010\uff0c\u5927\u96ea\u6eff\u5f13\u5200\u3002",
            "", "5"},
            {"\u9ec3\u5de2", "\u984c\u83ca\u82b1", "A",
            "\u98af\u98af\u897f\u98a8\u6eff\u9662\u683d\uff0c\u854a\u5bd2\u9999\u51b7\u8776\u96e3\u4f86\u3002\u4ed6\u5e74\u6211\u82e5\u70ba\u9752\u5e1d\uff0c\u5831\u8207\u6843\u82b1\u4e00\u8655\u958b\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem14.htm", "7"},
            {"\u9867\u6cc1", "\u5bae\u8a5e", "A",
            "\u7389\u6a13\u5929\u534a\u8d77\u7b19\u6b4c\uff0c\u98a8\u9001\u5bae\u5b2a\u7b11\u8a9e\u548c\u3002\u6708\u6bbf\u5f71\u958b\u805e\u591c\u6f0f\uff0c\u6c34\u6676\u7c3e\u5377\u8fd1\u79cb\u6cb3\u3002",
            "", "7"},
            {"\u6b0a\u5fb7\u8f3f", "\u7389\u53f0\u9ad4", "A",
            "\u6628\u591c\u88d9\u5e36\u89e3\uff0c\u4eca\u671d\u87e2\u5b50\u98db\u3002\u925b\u83ef\u4e0d\u53ef\u68c4\uff0c\u83ab\u662f\u84bf\u7827\u6b78\u3002",
            "", "5"},
            {"\u99f1\u8cd3\u738b", "\u548f\u9d5d", "YA",
            "\u9d5d\u3001\u9d5d\u3001\u9d5d\uff0c\u66f2\u9805\u5411\u5929\u6b4c\u3002\u767d\u6bdb\u6d6e\u7da0\u6c34\uff0c\u7d05\u638c\u64a5\u6e05\u6ce2\u3002",
            "https://www.rthk.hk/chiculture/chipoem/poem11.htm", "5"},
            {"\u99f1\u8cd3\u738b", "\u6613\u6c34\u9001\u5225", "A",
            "\u6b64\u5730\u5225\u71d5\u4e39\uff0c\u58ef\u58eb\u9aee\u885d\u51a0\u3002\u6614\u6642\u4eba\u5df2\u6c92\uff0c\u4eca\u65e5\u6c34\u7336\u5bd2\u3002",
            "https://ptls.ncl.edu.tw/poem/77", "5"},
            {"\u5143\u7a39", "\u884c\u5bae", "A",
            "\u5be5\u843d\u53e4\u884c\u5bae\uff0c\u5bae\u82b1\u5bc2\u5bde\u7d05\u3002\u767d\u982d\u5bae\u5973\u5728\uff0c\u9592\u5750\u8aaa\u7384\u5b97\u3002",
            "", "5"},
    };
    /**
     * Pool of row indices not yet asked in the current cycle. getTopic removes each drawn index
     * and rebuilds the pool only once it is empty, so no row repeats until every eligible row has
     * been asked.
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();
    /**
     * Distractor candidates among rows whose line-length column is "5". generateAnswerData draws
     * wrong options only from the list that matches the topic row, so this list must hold enough
     * rows whenever such a row is asked.
     */
    private List<Integer> gTangPoems5Indexs = new ArrayList<Integer>();
    /**
     * Distractor candidates among rows whose line-length column is anything other than "5"; both
     * filling loops send every such row here.
     */
    private List<Integer> gTangPoems7Indexs = new ArrayList<Integer>();
    /**
     * Value of gGameClassic when the pool was last reset. getTopic compares it with the current
     * setting to detect a switch and drop the old pool.
     */
    private int gPreviousTopicGameClassic = 0;
    /**
     * Rows already accepted as wrong options for the current question. generateAnswerData uses it
     * to reject repeated rows and, for some types, repeated authors or titles. The correct row is
     * not stored here.
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    /**
     * Adds nothing to the parent's setup. The data table is a field initializer, so it already
     * exists when this runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Resets this class's draw state on top of the parent's reset.
     */
    @Override
    public void initialData() {
        super.initialData();
        // Emptying the pool makes the next getTopic rebuild it, together with both line-length
        // lists, for the current setting.
        gDatasIndex.clear();

        // Recording the setting here lets getTopic tell later whether it changed. Without it the
        // stored value would stay 0, a nonzero setting would reset the pool on every call, and
        // rows could repeat within a cycle.
        gPreviousTopicGameClassic = gGameClassic;
    }

    /**
     * Produces one question. It refreshes the pool if needed, draws a row without replacement,
     * builds the link, prompt and answer type, shows the prompt and then hands over to getAnswer.
     */
    @Override
    public void getTopic(String previousTopicAnswer) {
        // The parent's getTopic runs first, before any pool check here.
        super.getTopic(previousTopicAnswer);

        // A switch between setting 1 (flagged rows only) and setting 2 (all rows) must drop the
        // old pool. Otherwise rows from the previous set would keep being drawn until the pool ran
        // dry.
        if (gPreviousTopicGameClassic != gGameClassic)
            initialData();

        // The pool is rebuilt only when it is empty, so each eligible row is asked once per cycle.
        // The line-length lists are rebuilt at the same moment so they cover the same eligible
        // set.
        if (gDatasIndex.size() == 0) {
            // The length lists are cleared only alongside a pool rebuild. During a cycle they keep
            // every eligible row, including rows already asked, so wrong options can come from
            // earlier questions.
            gTangPoems5Indexs.clear();
            gTangPoems7Indexs.clear();
            // Setting 1 keeps rows whose flag column starts with "Y": "YA" and "YP" pass, while
            // "A" and "P" do not. Wrong options are then also drawn only from these rows.
            if (gGameClassic == 1) {
                for (int idx = 0; idx < gDatas.length; idx++) {
                    if (gDatas[idx][2].startsWith("Y")) {
                        gDatasIndex.add(idx);
                        // Column 5 splits rows by line length. Any value other than "5" goes to
                        // the seven list.
                        if (gDatas[idx][5].equals("5"))
                            gTangPoems5Indexs.add(idx);
                        else
                            gTangPoems7Indexs.add(idx);
                    }
                }
            } else if (gGameClassic == 2) {
                // Setting 2 uses every row, so both the pool and the length lists cover the whole
                // table.
                for (int idx = 0; idx < gDatas.length; idx++) {
                    gDatasIndex.add(idx);
                    if (gDatas[idx][5].equals("5"))
                        gTangPoems5Indexs.add(idx);
                    else
                        gTangPoems7Indexs.add(idx);
                }
            }
        }

        // Math.random returns a value in [0, 1), so the product truncates to a valid position.
        // With 3 rows left and a draw of 0.7, the product is 2.1 and position 2 is taken.
        int randIndex = (int) (Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(randIndex);
        // randIndex is a primitive int, so remove(int) drops that position rather than searching
        // for an equal Integer value. This removal is what makes the draw without replacement.
        gDatasIndex.remove(randIndex);

        // The link comes from the row's link column plus author and title joined together, with
        // false as the third argument. Rows with an empty link column still pass their author and
        // title.
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][4], gDatas[gTopicLoc][0] + gDatas[gTopicLoc][1], false);
        // Passing -1 makes generateTopicData choose the question type at random. It must run
        // before the answer type is set, because that choice reads gTopicMode.
        generateTopicData(gTopicLoc, -1);

        // Only the two ordering types use the drag answer widget. Every other type, including 4,
        // uses text options.
        if (gTopicMode == 12 || gTopicMode == 52)
            setAnswerType("drag");
        else
            setAnswerType("text");

        // The prompt goes into the topicDesc text view inside the topicRow layout.
        View topicView = findViewById(R.id.topicRow);
        // Only the type 4 prompt goes through Html.fromHtml, so only its resource string is read
        // as HTML. Other prompts are set as plain text.
        if (gTopicMode != 4)
            ((TextView) topicView.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        else
            ((TextView) topicView.findViewById(R.id.topicDesc)).setText(Html.fromHtml(gTopicDesc));

        // Answer setup is left to the parent's getAnswer, which runs once gTopicMode, gTopicLoc
        // and gTopicDesc are all in place.
        getAnswer();
    }

    /**
     * Chooses the question type when mode is -1, or takes the given one, then fills gTopicDesc
     * from a string resource by replacing its placeholders with columns of the row at topicLoc.
     */
    @Override
    public void generateTopicData(int topicLoc, int mode) {
        // An explicit mode skips all random choice, including the conversion of 1 to 12 and 5 to
        // 52. This is how export gets exactly the types it lists.
        if (mode == -1) {
            if (gGameClassic == 1) {
                // In setting 1, topics are always fill-in-the-blank while gTopicNum is at most 4.
                // Later topics draw 0 to 5 evenly.
                if (gTopicNum <= 4)
                    gTopicMode = 4;
                else
                    gTopicMode = (int) (Math.random() * 6);
            } else if (gGameClassic == 2) {
                // Setting 2 draws 1 to 5, so type 0 never comes from this random path.
                gTopicMode = (int) (Math.random() * 5) + 1;
            }

            // Types 1 and 5 become their drag forms 12 and 52 on a coin flip in setting 1, and
            // always in setting 2. As a result, setting 2 yields 2, 3, 4, 12 and 52 at one fifth
            // each. Setting 1, after its opening topics, yields 0, 2, 3 and 4 at one sixth each,
            // and 1, 12, 5 and 52 at one twelfth each.
            if (gTopicMode == 1 || gTopicMode == 5) {
                // (int)(Math.random() * 2) is 1 when the draw is at least 0.5, which gives the
                // even coin flip.
                if (((int) (Math.random() * 2) == 1) || gGameClassic == 2)
                    gTopicMode = (gTopicMode == 1) ? 12 : 52;
            }
        } else
            gTopicMode = mode;

        // Each type fills the placeholder xxx, and for some also yyy, NNN or MMM, with the author,
        // title or content column. The columns generateAnswerData later puts into the options must
        // match what each prompt asks. Titles have line breaks stripped before going into yyy,
        // because one row's title holds an embedded break.
        if (gTopicMode == 0)
            gTopicDesc = getString(R.string.label_poems_user_which_product).replace("xxx", gDatas[topicLoc][0]);
        else if (gTopicMode == 1)
            gTopicDesc = getString(R.string.label_poems_user_which_content).replace("xxx", gDatas[topicLoc][0]);
        else if (gTopicMode == 2)
            gTopicDesc = getString(R.string.label_poems_content_which_user).replace("xxx", gDatas[topicLoc][3]);
        else if (gTopicMode == 3)
            gTopicDesc = getString(R.string.label_poems_content_which_product).replace("xxx", gDatas[topicLoc][3]);
        else if (gTopicMode == 4 || gTopicMode == 40) {
            // getOneWords picks one phrase at random, and the same string is kept in gWords so it
            // can become the correct option.
            gWords = getOneWords(gDatas[topicLoc][3]);
            // String.replace swaps every occurrence, so a phrase that appears twice in the poem,
            // or inside a longer phrase, is blanked in each place.
            String strTmp = gDatas[topicLoc][3].replace(gWords, "＿＿＿");
            // Types 4 and 40 build the same blanked text and put the author into NNN and the title
            // into MMM. They differ only in which resource string wraps it. Within this class,
            // only ExportTopicProcess passes 40.
            if (gTopicMode == 4)
                gTopicDesc = getString(R.string.label_poems_content_which_space).replace("xxx", strTmp).replace("NNN", gDatas[topicLoc][0]).replace("MMM", gDatas[topicLoc][1]);
            else
                gTopicDesc = getString(R.string.label_poems_content_which_space_no_font).replace("xxx", strTmp).replace("NNN", gDatas[topicLoc][0]).replace("MMM", gDatas[topicLoc][1]);
        } else if (gTopicMode == 5)
            gTopicDesc = getString(R.string.label_poems_user_prod_which_content).replace("xxx", gDatas[topicLoc][0]).replace("yyy", gDatas[topicLoc][1].replace("\n", ""));
        else if (gTopicMode == 12 || gTopicMode == 52)
            gTopicDesc = getString(R.string.label_poems_user_prod_which_content_sort).replace("xxx", gDatas[topicLoc][0]).replace("yyy", gDatas[topicLoc][1].replace("\n", ""));
    }

    @Override
    public void getAnswer() {
        super.getAnswer();
    }

    /**
     * Fills gTopicAnswerList with one option per answer view. The slot at gAnswerLoc gets the
     * topic row, and every other slot gets a random row of the same line length that passes the
     * current type's rules. gAnswer receives the text of the correct slot.
     */
    @Override
    public void generateAnswerData(int topicLoc) {
        // Cleared for each question so the repeat checks compare only with this question's
        // distractors.
        gExistIndex.clear();

        // The option count is taken from gAnswerTextView, so gTopicAnswerList must have at least
        // as many slots.
        for (int ansIdx = 0; ansIdx < gAnswerTextView.length; ansIdx++) {
            int answerLoc = -1;
            // gAnswerLoc must already hold the position of the correct option. The topic row goes
            // into that slot without any checks.
            if (ansIdx == gAnswerLoc)
                answerLoc = topicLoc;
            else {
                boolean isGood = false;
                // Draws, tests and repeats until a candidate passes. The loop has no attempt
                // limit, so the matching length list must hold enough rows that satisfy the
                // current type's rules to fill every wrong slot.
                do {
                    // Distractors come only from rows with the same line length as the topic, so
                    // all options have five-character lines or all have seven-character lines.
                    // Both lists are filled in getTopic, and for export in ExportTopicProcess.
                    if (gDatas[topicLoc][5].equals("5"))
                        answerLoc = gTangPoems5Indexs.get((int) (Math.random() * gTangPoems5Indexs.size()));
                    else
                        answerLoc = gTangPoems7Indexs.get((int) (Math.random() * gTangPoems7Indexs.size()));

                    // Starting from true means a type with no branch below accepts any row that
                    // then passes the final duplicate check.
                    isGood = true;

                    if (gTopicMode == 0) {
                        // For title options, a distractor must be another row, by another author,
                        // with a title different from the topic's.
                        isGood = ((answerLoc != topicLoc) && (!gDatas[answerLoc][0].equals(gDatas[topicLoc][0]) && (!gDatas[answerLoc][1].equals(gDatas[topicLoc][1]))));

                        // Only a candidate that already passed the author and title tests is
                        // compared with the titles of earlier distractors. As a result, two rows
                        // that share a title cannot both appear.
                        if (isGood) {
                            for (int anotherAnswerLoc : gExistIndex) {
                                if (gDatas[answerLoc][1].equals(gDatas[anotherAnswerLoc][1]))
                                    isGood = false;
                            }
                        }
                    } else if (gTopicMode == 1) {
                        // For content options from an author, only rows by other authors qualify,
                        // so no wrong option is another poem by the author being asked about.
                        isGood = ((answerLoc != topicLoc) && (!gDatas[answerLoc][0].equals(gDatas[topicLoc][0])));
                    } else if (gTopicMode == 2) {
                        // For author options, the distractor's author must differ from the topic's
                        // and from every distractor already chosen, so all author names shown are
                        // distinct.
                        isGood = ((answerLoc != topicLoc) && (!gDatas[answerLoc][0].equals(gDatas[topicLoc][0])));

                        if (isGood) {
                            for (int anotherAnswerLoc : gExistIndex) {
                                if (gDatas[answerLoc][0].equals(gDatas[anotherAnswerLoc][0]))
                                    isGood = false;
                            }
                        }
                    } else if (gTopicMode == 3) {
                        // For title options from content, a title must differ from the topic title
                        // and from titles already shown, because the table holds several rows with
                        // equal titles.
                        isGood = ((answerLoc != topicLoc) && (!gDatas[answerLoc][1].equals(gDatas[topicLoc][1])));

                        if (isGood) {
                            for (int anotherAnswerLoc : gExistIndex) {
                                if (gDatas[answerLoc][1].equals(gDatas[anotherAnswerLoc][1]))
                                    isGood = false;
                            }
                        }
                    } else if (gTopicMode == 4 || gTopicMode == 40)
                        isGood = (answerLoc != topicLoc);
                    else if (gTopicMode == 5)
                        isGood = (answerLoc != topicLoc) && (!gDatas[answerLoc][0].equals(gDatas[topicLoc][0]) || (!gDatas[answerLoc][1].equals(gDatas[topicLoc][1])));

                    // A last check, applied to every type, rejects a row already used as a
                    // distractor in this question.
                    if (isGood) {
                        for (int anotherAnswerLoc : gExistIndex) {
                            if (answerLoc == anotherAnswerLoc)
                                isGood = false;
                        }
                    }
                } while (!isGood);

                // A row is recorded only after it is accepted, so later slots are tested against
                // it. The correct row is not added.
                gExistIndex.add(answerLoc);
            }

            // The option text depends on the type: titles for 0 and 3, authors for 2, formatted
            // content for 1 and 5, and single phrases for 4 and 40.
            if (gTopicMode == 0) {
                // Line breaks inside a title are removed for this type.
                gTopicAnswerList[ansIdx] = gDatas[answerLoc][1].replace("\n", "");
                if (ansIdx == gAnswerLoc)
                    gAnswer = gTopicAnswerList[ansIdx];
            } else if (gTopicMode == 1) {
                // Content is split into lines by adding a newline after each full-width comma,
                // full stop and question mark. A poem ending in a full stop therefore ends with a
                // newline.
                gTopicAnswerList[ansIdx] = gDatas[answerLoc][3].replaceAll("，", "，\n").replaceAll("。", "。\n").replaceAll("？", "？\n");
                // gAnswer holds exactly the same formatted text as the correct option, so
                // comparing it with an option's text matches.
                if (ansIdx == gAnswerLoc)
                    gAnswer = gTopicAnswerList[ansIdx];
            } else if (gTopicMode == 2) {
                gTopicAnswerList[ansIdx] = gDatas[answerLoc][0];
                if (ansIdx == gAnswerLoc)
                    gAnswer = gTopicAnswerList[ansIdx];
            } else if (gTopicMode == 3) {
                gTopicAnswerList[ansIdx] = gDatas[answerLoc][1];
                if (ansIdx == gAnswerLoc)
                    gAnswer = gTopicAnswerList[ansIdx];
            } else if (gTopicMode == 4 || gTopicMode == 40) {
                // The correct slot reuses gWords, the exact phrase blanked in the prompt, instead
                // of drawing again. Wrong slots each take a random phrase from their own row.
                if (ansIdx == gAnswerLoc) {
                    gTopicAnswerList[ansIdx] = gWords;
                    gAnswer = gTopicAnswerList[ansIdx];
                } else
                    gTopicAnswerList[ansIdx] = getOneWords(gDatas[answerLoc][3]);
            } else if (gTopicMode == 5) {
                gTopicAnswerList[ansIdx] = gDatas[answerLoc][3].replaceAll("，", "，\n").replaceAll("。", "。\n").replaceAll("？", "？\n");
                if (ansIdx == gAnswerLoc)
                    gAnswer = gTopicAnswerList[ansIdx];
            }
        }
    }

    /**
     * Fills the answer widgets for the current gTopicMode and gTopicLoc, so generateTopicData must
     * already have run for that row.
     */
    @Override
    public void setAnswerView() {
        // The parent's view setup runs first.
        super.setAnswerView();

        // This branch must agree with the answer type chosen in getTopic: drag for 12 and 52, text
        // for every other type.
        if (gTopicMode == 12 || gTopicMode == 52) {
            // Ordering types use no distractors. The poem's own phrases become the drag items, and
            // GetAnswerDragDatas also sets gAnswer.
            List<Map> dragDatas = GetAnswerDragDatas(gDatas[gTopicLoc][3]);
            convertDatasToDragListView(dragDatas);
        } else {
            // Options are generated here, when the view is set up, so each call draws fresh
            // distractors.
            generateAnswerData(gTopicLoc);
            // Views and answer slots are matched by the same index.
            for (int idx = 0; idx < gAnswerTextView.length; idx++)
                gAnswerTextView[idx].setText(gTopicAnswerList[idx]);
        }
    }

    /**
     * Splits the text at full-width comma, full stop, question mark and semicolon, and returns one
     * resulting phrase at random. For four phrases, each ending in a comma or full stop, the list
     * holds four entries and a draw of 0.6 picks index 2.
     */
    private String getOneWords(String origWords) {
        List<String> tmpWords = new ArrayList<String>();
        // The comma is split first, then each piece by full stop, question mark and semicolon in
        // turn. Any mix of these marks therefore ends a phrase, and the marks themselves are
        // dropped.
        String[] arrDatas = origWords.split("，");
        for (int idx = 0; idx < arrDatas.length; idx++) {
            String[] arrDatas2 = arrDatas[idx].split("。");
            for (int idx2 = 0; idx2 < arrDatas2.length; idx2++) {
                String[] arrDatas3 = arrDatas2[idx2].split("？");
                for (int idx3 = 0; idx3 < arrDatas3.length; idx3++) {
                    String[] arrDatas4 = arrDatas3[idx3].split("；");
                    for (int idx4 = 0; idx4 < arrDatas4.length; idx4++) {
                        // String.split discards trailing empty strings, so a final full stop does
                        // not add an empty phrase to the list.
                        tmpWords.add(arrDatas4[idx4]);
                    }
                }
            }
        }

        // For a non-empty text, split yields at least one piece, so the random index stays within
        // the list.
        return tmpWords.get((int) (Math.random() * tmpWords.size()));
    }

    /**
     * Uses the same splitting as getOneWords but returns every phrase in poem order.
     * GetAnswerDragDatas relies on that order.
     */
    private List<String> getAllWords(String origWords) {
        List<String> tmpWords = new ArrayList<String>();
        String[] arrDatas = origWords.split("，");
        for (int idx = 0; idx < arrDatas.length; idx++) {
            String[] arrDatas2 = arrDatas[idx].split("。");
            for (int idx2 = 0; idx2 < arrDatas2.length; idx2++) {
                String[] arrDatas3 = arrDatas2[idx2].split("？");
                for (int idx3 = 0; idx3 < arrDatas3.length; idx3++) {
                    String[] arrDatas4 = arrDatas3[idx3].split("；");
                    for (int idx4 = 0; idx4 < arrDatas4.length; idx4++) {
                        tmpWords.add(arrDatas4[idx4]);
                    }
                }
            }
        }

        return tmpWords;
    }

    /**
     * Builds the study list grouped into tabs by author. For each name in gStudyTabNames it
     * records where the tab starts, then appends every row whose author column equals that name,
     * in table order.
     */
    @Override
    public void GetStudyDatas() {
        // Only the second column, the author name, is read here. It must equal a row's author
        // column exactly for that row to be listed, and rows whose author has no tab are left out
        // of the study list.
        gStudyTabNames = new String[][]{
                {"01", "\u674e\u767d"},
                {"02", "\u674e\u5546\u96b1"},
                {"03", "\u674e\u7d33"},
                {"04", "\u674e\u76ca"},
                {"05", "\u674e\u7aef"},
                {"06", "\u674e\u983b"},
                {"07", "\u674e\u8cc0"},
                {"10", "\u675c\u752b"},
                {"11", "\u675c\u7267"},
                {"12", "\u675c\u79cb\u5a18"},
                {"20", "\u767d\u5c45\u6613"},
                {"30", "\u738b\u4e4b\u6e19"},
                {"31", "\u738b\u660c\u9f61"},
                {"32", "\u738b\u7dad"},
                {"33", "\u738b\u7ff0"},
                {"34", "\u738b\u5efa"},
                {"40", "\u5b5f\u90ca"},
                {"41", "\u5b5f\u6d69\u7136"},
                {"50", "\u9673\u5b50\u6602"},
                {"60", "\u8cc0\u77e5\u7ae0"},
                {"70", "\u5f35\u4e5d\u9f61"},
                {"71", "\u5f35\u7e7c"},
                {"72", "\u5f35\u65ed"},
                {"73", "\u5f35\u795c"},
                {"80", "\u97d3\u6108"},
                {"81", "\u97d3\u7fc3"},
                {"82", "\u97d3\u5053"},
                {"90", "\u5289\u65b9\u5e73"},
                {"91", "\u5289\u9577\u537f"},
                {"92", "\u5289\u79b9\u932b"},
                {"100", "\u97cb\u838a"},
                {"101", "\u97cb\u61c9\u7269"},
                {"110", "\u5d14\u9865"},
                {"111", "\u5d14\u8b77"},
                {"120", "\u67f3\u5b97\u5143"},
                {"121", "\u91d1\u660c\u7dd2"},
                {"122", "\u6eab\u5ead\u7b60"},
                {"123", "\u99f1\u8cd3\u738b"},
                {"124", "\u6b0a\u5fb7\u8f3f"},
                {"130", "\u7956\u8a60"},
                {"131", "\u8cc8\u5cf6"},
                {"132", "\u5143\u7a39"},
                {"133", "\u9ec3\u5de2"},
                {"134", "\u76e7\u7db8"},
                {"135", "\u9867\u6cc1"}
        };

        // Both lists are replaced, not appended to, so a second call rebuilds them from scratch.
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();
        int arrayIdx = 0;
        for (int tabIdx = 0; tabIdx < gStudyTabNames.length; tabIdx++) {
            // A tab is added even when no row matches its name. Its startIndex then equals the
            // next tab's.
            Map<String, Object> tabItem = new HashMap<String, Object>();
            tabItem.put("name", gStudyTabNames[tabIdx][1]);
            // startIndex is the number of items appended before this tab. If the first tab gathers
            // 3 rows, the second tab's startIndex is 3.
            tabItem.put("startIndex", arrayIdx);

            gTabs.add(tabItem);

            // The whole table is scanned once per tab, which keeps each author's rows together
            // even though the table rows are not stored in tab order.
            for (int dataIdx = 0; dataIdx < gDatas.length; dataIdx++) {
                if (gDatas[dataIdx][0].equals(gStudyTabNames[tabIdx][1])) {
                    // The counter goes up once per matching row, so the next tab's start offset
                    // stays in step with the size of gStudyDatas.
                    arrayIdx++;

                    // gTopicDesc, gTopicImageFileName, gAnswerType, gAnswer and gAnswerLinkInfo
                    // are reused as scratch here. After the loop they hold the last listed row's
                    // values rather than those of any current question.
                    gTopicDesc = getString(R.string.label_poems_user) + gDatas[dataIdx][0] + "\n" + getString(R.string.label_poems_name) + gDatas[dataIdx][1].replace("\n", "");
                    gTopicImageFileName = "";
                    gAnswerType = "text";
                    // Content is formatted with a newline after each comma, full stop and question
                    // mark, the same form used for choice options.
                    gAnswer = gDatas[dataIdx][3].replaceAll("，", "，\n").replaceAll("。", "。\n").replaceAll("？", "？\n");
                    gAnswerLinkInfo = GetLinkInfoUrl(gDatas[dataIdx][4], gDatas[dataIdx][0] + gDatas[dataIdx][1], false);
                    String answerTTS = "";
                    // Only rows with a seventh column carry separate text for speech. For all
                    // other rows an empty string is stored.
                    if (gDatas[dataIdx].length >= 7) answerTTS = gDatas[dataIdx][6];

                    // Each item is a map with the keys desc, descImg, type, answer, link and
                    // answerTTS.
                    Map<String, String> listItem = new HashMap<String, String>();
                    listItem.put("desc", gTopicDesc);
                    listItem.put("descImg", gTopicImageFileName);
                    listItem.put("type", gAnswerType);
                    listItem.put("answer", gAnswer);
                    listItem.put("link", gAnswerLinkInfo);
                    // answerTTS is always present in the map, and is empty when the row has no
                    // seventh column.
                    listItem.put("answerTTS", answerTTS);

                    gStudyDatas.add(listItem);
                }
            }
        }

        // The parent runs last, after gTabs and gStudyDatas are complete.
        super.GetStudyDatas();
    }

    /**
     * Appends to gStudyQueryResults every row whose author, title or content contains the keyword
     * returned by QueryKeyword, using a plain substring test.
     */
    @Override
    public void QueryDataProcess(String theQuery) {
        // The raw query goes through QueryKeyword first, and only its result is matched.
        String strRet = QueryKeyword(theQuery);

        // A row that matches in more than one column is still added only once, because the three
        // tests share one if.
        for (int dataIdx = 0; dataIdx < gDatas.length; dataIdx++) {
            if (gDatas[dataIdx][0].indexOf(strRet) >= 0 || gDatas[dataIdx][1].indexOf(strRet) >= 0 || gDatas[dataIdx][3].indexOf(strRet) >= 0) {
                // Query items carry only desc, type, answer and link. Unlike study items, they
                // have no descImg or answerTTS key.
                Map<String, String> listItem = new HashMap<String, String>();
                // Author and title are joined with <br> rather than the newline used in the study
                // list, so the line break here is written in HTML form.
                listItem.put("desc", getString(R.string.label_poems_user) + gDatas[dataIdx][0] + "<br>" + getString(R.string.label_poems_name) + gDatas[dataIdx][1].replace("\n", ""));
                listItem.put("type", "text");
                listItem.put("answer", gDatas[dataIdx][3].replaceAll("，", "，\n").replaceAll("。", "。\n").replaceAll("？", "？\n"));
                listItem.put("link", GetLinkInfoUrl(gDatas[dataIdx][4], gDatas[dataIdx][0] + gDatas[dataIdx][1], false));

                // The list is not cleared in this method, so repeated calls add to earlier
                // results.
                gStudyQueryResults.add(listItem);
            }
        }
    }

    /**
     * Writes six questions for every row of the table into a new export file, then closes it. The
     * draw pool used by getTopic is not touched.
     */
    @Override
    public void ExportTopicProcess(int startNo, int endNo) {
        // ExportNewFile and ExportWriter can each come back null, which the check below handles.
        File exportFile = ExportNewFile();
        BufferedWriter bufWriter = ExportWriter(exportFile);

        // If either the file or its writer could not be made, an info dialog is shown and nothing
        // is written.
        if (exportFile == null || bufWriter == null) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
            return;
        }

        // The title is written before any question, with null as its second argument.
        ExportWriteTitle(bufWriter, null);
        // Export never calls getTopic, so the distractor lists are filled here from every row.
        gTangPoems5Indexs.clear();
        // The length lists are rebuilt from every row regardless of the game setting, so exported
        // distractors come from the whole table. This also replaces any lists an ongoing quiz had
        // built.
        gTangPoems7Indexs.clear();
        for (int idx = 0; idx < gDatas.length; idx++)
            (gDatas[idx][5].equals("5") ? gTangPoems5Indexs : gTangPoems7Indexs).add(idx);
        // Fixed type order for each row: author of content, title of content, blank, content from
        // author, content from author and title, then ordering. Passing 1 and 5 explicitly keeps
        // them as choice questions, because the drag conversion happens only on the random path.
        // 40 is used here instead of 4.
        int[] topicModes = new int[]{2, 3, 40, 1, 5, 52};
        for (int topicIdx = 0; topicIdx < gDatas.length; topicIdx++) {
            // The bound 6 must equal the length of topicModes.
            for (int topicModeIdx = 0; topicModeIdx < 6; topicModeIdx++) {
                // With an explicit type, the prompt text is fixed for each row, except for type
                // 40, where the blanked phrase is drawn at random.
                generateTopicData(topicIdx, topicModes[topicModeIdx]);

                // Only 52 can occur here, since 12 is not in topicModes. The check still covers
                // both ordering types.
                if (gTopicMode == 12 || gTopicMode == 52) {
                    List<Map> dragDatas = GetAnswerDragDatas(gDatas[topicIdx][3]);
                    // The question number is the row index times six plus the type's position. Row
                    // 3 with type 40 (position 2) becomes number 20, and numbers never collide
                    // across rows.
                    ExportWriteDragTopic(bufWriter, topicIdx * 6 + topicModeIdx, gTopicDesc, dragDatas);
                } else {
                    // The parent's getAnswer runs first. The options are then built directly for
                    // topicIdx, and the correct position written is whatever gAnswerLoc holds at
                    // that point.
                    getAnswer();
                    generateAnswerData(topicIdx);
                    // The prompt, the option list and the correct position for this pass are
                    // written together under the computed number.
                    ExportWriteStandardTopic(bufWriter, topicIdx * 6 + topicModeIdx, gTopicDesc, gTopicAnswerList, gAnswerLoc);
                }
            }
        }

        // The writer and the file are passed together for closing.
        ExportClose(bufWriter, exportFile);
    }

    /**
     * Turns a poem into drag items, one per phrase in poem order. Each item is a map whose id is
     * its position and whose data is the phrase. As a side effect, gAnswer becomes the full
     * content split into lines.
     */
    public List<Map> GetAnswerDragDatas(String origWords) {
        // gAnswer is set here so that both the drag path in setAnswerView and the export have the
        // correct text without going through generateAnswerData.
        gAnswer = origWords.replaceAll("，", "，\n").replaceAll("。", "。\n").replaceAll("？", "？\n");
        List<String> tmpWords = getAllWords(origWords);

        // The list is built fresh on each call, so items from an earlier poem never mix in.
        List<Map> dragDatas = new ArrayList<Map>();
        for (int idx = 0; idx < tmpWords.size(); idx++) {
            Map<String, Object> element = new HashMap<String, Object>();
            // id is the phrase's position in the list from getAllWords, so item 0 is the first
            // phrase. The ids record the correct order no matter where the items are later placed.
            element.put("id", idx);
            element.put("data", tmpWords.get(idx));

            dragDatas.add(element);
        }

        return dragDatas;
    }
}
