/*
 * Pool of string keys, names, paths and numbers, grouped into nested classes such as NUM, APP, AI,
 * FONT, VIDEO and MAP, with account, campus and file keys at the top level. The only method is
 * isTvApp, and it is fixed to false. Several values repeat across groups and across ConsFont, but
 * each copy is a separate constant with equal text.
 */
package com.selmelor.mybase.cons;

public class ConsNormal {
    public static final int REQUEST_LENGTH = 60;


    /**
     * The int values and the S0 to S6 strings are different types, so an int compares with NUM_0
     * while a String holding "0" needs S0 and equals.
     */
    public static class NUM {
        public static final int NUM_0 = 0;
        public static final int NUM_10 = 10;
        public static final int NUM_15 = 15;
        public static final int NUM_100 = 100;
        public static final int NUM_101 = 101;
        public static final int NUM_200 = 200;

        public static final int NUM_505 = 505;

        public static final int NUM_808 = 808;

        public static final String S0 = "0";
        public static final String S1 = "1";
        public static final String S2 = "2";
        public static final String S3 = "3";
        public static final String S4 = "4";
        public static final String S5 = "5";
        public static final String S6 = "6";
    }

    /**
     * Fixed to false, so every caller that branches on it takes its false branch; changing that
     * behaviour means editing this return.
     */
    public static boolean isTvApp() {
        return false;
    }

    /**
     * SAVE_To_CAMERA, SAVE_TO_NATIVE and CAMERA hold identical text but are independent constants,
     * so changing one leaves the other two as they are.
     */
    public static final String SAVE_To_CAMERA = "AIE爱艺";
    public static final String SAVE_TO_NATIVE = "AIE爱艺";

    /**
     * GUIDE_PAGE is the only key in this group.
     */
    public static class Other {
        public static final String GUIDE_PAGE = "guide_page";

    }

    /**
     * Lowercase strings, all distinct, so a value read at runtime matches at most one of them when
     * compared with equals.
     */
    public static class APP {
        public static final String AIE = "aie";
        public static final String MYH = "myh";
        public static final String MYHTV = "myhtv";
        public static final String MYZG = "myzg";
        public static final String XMY = "xmy";
        public static final String BBTSG = "bbtsg";
        public static final String ZGMY = "zgmy";
        public static final String TQDDN = "tqddn";
        public static final String XYS = "xys";
        public static final String ZJTY = "zjty";
        public static final String XLHTV = "xlhtv";
        public static final String SUN = "sun";


    }

    public static class AI {
        /**
         * Same text as ConsFont.ZITIE_GONGGE, so both constants name one key.
         */
        public static final String ZITIE_GONGGE = "zitie_gongge";
        public static final String DAYIN_KONGGE = "dayin_kongge";
        public static final String DAYIN_MOKUAI = "dayin_mokuai";
        public static final String DAYIN_MIAOMO = "dayin_miaoshu";
        public static final String DAYIN_WAY = "dayin_way";
        public static final String DAYIN_ZHIZHANG_ORI = "dayin_zhizhang_ori";
        public static final String ZITIE_GONGGE_BIG_URL = "zitie_gongge_big_url";
        public static final String ZITIE_GONGGE_SMALL_URL = "zitie_gongge_small_url";
    }

    public static class FileName {
        public static final String SCAN = "ygzmk";
    }

    /**
     * FONT_NAME, FONT_WORD_WIDTH, FONT_WORD_COLOR and FONT_SAVE_NAME have the same text as their
     * ConsFont counterparts, so either class gives the same value.
     */
    public static class FONT {
        public static final String FONT_NAME = "/SunFont";
        public static final String FONT_CHANGE_COLOR = "font_change_color";
        public static final String FONT_COLOR_VALUE_1 = "font_color_value_1";
        public static final String FONT_COLOR_VALUE_2 = "font_color_value_2";
        public static final String FONT_COLOR_VALUE_3 = "font_color_value_3";
        public static final String FONT_COLOR_CHOOSE_1 = "font_color_choose_1";
        public static final String FONT_COLOR_CHOOSE_2 = "font_color_choose_2";
        public static final String FONT_COLOR_CHOOSE_3 = "font_color_choose_3";

        public static final String FONT_WORD_WIDTH = "font_word_width";

        public static final String FONT_WORD_COLOR = "font_word_color";
        public static final String FONT_BIANKUANG = "font_biankuang";
        public static final String FONT_BIANKUANG_SIZE_OUT = "font_size_out_1";
        public static final String FONT_BIANKUANG_SIZE_IN = "font_size_in_1";
        public static final String FONT_DI_WEN = "font_di_wen";
        public static final String FONT_DI_WEN_SELECT = "font_di_wen_select";

        public static final String FONT_ALPHA = "font_alpha";
        public static final String FONT_FANGXIANG = "font_fangxiang";
        public static final String FONT_ORENTATION = "font_orentation";
        public static final String FONT_BEI_JING = "font_bei_jing";

        public static final String FONT_SAVE_CONTENT = "font_save_content";

        public static final String FONT_SAVE_NAME = "font_save_name";
    }

    public static class PIC {
        public static final String PICTURE_FILE_NAME = "picture";

    }

    public static class VIDEO {
        public static final String VIDEO_SHARE_SIGN = "video_share_sign";
        public static final String VIDEO_DOWNLOAD_FILE = "videofile";//下载视频的文件名

    }

    /**
     * The values of MAP_LONGITUDE and MAP_LATITUDE start with data_, unlike the map_ prefix of the
     * other two keys.
     */
    public static class MAP {
        public static final String MAP_LOCATION = "map_location";
        public static final String MAP_LONGITUDE = "data_longitude";
        public static final String MAP_LATITUDE = "data_latitude";
        public static final String MAP_CAMPUS_ID = "map_campus_id";
    }

    public static class SHUFA {
        public static final String SHUFA_SEARCH = "shufa_search";

        public static final String PIC_SHU = "shu_pic";
    }

    /**
     * USERNAME, PASSWORD, RESOURCES and the HTTP entries below are static but not final. Any code
     * can reassign them at runtime, and readers see the current value at each use. The final
     * constants, by contrast, are inlined into callers at compile time, so changing one requires
     * recompiling its users.
     */
    public static String USERNAME = "username";
    public final static String NAME = "name";
    public final static String SEX = "sex";
    public final static String MOBILE = "mobile";
    public final static String EMAIL = "email";
    public final static String PHOTO = "photo";
    public static String PASSWORD = "password";
    public static final String ROLEID = "roleId";
    public final static String CAMPUSID = "campusID";
    public static final String REALNAME = "realname";
    public static final String USER_ID = "user_id";
    public static final String TEACHAER_URL = "teachaer_url";

    public static final String CAMPUS = "campus";
    public static final String ROLE_NAME = "role_name";
    public static final String CAMPUS_INTRO = "campus_intro";
    public static final String CAMPUS_LOGO = "campus_logo";//图标
    public static final String CAMPUS_ADDRESS = "campusAddress";//地址

    public static final String ROLE_TYPE = "role_type";

    public static String RESOURCES = "resources";

    //-----------http.url.content   --------
    public static String FILERESOURCE = "fileResource";
    /**
     * MIME type strings: multipart/form-data for multipart form bodies and application/json for
     * JSON bodies.
     */
    public static String MEDIA_TYPE = "multipart/form-data";
    public static String APPLICATION_JSON = "application/json";

    public static String CONTENT_TYPE_CREATE = "courseUser";


    public static final String FILE_NAME = "share2019";
    public static final String CAMERA = "AIE爱艺";
    public static final String TOKEN = "token";
    public static final String BALANCE = "balance";
    public static final String DATACODE = "datacode";
    public static final String XIAOWU_MANAGER = "xiaowu_manager";
    public static final String ID = "id";
    public static final String TISHENG_MANAGER = "tisheng_manager";
    public static final String USERID_KECHENG = "userid_kecheng";
    public static final String READ_HISTORY = "read_histroy";//阅读历史
    public static final String PAINT_IMAGE_NAME = "paint_image_name";
    public static final String PAINT_IMAGE_ID = "paint_image_id";
    public static final String TISHENG_ID = "tisheng_id";
    public static final String SHARE_INFO_GROWUP = "shareinfo";

    public static final String XIAOQU_ID = "xiaoqu_id";
    public static final String TOPIC_USER_RECORD = "topic_user_ecord";


    /**
     * Each path begins with a slash so it can be concatenated after a directory path.
     * DATA_FILE_LESSON places SunDataLesson under four extra directory levels, while
     * DATA_FILE_LESSON_2 places it directly.
     */
    public static final String DATA_FILE = "/SunData";
    public static final String DATA_FILE_LESSON = "/aa/bb/cc/dd/SunDataLesson";
    public static final String DATA_FILE_LESSON_2 = "/SunDataLesson";
    public static final String PROJIECT_TUKU = "projiect_tuku";
    /**
     * Same text as SHUFA.PIC_SHU; either constant yields the key shu_pic.
     */
    public static final String PIC_SHU = "shu_pic";


}
