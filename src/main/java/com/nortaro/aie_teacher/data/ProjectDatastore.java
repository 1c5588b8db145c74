package com.nortaro.aie_teacher.data;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The colouring projects on disk: one folder per project id under the projects folder.
 */
public class ProjectDatastore {
    private final File projectDirectory;
    private final File projectExportDir;

    public ProjectDatastore(File projectDirectory, File projectExportDir) {
        this.projectDirectory = projectDirectory;
        this.projectExportDir = projectExportDir;
    }

    /**
     * The project of that id, its folder made when missing; a project opened before keeps what was
     * painted on it. Runs when subscribed, on the subscriber's scheduler.
     */
    public Observable<PigmentProject> createProject(final String projectId) {
        return Observable.fromCallable(new Callable<PigmentProject>() {
            @Override
            public PigmentProject call() throws Exception {
                File folder = new File(projectDirectory, projectId);
                folder.mkdirs();
                return new PigmentProject(projectId, folder);
            }
        });
    }
}
