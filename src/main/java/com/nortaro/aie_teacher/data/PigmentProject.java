/*
 * Gives fixed file paths inside one project folder and reads and writes what is stored there. The
 * page is copied in by byte stream, and the painting and thumbnail are written as PNG. A
 * properties file holds the id and the save time in epoch milliseconds. Write failures surface as
 * IllegalStateException, while a missing or unreadable properties file reads as the epoch.
 * Equality and hash go by folder, not by id.
 */
package com.nortaro.aie_teacher.data;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Properties;

/**
 * One colouring project in its own folder: the page (the svg to colour), what was painted on it,
 * a thumbnail and the time it was last saved.
 */
public class PigmentProject {
    private static final String PAGE = "page.svg";
    private static final String PAINTING = "painting.png";
    private static final String THUMBNAIL = "thumbnail.png";
    private static final String INFO = "project.properties";

    private final String projectId;
    private final File projectFolder;

    /**
     * The folder must exist: a project id with no folder is an IOException.
     */
    public PigmentProject(String projectId, File projectFolder) throws IOException {
        // The folder is checked only here and is not rechecked before later reads and writes.
        if (projectFolder == null || !projectFolder.isDirectory()) {
            throw new IOException("No project " + projectId);
        }
        this.projectId = projectId;
        this.projectFolder = projectFolder;
    }

    public String getProjectId() {
        return projectId;
    }

    public File getPageFile() {
        // A new path is built on each call, and the file itself may not exist yet.
        return new File(projectFolder, PAGE);
    }

    public File getPaintingFile() {
        return new File(projectFolder, PAINTING);
    }

    public File getThumbnailFile() {
        return new File(projectFolder, THUMBNAIL);
    }

    /**
     * Copies the downloaded page into the project.
     */
    public void savePage(File page) {
        try (InputStream in = new FileInputStream(page); OutputStream out = new FileOutputStream(getPageFile())) {
            // Copies in 8 KB chunks until read returns -1. FileOutputStream truncates, so an
            // existing page file is overwritten.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // I/O errors are rethrown unchecked, so callers need no throws clause but still see
            // the failure.
            throw new IllegalStateException("Cannot save the page of " + projectId, e);
        }
    }

    /**
     * Writes the painted layer and a thumbnail of the whole picture, then saves.
     */
    public void savePainting(Bitmap painting, Bitmap thumbnail) {
        // Order matters: if writing the painting throws, the thumbnail and the save time are not
        // written.
        write(painting, getPaintingFile());
        write(thumbnail, getThumbnailFile());
        save();
    }

    private void write(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + file, e);
        }
    }

    /**
     * Records the time of this save.
     */
    public void save() {
        Properties info = new Properties();
        info.setProperty("id", projectId);
        // Stored as a decimal string of milliseconds, which lastModifiedDate parses back.
        info.setProperty("modified", String.valueOf(System.currentTimeMillis()));
        try (OutputStream out = new FileOutputStream(new File(projectFolder, INFO))) {
            info.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + projectId, e);
        }
    }

    public Date lastModifiedDate() {
        Properties info = new Properties();
        try (InputStream in = new FileInputStream(new File(projectFolder, INFO))) {
            info.load(in);
        } catch (IOException e) {
            // No readable properties file, as for a project never saved, gives new Date(0).
            return new Date(0);
        }
        // A file without the modified key also gives 0, while a non-numeric value throws
        // NumberFormatException.
        return new Date(Long.parseLong(info.getProperty("modified", "0")));
    }

    @Override
    public boolean equals(Object other) {
        // Two objects for the same folder are equal even when their ids differ.
        return other instanceof PigmentProject && ((PigmentProject) other).projectFolder.equals(projectFolder);
    }

    @Override
    public int hashCode() {
        return projectFolder.hashCode();
    }
}
