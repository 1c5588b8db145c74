/*
 * execute() calls onPrepare and then the subclass's getPlayInfo, which is expected to set music.
 * An exception thrown synchronously by getPlayInfo goes to onExecuteFail.
 */
package com.nortaro.module_read.execute;

import android.content.Context;

import com.nortaro.module_read.bean.MusicBean;

/**
 * 播放音乐的执行者：execute()先onPrepare()，再由子类getPlayInfo()准备好music，
 * 每完成一步调用checkCounter()，totalStep步都完成后onExecuteSuccess(music)；出错时onExecuteFail
 */
public abstract class PlayMusic implements IExecutor<MusicBean> {
    protected MusicBean music;
    private final int mTotalStep;
    private int mCounter = 0;

    public PlayMusic(Context context, int totalStep) {
        mTotalStep = totalStep;
    }

    @Override
    public void execute() {
        onPrepare();
        try {
            getPlayInfo();
        } catch (Exception e) {
            onExecuteFail(e);
        }
    }

    protected abstract void getPlayInfo();

    /**
     * With totalStep 2, the first call leaves the count at 1; the second reaches 2 and reports
     * music. A third call passes 2 and reports nothing.
     */
    protected void checkCounter() {
        mCounter++;
        if (mCounter == mTotalStep) {
            onExecuteSuccess(music);
        }
    }
}
