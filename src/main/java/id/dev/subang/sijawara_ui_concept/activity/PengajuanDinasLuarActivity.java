/*
 * Validates the form in makingPOST and sends it as one multipart upload, behind a progress dialog
 * that tracks the bytes sent and can cancel the request. Kind, dates and photo are kept in fields
 * set by their dialogs and by onActivityResult, while text is read from the edit fields at send
 * time. Four protected hooks, isBaru, getPath, addParameters and onTersimpan, plus inflateViews,
 * let the edit form change what is required, where the data goes, what else is sent and what
 * follows success, without touching the send logic.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityPengajuanDinasLuarBinding;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.Calendar;

import okhttp3.Response;

/**
 * The out-of-office request form: kind (R.array.dinas_luar), title, place, start and end dates,
 * description and the assignment letter's photo, uploaded to /v1/api/pengajuan/dinas/simpan/{nip}.
 * PengajuanUbahDinas reuses it to edit a pending request.
 */
public class PengajuanDinasLuarActivity extends AppCompatActivity {

    /**
     * Tags the upload request and the log lines.
     */
    private static final String TAG = PengajuanDinasLuarActivity.class.getSimpleName();

    Toolbar toolbar;
    /**
     * The kind and the two date buttons open dialogs and show the result as the button's text.
     * tgl_mulai and tgl_selesai hold the date values actually sent.
     */
    Button spn_state, btn_date_mulai, btn_date_selesai, pilih_photo;
    EditText judulEditText, lokasiEditText, ketEditText;
    ImageView img_photo;
    TextView url_photo;
    MaterialRippleLayout btn_simpan;

    PrefManager prefManager;
    /**
     * One dialog per screen, created in initComponent and reused for each send.
     */
    ProgressDialog dialogUpload;
    /**
     * The kind names from R.array.dinas_luar, loaded in onCreate.
     */
    private String[] array_kegiatan;
    /** Position in array_kegiatan plus one, sent as din_kegi_id; 0 while no kind is chosen. */
    int index_kegiatan = 0;
    /** yyyy-MM-dd, null until picked (the edit screen fills them from its extras). */
    String tgl_mulai, tgl_selesai;
    /** The picked photo; null until one is picked. */
    File imageFile;
    /** The photo already stored on the server (edit only), shown until another is picked. */
    String urlFoto;

    /**
     * Skips the dismiss once the activity is finishing, as it is after onTersimpan; onDestroy then
     * dismisses any dialog still showing.
     */
    private void dismissDialogUpload() {
        if (!isFinishing() && dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog from outliving its window when the activity goes away
        // during an upload.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflateViews must come before initToolbar and initComponent, which use the fields it
        // sets. The edit form overrides it with its own binding.
        setContentView(inflateViews());
        prefManager = new PrefManager(this);
        array_kegiatan = getResources().getStringArray(R.array.dinas_luar);
        initToolbar();
        initComponent();
    }

    /** Sets the view fields from this screen's binding and returns its root. */
    protected View inflateViews() {
        // Views are kept in plain fields rather than in the binding, so a subclass can fill them
        // from another binding class.
        ActivityPengajuanDinasLuarBinding binding = ActivityPengajuanDinasLuarBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        spn_state = binding.spnState;
        btn_date_mulai = binding.btnDateMulai;
        btn_date_selesai = binding.btnDateSelesai;
        pilih_photo = binding.choosePhotoDinas;
        judulEditText = binding.editJudulDinasLuar;
        lokasiEditText = binding.editLokasiDinasLuar;
        ketEditText = binding.editKetDinasLuar;
        img_photo = binding.imagePreviewDinas;
        url_photo = binding.urlPhoto;
        btn_simpan = binding.btnSimpanDinas;
        return binding.getRoot();
    }

    private void initToolbar() {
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

    private void initComponent() {
        // Horizontal style with a maximum of 100, so setProgress receives a percentage;
        // setIndeterminate(false) lets the bar show it.
        dialogUpload = new ProgressDialog(this);
        dialogUpload.setMessage("Sedang memuat..");
        // Cancelable, so back triggers the cancel listener below.
        dialogUpload.setCancelable(true);
        dialogUpload.setIndeterminate(false);
        dialogUpload.setMax(100);
        dialogUpload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Cancelling the upload keeps the form and its inputs, so it can be sent again.
        dialogUpload.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // cancelAll cancels every pending AndroidNetworking request, not only the one
                // tagged with TAG.
                AndroidNetworking.cancelAll();
                Toast.makeText(PengajuanDinasLuarActivity.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
            }
        });

        spn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PengajuanDinasLuarActivity.this);
                // The checked item is index_kegiatan minus one. Before any choice that gives -1,
                // so nothing is checked; after the third kind is chosen, 3 - 1 = 2 checks it
                // again.
                builder.setSingleChoiceItems(array_kegiatan, index_kegiatan - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        spn_state.setTextColor(Color.BLACK);
                        spn_state.setText(array_kegiatan[which]);
                        // Stored one-based: which 2 (the third kind) becomes 3, the value later
                        // sent as din_kegi_id. That leaves 0 free to mean no kind chosen.
                        index_kegiatan = which + 1;
                    }
                });
                builder.show();
            }
        });
        btn_date_mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true sends the picked date to the start fields; false, below, sends it to the
                // end fields.
                dialogDatePicker(true);
            }
        });
        btn_date_selesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDatePicker(false);
            }
        });
        pilih_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cropped, compressed image returns through onActivityResult. It is saved in
                // the app's own external pictures folder, under SijawaraImage.
                ImagePicker.with(PengajuanDinasLuarActivity.this)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage"))
                        .start();
            }
        });
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PengajuanDinasLuarActivity.this, FullScreenImageActivity.class);
                // A newly picked local file takes precedence over the stored server photo. The
                // viewer gets "imageBitmap" with a path, or "uriBitmap" with urlFoto, which stays
                // null on the new form.
                if (imageFile != null) {
                    intent.putExtra("imageBitmap", imageFile.getAbsolutePath());
                } else {
                    intent.putExtra("uriBitmap", urlFoto);
                }
                startActivity(intent);
            }
        });
        btn_simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makingPOST();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing URI leaves the previous photo and
        // imageFile as they were.
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            // The URI's path becomes the file that makingPOST uploads.
            imageFile = new File(selectedImage.getPath());
            img_photo.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
            img_photo.setVisibility(View.VISIBLE);
            url_photo.setText(imageFile.getName());
        }
    }

    /** From the first of the current month onward, as the leave form allows. */
    private void dialogDatePicker(final boolean mulai) {
        // cur_calender opens the picker on today. first_calender, set to day 1 of this month,
        // becomes the minimum, and no maximum is set.
        Calendar cur_calender = Calendar.getInstance();
        Calendar first_calender = Calendar.getInstance();
        first_calender.set(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        // Months are 0-based on both sides, so monthOfYear passes straight to
                        // Calendar; only the date part of cal is formatted.
                        cal.set(year, monthOfYear, dayOfMonth);
                        String tanggal = Tools.getFormattedDateSimple(cal.getTimeInMillis());
                        // The same formatted string goes to the sent field and to the button, so
                        // what the user sees is what makingPOST sends.
                        if (mulai) {
                            tgl_mulai = tanggal;
                            btn_date_mulai.setText(tanggal);
                        } else {
                            tgl_selesai = tanggal;
                            btn_date_selesai.setText(tanggal);
                        }
                    }
                },
                cur_calender.get(Calendar.YEAR),
                cur_calender.get(Calendar.MONTH),
                cur_calender.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setMinDate(first_calender);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }

    /** The new form needs every field and a photo; the edit form (PengajuanUbahDinas) does not. */
    protected boolean isBaru() {
        // Returning false lifts the kind and photo requirements in makingPOST; every other field
        // is still required.
        return true;
    }

    protected String getPath() {
        // The {nip} placeholder is filled by addPathParameter in makingPOST, so a subclass path
        // needs the same placeholder to receive the user's NIP.
        return "/v1/api/pengajuan/dinas/simpan/{nip}";
    }

    /** For the edit form's extra fields. */
    protected void addParameters(ANRequest.MultiPartBuilder request) {
    }

    /** The caller reloads its list on RESULT_OK. */
    protected void onTersimpan() {
        Intent returnIntent = new Intent();
        // The isRefresh extra travels with RESULT_OK for any caller that checks it.
        returnIntent.putExtra("isRefresh", true);
        setResult(Activity.RESULT_OK, returnIntent);
        // finish follows setResult, so the result is delivered when this form closes.
        finish();
    }

    /** Checks the fields in the form's order, reports only the first failure, then uploads. */
    public void makingPOST() {
        // Text fields are trimmed, so whitespace-only input counts as empty.
        String judul = judulEditText.getText().toString().trim();
        String lokasi = lokasiEditText.getText().toString().trim();
        String keterangan = ketEditText.getText().toString().trim();
        String pesan = null;
        // The kind is checked through index_kegiatan, since 0 means no choice. The dates are
        // checked through their null fields, since only the picker sets them.
        if (isBaru() && index_kegiatan == 0) {
            pesan = "Jenis dinas luar tidak boleh kosong";
        } else if (judul.isEmpty()) {
            pesan = "Judul tidak boleh kosong";
        } else if (lokasi.isEmpty()) {
            pesan = "Lokasi tidak boleh kosong";
        } else if (tgl_mulai == null) {
            pesan = "Tanggal mulai tidak boleh kosong";
        } else if (tgl_selesai == null) {
            pesan = "Tanggal selesai tidak boleh kosong";
        } else if (keterangan.isEmpty()) {
            pesan = "Keterangan tidak boleh kosong";
        } else if (isBaru() && imageFile == null) {
            pesan = "Foto tidak boleh kosong";
        }
        if (pesan != null) {
            Toast.makeText(this, pesan, Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog shows before the request is built and is dismissed in both callbacks.
        dialogUpload.show();
        // Every send carries the path, the text fields, the user id and token headers from
        // PrefManager, the user agent, the tag and the priority. The optional parts are added
        // below.
        ANRequest.MultiPartBuilder request = AndroidNetworking.upload(ApiEndPoint.BASE_URL + getPath())
                .addPathParameter("nip", prefManager.getNIP())
                .addMultipartParameter("din_judul", judul)
                .addMultipartParameter("din_lokasi", lokasi)
                .addMultipartParameter("din_tgl_mulai", tgl_mulai)
                .addMultipartParameter("din_tgl_selesai", tgl_selesai)
                .addMultipartParameter("din_keterangan", keterangan)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(TAG)
                .setPriority(Priority.HIGH);
        // The kind is sent only once chosen, so an edit that leaves it alone sends no din_kegi_id.
        if (index_kegiatan > 0) {
            request.addMultipartParameter("din_kegi_id", String.valueOf(index_kegiatan));
        }
        // The file part is added only when a new photo was picked; an edit without a new photo
        // sends no file part.
        if (imageFile != null) {
            request.addMultipartFile("file", imageFile);
        }
        // Runs last, so the edit form's extra parameters join a request that already carries every
        // shared one.
        addParameters(request);
        request.build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // Multiplying before dividing keeps the integer percentage exact: 512 of
                        // 2048 bytes gives 51200 / 2048 = 25. The product is computed in long
                        // before the cast.
                        dialogUpload.setProgress((int) (bytesUploaded * 100 / totalBytes));
                    }
                })
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        // Dismissed first on every reply, so the dialog does not stay up
                        // afterwards.
                        dismissDialogUpload();
                        try {
                            // The server's message is shown whether or not the status is true;
                            // only a true status closes the form, through onTersimpan.
                            Toast.makeText(PengajuanDinasLuarActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            if (response.isStatus()) {
                                onTersimpan();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialogUpload();
                        // Logs the error body; the user then sees one of three messages, chosen by
                        // the HTTP code.
                        Log.d(TAG, "onError: " + anError.getErrorBody());
                        // A 401 shows the session message and calls Tools.goToLogin with
                        // prefManager.
                        if (anError.getErrorCode() == 401) {
                            Toast.makeText(PengajuanDinasLuarActivity.this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                            Tools.goToLogin(PengajuanDinasLuarActivity.this, prefManager);
                        } else if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
