// Host stand-in for the phone's microphone: MediaRecorder as Robolectric shadows it, but on stop() the output file
// the app named gets a real recording of silence as long as the recording ran (device time): AMR-NB or AMR-WB
// frames for the AMR formats, else an AAC-LC stream in ADTS frames (the MPEG-4/3GPP containers are not built).
package com.nortaro.host.nativehost;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    /** An ADTS header (AAC-LC, 44.1 kHz, mono, 11 bytes) and one silent frame of 1024 samples. */
    private static final byte[] AAC_SILENCE = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x18, 0x20, 0x07};
    /** AMR's NO_DATA frame (type 15), 20 ms. */
    private static final byte AMR_NO_DATA = 0x7C;

    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        long ms = Math.max(SystemClock.uptimeMillis() - started, 20);
        try (OutputStream out = getOutputPath() != null ? new FileOutputStream(getOutputPath()) : new FileOutputStream(getOutputFileDescriptor())) {
            int format = getOutputFormat();
            if (format == MediaRecorder.OutputFormat.AMR_NB || format == MediaRecorder.OutputFormat.AMR_WB) {
                out.write(format == MediaRecorder.OutputFormat.AMR_NB ? "#!AMR\n".getBytes() : "#!AMR-WB\n".getBytes());
                for (long t = 0; t < ms; t += 20) out.write(AMR_NO_DATA);
            } else {
                for (long n = 0; n < ms * 44100 / 1024 / 1000 + 1; n++) out.write(AAC_SILENCE);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
