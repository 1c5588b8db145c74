/*
 * Tests whether a piece of text counts as punctuation or a symbol, checking it against a fixed set
 * of ASCII and full-width marks plus the newline.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

public class FontIsChar {
    /**
     * The ASCII colon matches only when it is the whole string, so "a:" is false while "a，" is
     * true. Every other mark matches anywhere in the text. An empty string gives false, and null
     * throws NullPointerException.
     */
    public static boolean isChar(String content) {
        return  content.equals(":")||
                content.contains("：")|| content.contains(",")||
                content.contains("，")|| content.contains("'")||
                content.contains("‘")||
                content.contains("’")||
                content.contains("。")||
                content.contains(".")||
                content.contains("\"")||
                content.contains("“")||
                content.contains("”")||
                        content.contains("\n")||
                        content.contains("~")||
                        content.contains("@")||
                        content.contains("#")||
                        content.contains("￥")||
                        content.contains("%")||
                        content.contains("*")||
                        content.contains("(")||
                        content.contains(")")||
                        content.contains("（")||
                        content.contains("）")||
                        content.contains("+")||
                       content.contains("-");
    }
}
