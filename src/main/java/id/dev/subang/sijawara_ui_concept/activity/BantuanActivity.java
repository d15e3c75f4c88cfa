/*
 * Help screen. On open it shows a progress dialog and fetches a ResponseBantuanModel, then wires
 * the video and tutorial rows to open the returned links in a browser. The other rows are wired at
 * once, without waiting for the reply: the app-version screen, three BantuanGoDetailActivity pages
 * chosen by a "key" extra, a mail composer, and a confirmed cache-clearing action. Clearing runs
 * deleteCache and deleteDir over the app cache directory, sets PrefManager's first-time flag to
 * true and empties its nip, then opens LoginActivity and finishes. The dialog is closed through
 * dismissDialog by either network callback, and again in onDestroy if still showing.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import id.dev.subang.sijawara_ui_concept.model.Ebook;
import id.dev.subang.sijawara_ui_concept.model.ResponseBantuanModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Response;

public class BantuanActivity extends AppCompatActivity {

    private static final String TAG = BantuanActivity.class.getSimpleName();

    /**
     * Created and shown in onCreate before the request. Both dismiss paths check for null and for
     * showing.
     */
    ProgressDialog dialog;
    PrefManager prefManager;

    View parent_view;
    Toolbar toolbar;

    /**
     * Skips dismissal once the activity is finishing; in that case the dialog is closed by
     * onDestroy instead.
     */
    private void dismissDialog() {
        if (!isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity when the request
        // hasn't answered yet.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bantuan);
        initToolbar();

        prefManager = new PrefManager(this);
        // Opening this screen sets the first-time flag to false. The cache action below sets it
        // back to true.
        prefManager.setFirstTimeLaunch(false);

        parent_view = findViewById(R.id.content);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();

        // The request carries the same user-id, token and user-agent values as the app's other
        // requests. The reply is parsed into ResponseBantuanModel.
        AndroidNetworking.get("https://backend.example/api/referensi/bantuan")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseBantuanModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseBantuanModel>() {
                    @Override
                    public void onResponse(Response okResponse, ResponseBantuanModel response) {
                        // The dialog is closed first, so it closes on every outcome of this
                        // callback, including an exception.
                        dismissDialog();

                        try {
                            // On a false status only the server's message is shown, and the video
                            // and tutorial rows get no click listeners.
                            if (response.isStatus() == true) {
                                String vidio = response.getData().getVidio();
                                // An empty vidio string hides the video row. A null one throws, so
                                // the generic toast appears and the row keeps its layout
                                // visibility.
                                if (!vidio.equalsIgnoreCase("")) {
                                    ((LinearLayout) findViewById(R.id.view_lyt_video)).setVisibility(View.VISIBLE);
                                    ((LinearLayout) findViewById(R.id.bantuan_lyt_video)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The listener holds the vidio value from this reply
                                            // and parses it as a URI only when clicked.
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vidio));
                                            startActivity(browserIntent);
                                        }
                                    });
                                } else {
                                    ((LinearLayout) findViewById(R.id.view_lyt_video)).setVisibility(View.GONE);
                                }

                                ArrayList<Ebook> ebook = response.getData().getEbook();
                                // Only the first ebook's URL is used. An empty list makes get(0)
                                // throw, which ends in the generic toast and leaves the tutorial
                                // row without a listener, although the video row has already been
                                // set.
                                final String uriTurotial = ebook.get(0).getUrl().trim();
                                ((LinearLayout) findViewById(R.id.bantuan_lyt_tutorial)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriTurotial));
                                        startActivity(browserIntent);
                                    }
                                });
                            } else {
                                Toast.makeText(BantuanActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(BantuanActivity.this, "Oops, sesuatu telah terjadi, coba kembali nanti.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A non-zero code is the server's HTTP status and is shown in the message.
                        // Zero means no response, so the connection message is used.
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

        ((LinearLayout) findViewById(R.id.bantuan_lyt_versiApp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BantuanVersiAplikasi with no extras.
                startActivity(new Intent(BantuanActivity.this, BantuanVersiAplikasi.class));
            }
        });

        ((LinearLayout) findViewById(R.id.bantuan_lyt_bersihkanCache)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. "Batal" has a null listener, so it only closes the
                // dialog.
                new AlertDialog.Builder(BantuanActivity.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Hapus Cache")
                        .setMessage("Apakah anda yakin ingin menghapus cache?")
                        .setPositiveButton("Yakin", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order is fixed: files are removed first, then the stored
                                // flag and nip are reset, then LoginActivity starts and this
                                // screen finishes.
                                deleteCache(BantuanActivity.this);
                                prefManager.setFirstTimeLaunch(true);
                                // The nip is cleared by storing an empty string, not by removing
                                // the key.
                                prefManager.setNIP("");

                                Intent loginIntent = new Intent(BantuanActivity.this, LoginActivity.class);
                                startActivity(loginIntent);

                                // tutup aktifitas ini
                                finish();
                            }
                        })
                        .setNegativeButton("Batal", null)
                        .show();
            }
        });

        ((LinearLayout) findViewById(R.id.bantuan_lyt_syarat)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "key" extra decides what BantuanGoDetailActivity shows: "syarat", "privacy"
                // or "perbup", compared there without regard to case.
                startActivity(new Intent(BantuanActivity.this, BantuanGoDetailActivity.class).putExtra("key", "syarat"));
            }
        });

        ((LinearLayout) findViewById(R.id.bantuan_lyt_kebijakan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BantuanActivity.this, BantuanGoDetailActivity.class).putExtra("key", "privacy"));
            }
        });

        ((LinearLayout) findViewById(R.id.bantuan_lyt_perbup)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BantuanActivity.this, BantuanGoDetailActivity.class).putExtra("key", "perbup"));
            }
        });

        ((LinearLayout) findViewById(R.id.bantuan_lyt_email)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme. Subject and body are prefilled.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "helpdesk@mail.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "PENGADUAN SIJAWARA");
                email.putExtra(Intent.EXTRA_TEXT, "Hallo admin Sijawara!");
                try {
                    // If no app can take the intent, ActivityNotFoundException is caught and a
                    // toast is shown instead of a crash.
                    startActivity(Intent.createChooser(email, "Kirim mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(BantuanActivity.this, "Tidak ada aplikasi untuk mengirimkan email..", Toast.LENGTH_SHORT).show();
                }
            }
        });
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
     * Deletes the app's cache directory tree through deleteDir. Any exception is printed and
     * swallowed, so the caller always goes on, and deleteDir's boolean result is ignored.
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
     * Deletes depth-first and returns true only if every child and then dir itself were deleted.
     * It stops at the first failure and leaves the rest. A null or non-existent path returns
     * false. Example: a directory holding files a and b deletes a, then b, then itself, and
     * returns true.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() returns bare names, so each is rebuilt against dir with new File(dir, name)
            // before recursing.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // A directory can only be deleted once it is empty, so it is removed after the loop.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            // A plain file is deleted directly, and its delete() result is passed back up.
            return dir.delete();
        } else {
            return false;
        }
    }
}
