package id.dev.subang.sijawara_ui_concept.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The session and the small settings the screens share, kept in one SharedPreferences file.
 * Login stores NIP, token, user id, user agent and the password-is-new flag; logging out sets
 * first-time-launch back to true and empties the NIP. LocationService stores the last position.
 */
public class PrefManager {

    private static final String PREF_NAME = "session";

    private static final String KEY_FIRST_TIME_LAUNCH = "is_first_time_launch";
    private static final String KEY_FIRST_TIME_INSTALL = "is_first_time_install";
    private static final String KEY_NIP = "nip";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_AGENT = "user_agent";
    private static final String KEY_PASSWORD_BARU = "password_baru";
    private static final String KEY_JAM_MASUK = "jam_masuk";
    private static final String KEY_JAM_PULANG = "jam_pulang";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";
    private static final String KEY_DYNAMIC_HEADER_VAL = "dynamic_header_val";
    private static final String KEY_CODE_HACKER = "code_hacker";

    /** Name of the extra header whose value MenuDrawerNews fetches from Firestore's "header". */
    private static final String DYNAMIC_HEADER_KEY = "header";

    private final Context context;
    private final SharedPreferences pref;

    public PrefManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        pref = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        pref.edit().putBoolean(KEY_FIRST_TIME_LAUNCH, isFirstTime).apply();
    }

    /** True until a login, and again after a logout. */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(KEY_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeInstall(boolean isFirstTime) {
        pref.edit().putBoolean(KEY_FIRST_TIME_INSTALL, isFirstTime).apply();
    }

    /** "0" until login stores one (GantiPasswordFirst hides a NIP of "0"). */
    public String getNIP() {
        return pref.getString(KEY_NIP, "0");
    }

    public void setNIP(String nip) {
        put(KEY_NIP, nip);
    }

    public String getToken() {
        return pref.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getUserID() {
        return pref.getString(KEY_USER_ID, "");
    }

    public void setUserID(String userId) {
        put(KEY_USER_ID, userId);
    }

    public String getUserAgent() {
        return pref.getString(KEY_USER_AGENT, "");
    }

    public void setUserAgent(String userAgent) {
        put(KEY_USER_AGENT, userAgent);
    }

    /** False until the user's password is known to be other than the default one. */
    public boolean isPasswordBaru() {
        return pref.getBoolean(KEY_PASSWORD_BARU, false);
    }

    public void setPasswordBaru(boolean passwordBaru) {
        pref.edit().putBoolean(KEY_PASSWORD_BARU, passwordBaru).apply();
    }

    /** Working hours "HH:mm" from /api/referensi/jamkerja; the text "null" until fetched. */
    public String getJamMasuk() {
        return pref.getString(KEY_JAM_MASUK, "null");
    }

    public void setJamMasuk(String jamMasuk) {
        put(KEY_JAM_MASUK, jamMasuk);
    }

    public String getJamPulang() {
        return pref.getString(KEY_JAM_PULANG, "null");
    }

    public void setJamPulang(String jamPulang) {
        put(KEY_JAM_PULANG, jamPulang);
    }

    /** The last latitude LocationService stored, or null when no position is known yet. */
    public String getGetLAT() {
        return pref.getString(KEY_LAT, null);
    }

    public void setGetLAT(String lat) {
        put(KEY_LAT, lat);
    }

    /** The last longitude LocationService stored, or null when no position is known yet. */
    public String getGetLng() {
        return pref.getString(KEY_LNG, null);
    }

    public void setGetLng(String lng) {
        put(KEY_LNG, lng);
    }

    public String getDynamicHeaderKey() {
        return DYNAMIC_HEADER_KEY;
    }

    /** "0" until MenuDrawerNews stores the Firestore header document. */
    public String getDynamicHeaderVal() {
        return pref.getString(KEY_DYNAMIC_HEADER_VAL, "0");
    }

    public void setDynamicHeaderVal(String value) {
        put(KEY_DYNAMIC_HEADER_VAL, value);
    }

    public String getCodeHacker() {
        return pref.getString(KEY_CODE_HACKER, "");
    }

    /** The app's own data folder, sent as the realPath header. */
    public String getPathDir() {
        return context.getApplicationInfo().dataDir;
    }

    /** The installed app's version name. */
    public String getCurrentVersion() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
