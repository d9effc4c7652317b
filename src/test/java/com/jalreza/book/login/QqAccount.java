package com.jalreza.book.login;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test account files for the QQ sign-in stand-in (system property "qq.account").
 */
final class QqAccount {
    private QqAccount() {
    }

    /** Writes an account to a temp file and makes it the signed-in account. */
    static void use(String openid, String nickname, String province) throws Exception {
        JSONObject json = new JSONObject().put("openid", openid).put("access_token", "token-" + openid)
                .put("expires_in", 7776000).put("nickname", nickname)
                .put("figureurl_qq_2", "http://localhost:8089/" + openid + ".png").put("province", province);
        File file = File.createTempFile("qq_account", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("qq.account", file.getPath());
    }

    /** Points the setting at a file that does not exist. */
    static void none() {
        System.setProperty("qq.account", new File(System.getProperty("java.io.tmpdir"), "no_qq_account.json").getPath());
    }
}
