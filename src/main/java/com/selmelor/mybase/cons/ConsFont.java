/*
 * String keys for font, word and whiteboard settings, plus one default whiteboard size and two
 * fixed names.
 */
package com.selmelor.mybase.cons;

public class ConsFont {
    public static final String WORD_CONTENT = "word_content";
    public static final String FONT_SAVE_NAME = "font_save_name";
    public static final String FONT_WORD_WIDTH = "font_word_width";
    public static final String FONT_WORD_COLOR = "font_word_color";
    public static final String ZITIE_GONGGE = "zitie_gongge";


    public static final String BAIBAN_COLOR = "baiban_color";
    public static final String BAIBAN_COLOR2 = "baiban_color2";
    public static final String BAIBAN_SIZE = "baiban_size";
    public static final String BAIBAN_SIZE2 = "baiban_size_2";
    /**
     * Default paired with the BAIBAN_SIZE keys; it is an int, unlike the string keys around it.
     */
    public static final int BAIBAN_SIZE_DEFAULT = 5;

    /**
     * Same text as ConsNormal.FONT.FONT_NAME; the leading slash lets it be appended straight onto
     * a directory path string.
     */
    public static final String FONT_NAME = "/SunFont";
    public static final String FONT_DOWNLOAD = "3431648653824e34affef811e723ecb2";
}
