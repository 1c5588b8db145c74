/*
 * Reads the score from an evaluation XML string by pulling events until the first start tag that
 * carries a total_score attribute. A missing attribute, malformed XML or a number that cannot be
 * parsed leaves the returned Result at its default score of 0.
 */
package com.selmelor.mybase.ise;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * 解析语音评测返回的xml，取第一个带total_score属性的节点的总分
 */
public class XmlResultParser {

    public Result parse(String xml) {
        Result result = new Result();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // A null namespace matches the plain, unprefixed attribute; for example, <read
                // total_score="3.5"> yields 3.5 and ends the loop.
                String score = parser.getAttributeValue(null, "total_score");
                if (score != null) {
                    result.total_score = Float.parseFloat(score);
                    break;
                }
            }
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
