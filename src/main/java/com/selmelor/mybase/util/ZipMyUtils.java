/*
 * Extracts every entry of a zip file under a target directory, creating subdirectories as entries
 * need them.
 */
package com.selmelor.mybase.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压
 */
public class ZipMyUtils {

    /**
     * 把zip解压到dir下，保留其中的目录
     */
    public static void unzip(String zip, String dir) throws IOException {
        File root = new File(dir);
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            // getNextEntry positions the stream at that entry's data, and the inner read loop
            // stops at the end of that entry, not the archive.
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(root, entry.getName());
                String rootPath = root.getCanonicalPath();
                String filePath = file.getCanonicalPath();
                // Canonical paths resolve .. segments and links. An entry resolving outside root
                // stops extraction with an IOException, and files written before it stay.
                if (!filePath.equals(rootPath) && !filePath.startsWith(rootPath + File.separator)) {
                    throw new IOException("Zip entry is outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created here because the archive need not list a directory entry
                // before its files.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
