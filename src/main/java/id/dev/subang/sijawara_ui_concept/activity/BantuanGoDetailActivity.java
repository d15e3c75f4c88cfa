/*
 * Shows one help page chosen by the "key" extra, compared without regard to case. "syarat" fetches
 * an HTML document and renders it in an HtmlTextView in place of the plain text view. "privacy"
 * and "perbup" set a fixed title and a string resource on the plain text view at once. A progress
 * dialog shown in onCreate is closed once content is set, after the HTML request answers, or in
 * onDestroy.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseTermModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BantuanGoDetailActivity extends AppCompatActivity {

    private static final String TAG = MenuDrawerNews.class.getSimpleName();

    ProgressDialog dialog;
    PrefManager prefManager;

    View parent_view;
    Toolbar toolbar;

    /**
     * Skips dismissal while finishing; onDestroy closes the dialog in that case.
     */
    private void dismissDialog() {
        if (!isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still showing when the activity is destroyed, for example while the HTML
        // request is pending.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bantuan_go_detail);
        initToolbar();

        parent_view = findViewById(R.id.content);

        // Shown before the key is checked. Each matching branch is responsible for closing it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();

        prefManager = new PrefManager(this);

        // hasExtra is checked first, so a missing key skips the branch instead of calling
        // equalsIgnoreCase on null.
        if (getIntent().hasExtra("key") && getIntent().getExtras().getString("key").equalsIgnoreCase("syarat")) {
            // Only this branch waits on the network; the title and the dialog are handled in its
            // callbacks.
            callToPage("term");
        }
        if (getIntent().hasExtra("key") && getIntent().getExtras().getString("key").equalsIgnoreCase("privacy")) {
            ((TextView) findViewById(R.id.bantuan_detail_bantuan)).setText(getResources().getString(R.string.long_lorem_ipsum_2));
            ((TextView) findViewById(R.id.bantuan_detail_title)).setText("Kebijakan Privasi");
            // The content is local, so the dialog is closed straight after the text is set.
            dismissDialog();
        }
        if (getIntent().hasExtra("key") && getIntent().getExtras().getString("key").equalsIgnoreCase("perbup")) {
            ((TextView) findViewById(R.id.bantuan_detail_bantuan)).setText(getResources().getString(R.string.long_lorem_ipsum_2));
            ((TextView) findViewById(R.id.bantuan_detail_title)).setText("Peraturan Bupati");
            dismissDialog();
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Requests the terms document. On success it hides the plain text view, sets the title and
     * shows the HTML view.
     */
    private void callToPage(String page) {
        AndroidNetworking.get("https://backend.example/api/referensi/term")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseTermModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseTermModel>() {
                    @Override
                    public void onResponse(Response okResponse, ResponseTermModel response) {
                        try {
                            // On a false status the server's message is toasted and the plain view
                            // stays as it is. The dialog is still closed below.
                            if (response.isStatus() == true) {
                                ((TextView) findViewById(R.id.bantuan_detail_bantuan)).setVisibility(View.GONE);
                                ((TextView) findViewById(R.id.bantuan_detail_title)).setText("Syarat dan Ketentuan");

                                HtmlTextView htmlTextView = (HtmlTextView) findViewById(R.id.bantuan_detail_bantuan_html);
                                htmlTextView.setVisibility(View.VISIBLE);

                                // The image getter loads pictures referenced by the HTML into the
                                // view. enableCompressImage(true, 30) compresses them at quality
                                // 30.
                                HtmlHttpImageGetter img = new HtmlHttpImageGetter(htmlTextView);
                                img.enableCompressImage(true, 30);

                                // getData() is passed as the HTML string; it is parsed and
                                // rendered with the image getter above.
                                htmlTextView.setHtml(response.getData(), img);

                            } else {
                                Toast.makeText(BantuanGoDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Exceptions are only logged here, so there is no toast. The dialog is
                            // still closed by the next call.
                            e.printStackTrace();
                        }

                        // Placed after the try/catch so the dialog closes on a success, a false
                        // status or an exception alike.
                        dismissDialog();
                    }

                    @Override
                    public void onError(ANError error) {
                        // A non-zero code is the server's HTTP status and appears in the message.
                        // Zero means no response arrived.
                        if (error.getErrorCode() != 0) {
                            Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT);
                            snackBar.show();
                        } else {
                            Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT);
                            snackBar.show();
                        }

                        dismissDialog();
                    }
                });
    }
}
