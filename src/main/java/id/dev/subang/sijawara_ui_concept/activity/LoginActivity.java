/*
 * Decides at launch whether to skip the login form, and otherwise runs the login and
 * password-reset requests. onCreate checks the stored session through isLoggedIn and leaves at
 * once when it holds; otherwise it clears the token, binds the form and wires both buttons. A
 * successful login writes the session into PrefManager before goToHome, while the forgot dialog
 * posts only a NIP. Both requests share one progress dialog, closed through dismissDialog, and
 * share showError, which turns an ANError into a toast or a snackbar.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.databinding.DialogForgotPasswordBinding;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.UUID;

import okhttp3.Response;

/**
 * The launcher. A stored session (not first launch, NIP and token kept) goes straight to
 * MenuDrawerNews; otherwise the NIP and password are posted to /api/login and the reply's token
 * ("ipokmeti") is kept in PrefManager with the NIP, user id, user agent and whether the password
 * is still the default "12345" (MenuDrawerNews then sends the user to GantiPasswordFirst).
 * Every logout sets first-time-launch back to true and empties the NIP, which lands here.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    PrefManager prefManager;
    /**
     * One progress dialog serves both requests. It is shown before each call and closed by that
     * call's callback, or by onDestroy.
     */
    ProgressDialog dialog;
    /**
     * The content root, used as the anchor for error snackbars.
     */
    View parent_view;
    EditText mNip;
    EditText mPassword;

    /**
     * Replies arrive asynchronously, so the dialog is closed only while it still shows and the
     * activity is not finishing. onDestroy covers the finishing case.
     */
    private void dismissDialog() {
        if (!isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving the window it is
        // attached to.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);

        // This check runs before setContentView, so a kept session never inflates the login
        // layout.
        if (isLoggedIn()) {
            goToHome();
            return;
        }
        // A logout only resets the first-launch flag and the NIP, so the old token goes here.
        prefManager.setToken("");

        setContentView(R.layout.activity_login);
        Tools.setSystemBarColor(this);
        parent_view = findViewById(android.R.id.content);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");

        mNip = findViewById(R.id.login_nip);
        mPassword = findViewById(R.id.login_password);
        ((TextView) findViewById(R.id.login_versi)).setText(getString(R.string.login_versi, prefManager.getCurrentVersion()));

        findViewById(R.id.login_btn_masuk).setOnClickListener(v -> attemptLogin());
        findViewById(R.id.login_lupa_password).setOnClickListener(v -> showDialogForgot());
    }

    private boolean isLoggedIn() {
        String nip = prefManager.getNIP();
        // All four conditions must hold: first launch is false, the token is non-empty, and the
        // NIP is neither empty nor "0". A kept token alone is not enough.
        return !prefManager.isFirstTimeLaunch() && !TextUtils.isEmpty(prefManager.getToken())
                && !TextUtils.isEmpty(nip) && !nip.equals("0");
    }

    private void goToHome() {
        // finish removes the login screen from the back stack, so pressing back on the home screen
        // does not return here.
        startActivity(new Intent(LoginActivity.this, MenuDrawerNews.class));
        finish();
    }

    /** The id sent in the userId header: the one kept from an earlier login, else this device's. */
    private String userId() {
        // Reusing the kept id keeps the header the same across logins. A random UUID is stored
        // only when a login succeeds, so until then each call without an ANDROID_ID can produce a
        // new one.
        String id = prefManager.getUserID();
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
    }

    private String userAgent() {
        String agent = System.getProperty("http.agent");
        // The http.agent property wins when it is set. Otherwise the agent reads like
        // "PresensiASN/<current version> (Android <release>; <model>)".
        return TextUtils.isEmpty(agent)
                ? "PresensiASN/" + prefManager.getCurrentVersion() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")"
                : agent;
    }

    /**
     * Refuses an empty field before any request, marking the first one in error.
     */
    private void attemptLogin() {
        // Old errors are cleared first, so a field fixed since the last try loses its mark.
        mNip.setError(null);
        mPassword.setError(null);

        // Both values are trimmed, so a password typed with surrounding spaces is sent, and
        // compared to the default, without them.
        String nip = mNip.getText().toString().trim();
        String password = mPassword.getText().toString().trim();

        // The NIP is checked before the password, so only one field is marked at a time.
        if (TextUtils.isEmpty(nip)) {
            mNip.setError("Tidak boleh kosong");
            mNip.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            mPassword.setError("Tidak boleh kosong");
            mPassword.requestFocus();
        } else {
            // The dialog goes up before the call, and whichever callback fires closes it.
            dialog.show();
            makeRequestLogin(nip, password);
        }
    }

    private void makeRequestLogin(String nip, String password) {
        // Both values are computed once, so the header that is sent and the id stored after
        // success are the same value.
        String userId = userId();
        String userAgent = userAgent();

        // Posts nip and password as form fields with the userId header and no token, since none
        // exists yet. The reply body is parsed into ResponseModel.
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_LOGIN)
                .addBodyParameter("nip", nip)
                .addBodyParameter("password", password)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), userId)
                .setUserAgent(userAgent)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        dismissDialog();
                        // A session is kept only with a true status and a non-empty token. A true
                        // status without a token still counts as a failure and shows the message.
                        if (response != null && response.isStatus() && !TextUtils.isEmpty(response.getToken())) {
                            // The NIP stored is the trimmed value from the form, not one taken
                            // from the reply.
                            prefManager.setNIP(nip);
                            prefManager.setToken(response.getToken());
                            prefManager.setUserID(userId);
                            prefManager.setUserAgent(userAgent);
                            // GantiPasswordFirst refuses "12345", the default password.
                            prefManager.setPasswordBaru(!password.equals("12345"));
                            // The flag is cleared last, after the token and NIP, so isLoggedIn on
                            // the next launch sees the full session.
                            prefManager.setFirstTimeLaunch(false);
                            goToHome();
                        } else {
                            // Falls back to a fixed text when the reply or its message is missing.
                            Toast.makeText(LoginActivity.this, response == null || response.getMessage() == null
                                    ? "Login gagal, periksa kembali NIP dan password.." : response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialog();
                        showError(anError);
                    }
                });
    }

    /**
     * A server reply carrying a message (e.g. a refused password) shows that message; other
     * server errors show their code; no reply at all is a connection problem.
     */
    private void showError(ANError anError) {
        Log.d(TAG, "onError: " + anError.getErrorCode() + " " + anError.getErrorDetail());
        // Error code 0 means no HTTP status came back. Any other code is a server reply, whose
        // body may carry a message.
        if (anError.getErrorCode() != 0) {
            String message = null;
            try {
                // Gson returns null for a null body and throws a RuntimeException subclass for
                // text that is not JSON, so both cases leave message null.
                ResponseModel body = new Gson().fromJson(anError.getErrorBody(), ResponseModel.class);
                message = body == null ? null : body.getMessage();
            } catch (RuntimeException e) {
                Log.d(TAG, "error body is not a ResponseModel");
            }
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
            } else {
                // The code is appended to the text, e.g. "(500)".
                Snackbar.make(parent_view, "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(parent_view, "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showDialogForgot() {
        final Dialog dialogForgot = new Dialog(this);
        // The title feature has to be requested before setContentView, or the window throws.
        dialogForgot.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogForgotPasswordBinding binding = DialogForgotPasswordBinding.inflate(getLayoutInflater());
        dialogForgot.setContentView(binding.getRoot());
        dialogForgot.setCancelable(true);
        // A transparent window background leaves only the layout's own background visible.
        dialogForgot.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The current attributes are copied and then only the size is overridden. The dialog spans
        // the screen width and keeps its other window settings.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogForgot.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogForgot.getWindow().setAttributes(lp);

        binding.tvVersion.setText(getString(R.string.login_versi, prefManager.getCurrentVersion()));
        // Pre-fills the field with the NIP already typed on the login form.
        binding.etNipForgot.setText(mNip.getText().toString().trim());
        binding.btClose.setOnClickListener(v -> dialogForgot.dismiss());
        binding.btGetcode.setOnClickListener(v -> {
            String nip = binding.etNipForgot.getText().toString().trim();
            if (TextUtils.isEmpty(nip)) {
                binding.etNipForgot.setError("Tidak boleh kosong");
                binding.etNipForgot.requestFocus();
                return;
            }
            // The input dialog closes before the shared progress dialog opens, so the two are
            // never on screen together.
            dialogForgot.dismiss();
            dialog.show();
            makeRequestReset(nip);
        });
        dialogForgot.show();
    }

    private void makeRequestReset(String nip) {
        // Posts only the NIP, with the same userId and user-agent headers as login and no token.
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_FORGOT)
                .addBodyParameter("nip", nip)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), userId())
                .setUserAgent(userAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        dismissDialog();
                        // The status is not checked: any parsed reply shows its message as a long
                        // toast, or a fixed text when there is none.
                        Toast.makeText(LoginActivity.this, response == null || response.getMessage() == null
                                ? "Oops.. sesuatu telah terjadi.. " : response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialog();
                        showError(anError);
                    }
                });
    }
}
