/*
 * Lets the signed-in user change their password. The button calls attemptLogin, which checks the
 * three fields in a fixed order, stops at the first problem, marks only that field and focuses it.
 * Only when every check passes does it show the progress dialog and call makeRequestV2. That
 * method reads the fields again and posts them with the stored NIP, user ID and token, logs
 * transfer statistics and parses the reply into ResponseModel. A successful reply shows the server
 * message and closes the screen. A failure shows a message and keeps the form open for another
 * try.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

public class GantiPasswordActivity extends AppCompatActivity {
    private static final String TAG = GantiPasswordActivity.class.getSimpleName();
    Toolbar toolbar;
    EditText mPasswordLama;
    EditText mPasswordBaru;
    EditText mPasswordBaruUlangi;
    View parent_view;
    PrefManager prefManager;
    /**
     * The dialog is created in onCreate but shown only after local validation passes, and it is
     * dismissed by the request callbacks or by onDestroy.
     */
    ProgressDialog dialog;

    /**
     * This guard matches the dashboard's: the dismiss is skipped while finishing because onDestroy
     * handles that case.
     */
    private void dismissDialog(){
        if (!isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganti_password);
        prefManager = new PrefManager(this);
        parent_view = findViewById(android.R.id.content);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        initToolbar();

        Button btn_ubah = findViewById(R.id.btn_ubahPass);
        // The listener is set before the EditText fields are bound. That works because a click can
        // only arrive after onCreate has returned.
        btn_ubah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        // Set up the password form.
        mPasswordLama = (EditText) findViewById(R.id.ubahPass_passLama);
        mPasswordBaru = (EditText) findViewById(R.id.ubahPass_passBaru);
        mPasswordBaruUlangi = (EditText) findViewById(R.id.ubahPass_ulangPassBaru);
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    private void attemptLogin() {

        // Reset errors.
        mPasswordLama.setError(null);
        mPasswordBaru.setError(null);
        mPasswordBaruUlangi.setError(null);

        // Store values at the time of the attempt.
        String password_lama = mPasswordLama.getText().toString().trim();
        String password_baru = mPasswordBaru.getText().toString().trim();
        String password_ulangi_baru = mPasswordBaruUlangi.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;

        // Validate the password fields
        if(TextUtils.isEmpty(password_lama)) {
            mPasswordLama.setError("Tidak boleh kosong");
            focusView = mPasswordLama;
            cancel = true;
        } else if (TextUtils.isEmpty(password_baru)) {
            mPasswordBaru.setError("Tidak boleh kosong");
            focusView = mPasswordBaru;
            cancel = true;
        } else if (!isPasswordValid(password_baru)) {
            mPasswordBaru.setError("Tidak boleh password default");
            focusView = mPasswordBaru;
            cancel = true;
        } else if (TextUtils.isEmpty(password_ulangi_baru)) {
            mPasswordBaruUlangi.setError("Tidak boleh kosong");
            focusView = mPasswordBaruUlangi;
            cancel = true;
        } else if (!isPasswordValid(password_ulangi_baru)) {
            mPasswordBaruUlangi.setError("Tidak boleh password default");
            focusView = mPasswordBaruUlangi;
            cancel = true;
        } else if (!password_baru.equals(password_ulangi_baru)){
            mPasswordBaruUlangi.setError("Pastikan password sama");
            focusView = mPasswordBaruUlangi;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because each branch that sets cancel also
        // sets focusView.
        if (cancel) {
            // There was an error; don't send the request and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress dialog and send the password change request.
            dialog.show();
            makeRequestV2();
        }
    }

    /**
     * Only the exact string "12345" is rejected, compared case-sensitively after the caller's
     * trim.
     */
    private boolean isPasswordValid(String passHasChange) {
        if (passHasChange.equals("12345")){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void makeRequestV2() {
        // The NIP is taken from PrefManager when the request is sent, not when the form is filled
        // in.
        String NIP = prefManager.getNIP();

        AndroidNetworking.post("https://attendance.example/api/profile/updatepassword")
                .addBodyParameter("nip", NIP)
                .addBodyParameter("pass_lama",mPasswordLama.getText().toString().trim())
                .addBodyParameter("pass_baru",mPasswordBaru.getText().toString().trim())
                .addBodyParameter("ulangi_pass_baru",mPasswordBaruUlangi.getText().toString().trim())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId),prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token),prefManager.getToken())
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
                })
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {}, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel s) {
                        // The dialog is dismissed before anything else. If finish() ran first,
                        // isFinishing() would be true and dismissDialog would skip the dismiss.
                        dismissDialog();
                        try{
                            if(s.isStatus()){
                                Toast.makeText(GantiPasswordActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                                // The screen closes only when the server reports success. On a
                                // false status the form stays open with the user's input intact.
                                finish();
                            }else{
                                Toast.makeText(GantiPasswordActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Throwable t){
                            Toast.makeText(GantiPasswordActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // As on the dashboard, a nonzero code is treated as a server reply and
                        // shown in the toast, while zero gets the connectivity message.
                        if(anError.getErrorCode() != 0) {
                            Toast.makeText(GantiPasswordActivity.this, "Server sibuk, silahkan coba lagi secara berkala.."+"("+anError.getErrorCode()+")", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GantiPasswordActivity.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }
}
