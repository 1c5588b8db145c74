/*
 * Turns speech-assessment XML into a Result in a single pull-parser pass. Only start tags are
 * examined. Each new sentence, word and syllable attaches to the most recent parent seen, so
 * nesting comes from document order, not from end tags. The first recognised node fixes the result
 * type: a FinalResult tag, or an outer read_word versus read_sentence/read_chapter node. Any parse
 * or number error yields null.
 */
package com.nortaro.module_read.result.xml;

import android.text.TextUtils;
import android.util.Xml;

import com.nortaro.module_read.result.FinalResult;
import com.nortaro.module_read.result.ReadSentenceResult;
import com.nortaro.module_read.result.ReadWordResult;
import com.nortaro.module_read.result.Result;
import com.nortaro.module_read.result.entity.Sentence;
import com.nortaro.module_read.result.entity.Syll;
import com.nortaro.module_read.result.entity.Word;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * 解析语音评测返回的xml：
 * 简单结果 FinalResult(ret, total_score)；
 * 完整结果 read_sentence/read_chapter 或 read_word 节点带各项得分，其下 sentence > word > syll。
 * 解析失败返回null
 */
public class XmlResultParser {

    public Result parse(String xml) {
        // Empty or null input returns null without creating a parser.
        if (TextUtils.isEmpty(xml)) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Result result = null;
            Sentence sentence = null;
            Word word = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // A FinalResult tag replaces any result built so far; ret and total_score are read
                // only once such a result exists.
                if ("FinalResult".equals(tag)) {
                    result = new FinalResult();
                } else if ("ret".equals(tag) && result instanceof FinalResult) {
                    ((FinalResult) result).ret = getInt(parser, "value");
                } else if ("total_score".equals(tag) && result instanceof FinalResult) {
                    ((FinalResult) result).total_score = getFloat(parser, "value");
                } else if ("read_sentence".equals(tag) || "read_chapter".equals(tag) || "read_word".equals(tag)) {
                    // 外层同名节点只有语种，带total_score的内层节点才是得分
                    if (result == null) {
                        // Only the first of these nodes creates the result and takes its lan
                        // attribute. read_word gives a ReadWordResult; read_sentence and
                        // read_chapter give a ReadSentenceResult.
                        result = "read_word".equals(tag) ? new ReadWordResult() : new ReadSentenceResult();
                        result.language = parser.getAttributeValue(null, "lan");
                    }
                    // Scores come from whichever of these nodes carries total_score, and a later
                    // one overwrites earlier values.
                    if (parser.getAttributeValue(null, "total_score") != null) {
                        readScores(parser, result);
                    }
                } else if ("sentence".equals(tag) && result != null) {
                    // A sentence is kept only once a result exists. A missing numeric attribute
                    // becomes 0, so a sentence without time_len gets 0.
                    sentence = new Sentence();
                    sentence.content = parser.getAttributeValue(null, "content");
                    sentence.index = getInt(parser, "index");
                    sentence.beg_pos = getInt(parser, "beg_pos");
                    sentence.end_pos = getInt(parser, "end_pos");
                    sentence.time_len = getInt(parser, "time_len");
                    sentence.total_score = getFloat(parser, "total_score");
                    sentence.word_count = getInt(parser, "word_count");
                    sentence.words = new ArrayList<>();
                    // The sentence list is created lazily, so a result with no sentence nodes
                    // keeps sentences as null.
                    if (result.sentences == null) {
                        result.sentences = new ArrayList<>();
                    }
                    result.sentences.add(sentence);
                } else if ("word".equals(tag) && sentence != null) {
                    // Words attach to the latest sentence and syllables to the latest word. A word
                    // before any sentence, or a syllable before any word, is ignored.
                    word = new Word();
                    word.content = parser.getAttributeValue(null, "content");
                    word.symbol = parser.getAttributeValue(null, "symbol");
                    word.index = getInt(parser, "index");
                    word.global_index = getInt(parser, "global_index");
                    word.beg_pos = getInt(parser, "beg_pos");
                    word.end_pos = getInt(parser, "end_pos");
                    word.time_len = getInt(parser, "time_len");
                    word.total_score = getFloat(parser, "total_score");
                    word.dp_message = getInt(parser, "dp_message");
                    word.sylls = new ArrayList<>();
                    sentence.words.add(word);
                } else if ("syll".equals(tag) && word != null) {
                    Syll syll = new Syll();
                    syll.content = parser.getAttributeValue(null, "content");
                    syll.beg_pos = getInt(parser, "beg_pos");
                    syll.end_pos = getInt(parser, "end_pos");
                    word.sylls.add(syll);
                }
            }
            return result;
        } catch (Exception e) {
            // Any exception, including a malformed number in an attribute, makes the whole parse
            // return null.
            e.printStackTrace();
            return null;
        }
    }

    private void readScores(XmlPullParser parser, Result result) {
        result.content = parser.getAttributeValue(null, "content");
        // is_rejected is true only for the text "true" in any letter case; an absent attribute
        // gives false.
        result.is_rejected = Boolean.parseBoolean(parser.getAttributeValue(null, "is_rejected"));
        result.except_info = parser.getAttributeValue(null, "except_info");
        result.time_len = getInt(parser, "time_len");
        result.beg_pos = getInt(parser, "beg_pos");
        result.end_pos = getInt(parser, "end_pos");
        result.total_score = getFloat(parser, "total_score");
        result.accuracy_score = getFloat(parser, "accuracy_score");
        result.fluency_score = getFloat(parser, "fluency_score");
        result.integrity_score = getFloat(parser, "integrity_score");
    }

    private int getInt(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        // An absent or empty attribute reads as 0. Any other text goes to Integer.parseInt, so
        // "12.5" throws and the parse returns null.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    private float getFloat(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        // Same rule for floats: absent or empty is 0, and "4.1" parses to 4.1f.
        return TextUtils.isEmpty(value) ? 0 : Float.parseFloat(value);
    }
}
