// Admin server stand-in: the music library (com.seldevex.module_music APImusic) - the music, a page at a time, narrowed
// by title and album. Audio and covers are OSS objects; a seed music whose audio or cover the storage does not hold yet
// gets a short silent WAV and a plain cover when it is first listed.
package com.nortaro.host.admin;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

public class MusicApi {

    /** Music: id, title, subhead, album (album id), albumName, coverurl, artwork, backgroundurl (pictures, OSS keys),
     *  voiceurl (audio, OSS key), voicetime (seconds), photosize, sort. */
    static final String MUSIC = "music";

    /** The app's OSS endpoint host: the private bucket the app reads through OSSUtil.getUrl(key). */
    static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        s.get("music/info/list", r -> {
            String title = r.param("title", ""), album = r.param("albumId", "");
            List<JsonObject> rows = s.where(MUSIC, m -> str(m, "title").contains(title)
                    && (album.isEmpty() || str(m, "album").equals(album)));
            rows.sort(Comparator.comparingDouble(m -> m.has("sort") ? m.get("sort").getAsDouble() : 0));
            for (JsonObject m : rows) {
                s.objects.putIfAbsent(OSS_HOST + "/" + str(m, "voiceurl"), silence(Integer.parseInt(str(m, "voicetime"))));
                for (String picture : new String[]{"coverurl", "artwork", "backgroundurl"}) {
                    if (!str(m, picture).isEmpty()) s.objects.putIfAbsent(OSS_HOST + "/" + str(m, picture), cover());
                }
            }
            return s.page(r, rows);
        });
    }

    /** 8 kHz 8-bit mono silence of the given length, as a WAV file. */
    static byte[] silence(double seconds) {
        int n = (int) (8000 * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** A plain cover: light blue. */
    private static byte[] cover() throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xd1e0ff));
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
