// Host side of MMKV under Robolectric: stands in for libmmkv (the JNI part) with one in-memory map per MMKV
// instance. MMKV's own Java code runs as it is; initialize() skips loading the library and starts empty.
package com.nortaro.host.nativehost;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    private static synchronized long handle(String id) {
        Long h = HANDLES.get(id);
        if (h == null) {
            h = (long) HANDLES.size() + 1;
            HANDLES.put(id, h);
            STORES.put(h, new HashMap<String, Object>());
        }
        return h;
    }

    private static synchronized Map<String, Object> store(long handle) {
        return STORES.get(handle);
    }

    @Implementation
    protected static String doInitialize(String rootDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        // Each app start under Robolectric gets a fresh data dir, as after an install: nothing is stored yet.
        synchronized (ShadowMMKV.class) {
            // Values live only in these maps, so each initialize empties them; real MMKV reads
            // back what its files under rootDir hold.
            HANDLES.clear();
            STORES.clear();
        }
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("DefaultMMKV");
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        // mode, cryptKey and rootPath are ignored; MMKV would encrypt with a given cryptKey.
        return handle(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Always true, where MMKV can report a process-mode mismatch.
        return true;
    }

    private static boolean put(long handle, String key, Object value) {
        synchronized (ShadowMMKV.class) {
            if (value == null) store(handle).remove(key);
            else store(handle).put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        synchronized (ShadowMMKV.class) {
            Object v = store(handle).get(key);
            return v == null ? defaultValue : (T) v;
        }
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }
}
