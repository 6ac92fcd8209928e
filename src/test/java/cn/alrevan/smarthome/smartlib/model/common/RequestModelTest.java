/*
 * Each test asks the RequestModel singleton for a command object, turns it into a JSON tree with
 * Gson, and checks the Cmd name and the Data fields. md5Upper rebuilds the expected hashes on its
 * own, so any change in the hashing, the encoding or the order of the sign's parts shows up as a
 * mismatch.
 */
package cn.alrevan.smarthome.smartlib.model.common;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * What the login and password commands send: the body as Gson writes it for the server.
 */
public class RequestModelTest {

    private static String md5Upper(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Hashes the UTF-8 bytes, which matters for the non-ASCII password, and writes each byte
        // as two uppercase hex digits.
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static JsonObject sent(Object request) {
        return new Gson().toJsonTree(request).getAsJsonObject();
    }

    @Test
    public void loginSendsTheHashedPasswordAndASignOverPhoneHashAndTime() throws Exception {
        JsonObject body = sent(RequestModel.getInstance().generateLoginCmd("20261214110500", "13912345678", "门锁pass1"));

        assertEquals("VerifyUser", body.get("Cmd").getAsString());
        JsonObject data = body.getAsJsonObject("Data");
        String passwordHash = md5Upper("门锁pass1");
        assertEquals(passwordHash, data.get("Password").getAsString());
        assertEquals("13912345678", data.get("MobileNo").getAsString());
        assertEquals("20261214110500", data.get("Time").getAsString());
        // The sign is the uppercase MD5 of the phone, "user|", the password hash, "PWD#", the time
        // and "Time", joined with no separators.
        assertEquals(md5Upper("13912345678user|" + passwordHash + "PWD#20261214110500Time"), data.get("Sign").getAsString());
    }

    @Test
    public void changePasswordSendsTheNewPasswordHashedWithPhoneAndCode() throws Exception {
        JsonObject body = sent(RequestModel.getInstance().generateChangePwdCmd("13912345678", "482913", "neu-Passwort"));

        assertEquals("ChangePassword", body.get("Cmd").getAsString());
        JsonObject data = body.getAsJsonObject("Data");
        assertEquals(md5Upper("neu-Passwort"), data.get("NewPwd").getAsString());
        assertEquals("13912345678", data.get("MobileNo").getAsString());
        assertEquals("482913", data.get("ValidateCode").getAsString());
    }
}
