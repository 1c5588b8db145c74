// Admin server stand-in: the endpoints the start chain calls (login, profile, campus, function lists, banners, upload).
package com.nortaro.host.admin;

public class CommonApi {
    public void register(AdminServer s) {
    }
}
