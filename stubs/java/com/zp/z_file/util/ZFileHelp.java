// Stand-in for ZFileManager's ZFileHelp: file suffix helper.
package com.zp.z_file.util;

import java.util.Locale;

public class ZFileHelp {

    /** Lower-case suffix after the last dot of the file name, or "" when there is none. */
    public static String getFileTypeBySuffix(String filePath) {
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
