package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** What the whiteboard and photo colouring tests read off the phone: the files a screen saved. */
public final class BoardUi {

    private BoardUi() {
    }

    /** Every file under dir (recursively) whose name ends so. */
    public static List<File> files(File dir, String ending) {
        List<File> found = new ArrayList<>();
        File[] list = dir == null ? null : dir.listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isDirectory()) found.addAll(files(f, ending));
                else if (f.getName().endsWith(ending)) found.add(f);
            }
        }
        return found;
    }
}
