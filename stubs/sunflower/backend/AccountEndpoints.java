// Stand-in for the app's backend: start and login endpoints (device "ticket" login, version check, SMS login, one-click login, phone binding).
package sunflower.backend;

import static sunflower.backend.Backend.*;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AccountEndpoints {
    private static final String[] MEN = {"清风", "远山", "少年", "行者"};
    private static final String[] WOMEN = {"小鹿", "晚星", "桃子", "月亮"};
    private static final Random random = new Random();
    static final String ONE_CLICK_APP_ID = "GpjcBGoq"; // the app's id at the one-click login provider (LoginActivity)

    static void register(Backend b) {
        Store store = b.store;

        // never "under review" (isVerify "0"), and not the app's versionCode
        b.on("app/version", r -> ok(map("id", "1", "version", "1.0.0", "versionCode", 1000, "isVerify", "0",
                "must", "0", "downloadUrl", "", "osType", "android", "versionDesc", "", "market", "", "appId", "")));

        // device login: the caller's own user if its token is known, else a new user (entry fee unpaid: ticket "0")
        b.on("member/deviceRegister", r -> {
            Map<String, Object> u = r.userOrNull();
            if (u != null) return ok(login(u, r.token, false));
            u = store.newUser("1", "", "18", "", "", "4");
            u.put("nickname", "用户" + u.get("id"));
            return ok(login(u, store.login(u), true));
        });

        b.on("sms-send", r -> {
            String mobile = r.get("mobile", "");
            if (mobile.isEmpty()) return error("请输入手机号");
            String code = String.valueOf(1000 + random.nextInt(9000));
            store.smsCodes.put(mobile, code);
            log("SMS to " + mobile + ": code " + code);
            return ok("");
        });

        // phone + code: the phone's user, or a new one (type "0": still has to choose gender -> register-personal)
        b.on("member/login", r -> {
            Map<String, Object> datas = loginMobile(store, checkCode(store, r));
            datas.put("nicknameWomen", pick(WOMEN));
            return ok(datas);
        });

        // one-click login: the login SDK's token names the SIM's number; that number's user, or a new one (as member/login)
        b.on("member/quickLogin", r -> ok(loginMobile(store, oneClickMobile(r.get("token", "")))));

        // the new user's profile (after member/login with type "0"): sex, labels, nickname; now registered
        b.on("member/register-personal", r -> {
            Map<String, Object> u = r.user();
            u.put("sex", r.get("sex", ""));
            u.put("hobbies", r.get("hobbies", ""));
            u.put("nickname", r.get("nickname", u.get("nickname").toString()));
            u.put("type", "1");
            return ok(login(u, r.token, false));
        });

        Backend.Handler bind = r -> {
            Map<String, Object> u = r.user();
            u.put("mobile", checkCode(store, r));
            return ok(map("data", "1"));
        };
        b.on("member/fruitBindMobile", bind);
        b.on("member/bind-mobile", bind);
    }

    /** The mobile, when its code is the last one sent to it (used up); else answers an error. */
    static String checkCode(Store store, Backend.Request r) {
        String mobile = r.get("mobile", "");
        String code = r.get("code", "");
        if (code.isEmpty() || !code.equals(store.smsCodes.get(mobile))) throw new Fail(error("验证码错误"));
        store.smsCodes.remove(mobile);
        return mobile;
    }

    /** Logs in the mobile's user, or a new one (type "0"): the login answer. */
    static Map<String, Object> loginMobile(Store store, String mobile) {
        Map<String, Object> u = store.userByMobile(mobile);
        boolean created = u == null;
        if (created) {
            u = store.newUser("", pick(MEN), "18", "", "", "4");
            u.put("mobile", mobile);
            u.put("type", "0");
        }
        return login(u, store.login(u), created);
    }

    /**
     * The number of a one-click token, as the login provider's server reads it: "A1[appId]-" + Base64 (URL-safe) of
     * the SDK's JSON in AES/CBC, key and IV the MD5 hex of the app's id there; its "tk" is the carrier's token
     * (China Mobile stand-in: "cmcc-token-" + number).
     */
    static String oneClickMobile(String token) {
        try {
            String key = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(ONE_CLICK_APP_ID.getBytes(UTF_8))));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.substring(0, 16).getBytes(UTF_8), "AES"),
                    new IvParameterSpec(key.substring(16).getBytes(UTF_8)));
            String json = new String(aes.doFinal(Base64.getUrlDecoder().decode(token.substring(token.indexOf('-') + 1))), UTF_8);
            String tk = new Gson().fromJson(json, JsonObject.class).get("tk").getAsString();
            return tk.substring(tk.lastIndexOf('-') + 1);
        } catch (Exception e) {
            throw new Fail(error("一键登录失败"));
        }
    }

    /** The login answer (LoginByAuthCodeBean.DatasBean). */
    static Map<String, Object> login(Map<String, Object> u, String token, boolean created) {
        return map("token", token, "id", u.get("id"), "sex", u.get("sex"), "sig", u.get("sig"),
                "nickname", u.get("nickname"), "type", u.get("type"), "photo", u.get("photo"),
                "isVip", u.get("isVip"), "mobile", u.get("mobile"), "wealth", u.get("wealth"),
                "todayRegister", created ? "1" : "0", "ticket", u.get("ticket"));
    }

    private static String pick(String[] names) { return names[random.nextInt(names.length)]; }
}
