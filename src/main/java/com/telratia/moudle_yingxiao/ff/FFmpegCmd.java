/*
 * Passes a command array to the native handle function from the media-handle library on a new
 * thread, telling an optional listener when work starts and what int the native call returned.
 */
package com.telratia.moudle_yingxiao.ff;

public class FFmpegCmd {
    static {
        System.loadLibrary("media-handle");
    }

    public interface OnHandleListener {
        void onBegin();

        void onEnd(int code);
    }

    // 放到子线程中执行
    public static void execute(final String[] commands, final OnHandleListener onHandleListener) {
        // Each call gets its own thread, so calls may overlap; both listener callbacks run on that
        // worker thread, not on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (onHandleListener != null) {
                    onHandleListener.onBegin();
                }

                int code = handle(commands);

                if (onHandleListener != null) {
                    onHandleListener.onEnd(code);
                }
            }
        }).start();
    }

    private static native int handle(String[] cmd);
}
