// Stand-in for the outside calligraphy recognition service (https://service.example/api/upload.php) that the character
// recognition uploads a photo to. The service is https and this machine has no such host, so the androidnetworking
// stand-in is given a base (system property "androidnetworking.base") that sends its requests over plain http to the
// admin stand-in, under recognition/. It answers in the service's shape: err (-1 failed), msg, list of name + score.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

public class RecognitionApi {

    static final String BASE = "http://service.example" + AdminServer.API + "recognition";
    /** The token is md5(uid & key & md5(picture)); the app's key is a placeholder, and so is this one. */
    static final String KEY = "YOUR_SECRET_KEY";

    public void register(AdminServer s) {
        System.setProperty("androidnetworking.base", BASE);
        // each upload is kept (uid, the picture's md5); the candidates are the five best of the seed's
        s.post("recognition/api/upload.php", r -> {
            byte[] pic = r.files.get("pic");
            if (pic == null || pic.length == 0) return answer(-1, "图片不能为空", null);
            String uid = r.param("uid", "");
            if (!md5((uid + "&" + KEY + "&" + md5(pic)).getBytes(StandardCharsets.UTF_8)).equals(r.param("token"))) {
                return answer(-1, "token错误", null);
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("uid", uid);
            upload.addProperty("md5", md5(pic));
            s.insert("recognitionUpload", upload);
            List<JsonObject> candidates = s.where("recognitionCandidate", x -> true);
            candidates.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
            JsonArray list = new JsonArray();
            for (JsonObject c : candidates.subList(0, Math.min(5, candidates.size()))) list.add(c);
            return answer(0, "识别成功", list);
        });
    }

    private static JsonObject answer(int err, String msg, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("err", err);
        o.addProperty("msg", msg);
        if (list != null) o.add("list", list);
        return o;
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
