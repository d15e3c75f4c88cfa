/*
 * Makes the user replace their password before entering the app, and offers two ways out: logging
 * out, or contacting a helpdesk by WhatsApp. The attemptLogin method validates the two password
 * fields in a fixed order; only when all checks pass does it show the shared progress dialog and
 * call makeRequestV2. That method posts the stored NIP and both new values with the user-id and
 * token headers; on success it sets the new-password flag, opens MenuDrawerNews and finishes. The
 * helpdesk button fetches a contact list, shows it as a choice dialog, and opens a chat prefilled
 * with a greeting that depends on the hour. Every request path shows the single ProgressDialog
 * first and dismisses it through dismissDialog in each callback.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Helpdesk;
import id.dev.subang.sijawara_ui_concept.model.ResponseHelpdeskModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.Calendar;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GantiPasswordFirst extends AppCompatActivity {

    /**
     * Log tag used by the analytics listeners to report request timing and byte counts.
     */
    private static final String TAG = GantiPasswordFirst.class.getSimpleName();

    View parent_view;
    Toolbar toolbar;
    PrefManager prefManager;

    /**
     * Created once in onCreate and shared by the helpdesk lookup and the password update, so both
     * button handlers rely on onCreate having run first.
     */
    ProgressDialog dialog;

    /**
     * Callbacks can arrive after finish() has been called; skipping the dismiss while finishing
     * avoids touching a window that is being torn down. onDestroy covers the dialog in that case.
     */
    private void dismissDialog() {

        if (!isFinishing()) {

            if (dialog != null && dialog.isShowing()) {

                dialog.dismiss();
            }
        }
    }

    /**
     * Dismisses unconditionally, without the isFinishing guard, so a visible progress dialog is
     * not left attached to a destroyed activity's window.
     */
    @Override
    protected void onDestroy() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganti_password_first);

        parent_view = findViewById(android.R.id.content);

        // Despite the variable name, this button submits the new password through attemptLogin,
        // which validates first and sends nothing if any check fails.
        Button mEmailSignInButton = (Button) findViewById(R.id.UPS_btn_simpan);
        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        Tools.setSystemBarColor(this);

        prefManager = new PrefManager(this);

        parent_view = findViewById(android.R.id.content);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");

        mPasswordBaru = (EditText) findViewById(R.id.UPS_pw_baru);
        mPasswordBaruUlangi = (EditText) findViewById(R.id.UPS_pw_baru_ulangi);
        mPasswordBaru.requestFocus();

        // A stored NIP of "0" is treated as having no NIP to show; any other value is appended to
        // the label, e.g. "abc" turns the label into its text followed by " (abc)".
        if (!prefManager.getNIP().equalsIgnoreCase("0")) {
            TextView tv_nip = (TextView) findViewById(R.id.tv_nip);
            tv_nip.append(" (" + prefManager.getNIP() + ")");
        }

        Button btn_ganti = (Button) findViewById(R.id.UPS_btn_ganti);
        btn_ganti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logout path: clears the app cache, marks the next launch as a first launch and
                // blanks the stored NIP before opening LoginActivity. finish() removes this screen
                // so back does not return to it.
                deleteCache(GantiPasswordFirst.this);
                prefManager.setFirstTimeLaunch(true);
                prefManager.setNIP("");
                Intent intent = new Intent(GantiPasswordFirst.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Button btn_admin = (Button) findViewById(R.id.UPS_btn_admin);
        btn_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the request starts; both onResponse and onError dismiss it.
                dialog.show();

                Calendar c = Calendar.getInstance();
                int timeOfDay = c.get(Calendar.HOUR_OF_DAY);
                String greetings = "Sampurasun..";
                // Picks the greeting from the hour of day (0–23). For example, hour 14 falls in
                // the 10–14 range and gets the midday greeting, while hour 19 gets the evening
                // greeting.
                if (timeOfDay >= 0 && timeOfDay < 10) {
                    greetings = "Selamat pagi..";
                } else if (timeOfDay >= 10 && timeOfDay < 15) {
                    greetings = "Selamat siang..";
                } else if (timeOfDay >= 15 && timeOfDay < 19) {
                    greetings = "Selamat sore..";
                } else if (timeOfDay >= 19 && timeOfDay < 24) {
                    greetings = "Selamat malam..";
                }
                // A final copy is needed because the anonymous click listener inside the response
                // callback captures it.
                final String finalGreetings = greetings;
                String url = "https://backend.example/api/publik/helpdesk";
                // The helpdesk lookup sends only the user-id header and user agent; unlike the
                // password update, it sends no token header.
                AndroidNetworking.get(url)
                        .setTag(this)
                        .setPriority(Priority.HIGH)
                        .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                        .setUserAgent(prefManager.getUserAgent())
                        .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseHelpdeskModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseHelpdeskModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseHelpdeskModel response) {
                        dismissDialog();

                        try {
                            // Builds two parallel arrays from the same list, so index n holds one
                            // helpdesk's name in temp_kegiatan and its number in temp_nomor. The
                            // tapped position later indexes temp_nomor directly.
                            if (response.isStatus()) {

                                String[] temp_kegiatan = new String[response.getData().size()];
                                final String[] temp_nomor = new String[response.getData().size()];

                                for (int n = 0; n < response.getData().size(); n++) {

                                    Helpdesk object = response.getData().get(n);
                                    temp_kegiatan[n] = object.getNama();
                                    temp_nomor[n] = object.getNo();

                                }
                                // setup the alert builder
                                AlertDialog.Builder builder = new AlertDialog.Builder(GantiPasswordFirst.this);
                                builder.setTitle("Pilih Helpdesk:");

                                // add a radio button list
                                int checkedItem = 0;
                                builder.setCancelable(true);
                                // Item 0 is preselected only visually; onClick runs only when the
                                // user taps an entry. With three contacts, tapping the third entry
                                // gives which = 2, which selects temp_nomor[2].
                                builder.setSingleChoiceItems(temp_kegiatan, checkedItem, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Affects only the progress dialog field, which was
                                        // already dismissed when the response arrived; the choice
                                        // dialog itself is not closed by this call.
                                        dismissDialog();
                                        // Opens the chat link through ACTION_VIEW, with the chosen
                                        // number and the hour-based greeting formatted into the
                                        // query string.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", temp_nomor[which], finalGreetings))));

                                    }
                                });

                                // create and show the alert dialog
                                builder.show();
                            } else {
                                Toast.makeText(GantiPasswordFirst.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any failure while reading the response, such as missing data, falls
                            // through to a generic toast instead of crashing the callback.
                            e.printStackTrace();
                            Toast.makeText(GantiPasswordFirst.this, "Ooops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // A non-zero code means the server answered with an error status, and that
                        // code is shown in the snackbar. Zero covers failures with no HTTP status:
                        // connection, parse and cancellation errors.
                        if (error.getErrorCode() != 0) {
                            // received ANError from server
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }

                        // Runs after either snackbar, so the dialog closes on every error path.
                        dismissDialog();
                    }
                });

            }
        });
    }

    /**
     * Exceptions are swallowed so the logout flow continues even if the cache cannot be cleared.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because a directory can only be deleted once it is empty. It returns
     * false at the first child that fails, leaving the remaining entries in place, and returns
     * false for null or nonexistent paths. The cache directory itself is removed last when
     * everything succeeds.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    // UI references.
    EditText mPasswordBaru;
    EditText mPasswordBaruUlangi;

    /**
     * Checks run in a fixed order and only the first failure is reported and focused.
     * Whitespace-only input trims to empty and counts as blank. A submission needs both fields
     * non-empty, both different from the hard-coded literal, and both equal to each other.
     */
    private void attemptLogin() {

        // Reset errors.
        mPasswordBaru.setError(null);
        mPasswordBaruUlangi.setError(null);

        // Store values at the time of the login attempt.
        String password_baru = mPasswordBaru.getText().toString().trim();
        String password_baru_ulangi = mPasswordBaruUlangi.getText().toString().trim();


        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.

        if (TextUtils.isEmpty(password_baru)) {
            mPasswordBaru.setError("Tidak boleh kosong");
            focusView = mPasswordBaru;
            cancel = true;
        } else if (!isPasswordValid(password_baru)) {
            mPasswordBaru.setError("Tidak boleh password default");
            focusView = mPasswordBaru;
            cancel = true;
        } else if (TextUtils.isEmpty(password_baru_ulangi)) {
            mPasswordBaruUlangi.setError("Tidak boleh kosong");
            focusView = mPasswordBaruUlangi;
            cancel = true;
        } else if (!isPasswordValid(password_baru_ulangi)) {
            mPasswordBaruUlangi.setError("Tidak boleh password default");
            focusView = mPasswordBaruUlangi;
            cancel = true;
        } else if (!password_baru.equals(password_baru_ulangi)) {
            mPasswordBaruUlangi.setError("Pastikan password sama");
            focusView = mPasswordBaruUlangi;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // makeRequestV2 reads and trims the fields again rather than receiving these local
            // strings, so the values sent match the ones validated only while the fields stay
            // unchanged.
            dialog.show();
            makeRequestV2();
        }
    }

    /**
     * Returns false only when the input equals the single hard-coded literal; every other string
     * passes.
     */
    private boolean isPasswordValid(String password) {

        return !password.equals("12345") ? true : false;
    }

    /**
     * On a true status it sets the password flag, opens MenuDrawerNews and finishes so back cannot
     * return here. On a false status it shows the server's message and stays on the screen for
     * another attempt.
     */
    private void makeRequestV2() {

        String nip = prefManager.getNIP();

        String url = "https://backend.example/api/profile/updatepassword";
        AndroidNetworking.post(url)
                .addBodyParameter("nip", nip)
                .addBodyParameter("pass_baru", mPasswordBaru.getText().toString().trim())
                .addBodyParameter("ulangi_pass_baru", mPasswordBaruUlangi.getText().toString().trim())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                        Log.d(TAG, " bytesSent : " + bytesSent);
                        Log.d(TAG, " bytesReceived : " + bytesReceived);
                        Log.d(TAG, " isFromCache : " + isFromCache);
                    }
                }).getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
            @Override
            public void onResponse(Response okHttpResponse, ResponseModel response) {
                dismissDialog();

                try {
                    if (response.isStatus()) {
                        prefManager.setPasswordBaru(true);
                        startActivity(new Intent(GantiPasswordFirst.this, MenuDrawerNews.class));
                        finish();
                    } else {
                        Toast.makeText(GantiPasswordFirst.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable e) {
                    Toast.makeText(GantiPasswordFirst.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                if (anError.getErrorCode() != 0) {
                    // received ANError from server
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                }

                dismissDialog();
            }
        });

    }

    /**
     * Posts the new values together with a fixed old-password literal and without the user-id or
     * token headers. It reads the raw JSON "status" as a string, so both boolean true and the text
     * "true" (in any case) count as success. A missing "status" key throws JSONException, which
     * only closes the dialog and shows the user nothing.
     */
    private void makeJSONObjectRequest() {

        String nip = prefManager.getNIP();

        String url = "https://backend.example/api/profile/updatepassword";
        AndroidNetworking.post(url)
                .addBodyParameter("nip", nip)
                .addBodyParameter("pass_lama", "12345")
                .addBodyParameter("pass_baru", mPasswordBaru.getText().toString().trim())
                .addBodyParameter("ulangi_pass_baru", mPasswordBaruUlangi.getText().toString().trim())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                        Log.d(TAG, " bytesSent : " + bytesSent);
                        Log.d(TAG, " bytesReceived : " + bytesReceived);
                        Log.d(TAG, " isFromCache : " + isFromCache);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, "onResponse object : " + response.toString());
                        JSONObject jObj = response;
                        try {
                            String auth = jObj.getString("status");
                            if (auth.equalsIgnoreCase("true")) {
                                dismissDialog();
                                Toast.makeText(GantiPasswordFirst.this, "Berhasil ubah password!", Toast.LENGTH_SHORT).show();
                                prefManager.setPasswordBaru(true);
                                startActivity(new Intent(GantiPasswordFirst.this, MenuDrawerNews.class));
                                finish();
                            } else {
                                dismissDialog();
                                Snackbar.make(findViewById(android.R.id.content), "Gagal, cek kembali password baru atau password lama yang dimasukan!", Snackbar.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // JSON error
                            e.printStackTrace();
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (error.getErrorCode() != 0) {
                            // received ANError from server
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }

                        dismissDialog();
                    }
                });

    }
}
