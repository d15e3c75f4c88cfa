/*
 * Edits an existing activity record passed in through Intent extras and sends the changes as a
 * multipart upload. initComponent fills the form from the extras, downloads the image at the URL
 * in the "aktf_file_name" extra into a local JPEG so it can be sent again, and asks the server for
 * the working hours of the record's date, which it stores in PrefManager for the time pickers. The
 * date and both times are shown but their buttons only show a toast. The activity name comes
 * either from a free-text field or from a server-fetched list, chosen through a radio group. The
 * shared imageFile field and the nDialog progress dialog tie the asynchronous callbacks together:
 * whichever of the photo download and the image picker result runs last decides which file
 * makingPOST uploads.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ReferensiKegiatan;
import id.dev.subang.sijawara_ui_concept.model.ResponseJamKerjaModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseReferensiKegiatan;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import okhttp3.Response;

public class UbahTaskActivity extends AppCompatActivity {

    public static final int PICK_IMAGE = 1;
    Button spn_kegiatan, spn_state, btn_date_mulai, btn_time_mulai, btn_time_selesai;
    Toolbar toolbar;
    EditText vol_kegiatan, input_kegiatanEditText, ket_kegiatEditText;
    private static final String TAG = TambahTaskActivity.class.getSimpleName();

    /**
     * Record id from the "aktf_id" extra, sent as the "id" part of the edit request so the server
     * knows which record to change.
     */
    String aktf_id;
    /**
     * Choices for the category dialog, loaded from R.array.TT in onCreate; showStateChoiceDialog
     * writes the picked entry onto spn_state, and makingPOST sends that text as "aktf_TTTJ".
     */
    private String[] array_states;
    private String[] array_kegiatan;
    Context context;
    PrefManager prefManager;
    View parent_view;
    ImageView img_photo;
    TextView text_photo;
    /**
     * The file sent as the "file" part by makingPOST. persistImage sets it to the downloaded photo
     * and onActivityResult sets it to a newly picked one, so the later of the two wins.
     */
    File imageFile;
    Uri imageUri;

    /**
     * One progress dialog shared by every request on this screen; each response or error callback
     * closes it through dismissDialog.
     */
    ProgressDialog nDialog;

    /**
     * Skips the dismiss while the activity is finishing, because onDestroy already closes the
     * dialog on that path.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (nDialog != null && nDialog.isShowing()) {
                nDialog.dismiss();
            }
        }
    }

    /**
     * Closes a still-showing progress dialog before the activity's window goes away, so the dialog
     * does not outlive the activity when a request is still running at destroy time.
     */
    @Override
    protected void onDestroy() {
        if (nDialog != null && nDialog.isShowing()) {
            nDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubah_task);
        // Both arrays must be loaded before initComponent wires the click listeners that read
        // them.
        array_states = getResources().getStringArray(R.array.TT);
        array_kegiatan = getResources().getStringArray(R.array.dinas_luar);
        // context is set before initComponent because persistImage, called from the download
        // callback, reads it for getFilesDir.
        context = this;

        prefManager = new PrefManager(this);
        parent_view = findViewById(R.id.content);

        initToolbar();
        initComponent();
    }

    /**
     * The navigation icon acts as up; onSupportNavigateUp turns that into onBackPressed. The title
     * is cleared so the toolbar shows only the icon.
     */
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
     * Writes the bitmap as a JPEG at quality 100 into internal storage as name + ".jpg", e.g.
     * "foto_sijawara_.jpg", and points imageFile at it before writing. A second call with the same
     * name overwrites the same file. On an I/O error the exception is only logged and imageFile
     * still names the path.
     */
    private void persistImage(Bitmap bitmap, String name) {
        File filesDir = context.getFilesDir();
        imageFile = new File(filesDir, name + ".jpg");

        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(UbahTaskActivity.class.getSimpleName(), "Error writing bitmap", e);
        }
    }

    private void initComponent() {
        // widget in layout
        input_kegiatanEditText = (EditText) findViewById(R.id.lyt_input_kegiatan);
        ket_kegiatEditText = (EditText) findViewById(R.id.ket_kegiatan);
        vol_kegiatan = (EditText) findViewById(R.id.volume_kegiatan);
        text_photo = (TextView) findViewById(R.id.url_photo);
        img_photo = (ImageView) findViewById(R.id.image_preview);

        // Created here, before the first request in this method, because the download,
        // loadKegiatan and callToApiGetJamKerja paths all rely on it being non-null.
        nDialog = new ProgressDialog(UbahTaskActivity.this);
        nDialog.setMessage("Sedang memuat..");
        // Cancelling the dialog cancels every pending AndroidNetworking request, not only the one
        // that opened it, and then tells the user the process was cancelled.
        nDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                AndroidNetworking.cancelAll();
                Toast.makeText(UbahTaskActivity.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
            }
        });

        // Every extra read below assumes getExtras() is non-null and each key is present; a
        // missing bundle or a missing key that is then trimmed throws a NullPointerException.
        aktf_id = getIntent().getExtras().getString("aktf_id");

        loadKegiatan();
        // Downloads the current photo asynchronously. On success the bitmap is saved locally
        // through persistImage, so an unchanged photo is sent again on save, and it is shown in
        // the preview.
        AndroidNetworking.get(getIntent().getExtras().getString("aktf_file_name"))
                .setTag("imageRequestTag")
                .setPriority(Priority.MEDIUM)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
                .getAsBitmap(new BitmapRequestListener() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        persistImage(bitmap, "foto_sijawara_");
                        img_photo.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
        // The preview is made visible only when a file name was passed; the bitmap itself arrives
        // later through the download callback.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("aktf_file_name"))) {
            Uri.parse(getIntent().getExtras().getString("aktf_file_name").trim());
            img_photo.setVisibility(View.VISIBLE);
        }
        vol_kegiatan.setText(getIntent().getExtras().getString("vol_akt").trim());
        ket_kegiatEditText.setText(getIntent().getExtras().getString("desk_akt").trim());


        spn_kegiatan = (Button) findViewById(R.id.spn_kegiatan);
        spn_kegiatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nDialog.show();
                showStateChoiceDialogKegiatan((Button) v);
            }
        });

        // Kategori
        String tugas = "";
        // Maps the stored category to the label the category dialog uses: "TT" or "Tugas Tambahan"
        // gives "Tugas Tambahan", and "TJ" or "Tugas Jabatan" gives "Tugas Jabatan", ignoring
        // case. Any other value leaves the label empty, and that empty text would be sent as the
        // category.
        if (getIntent().getExtras().getString("TTTJ_akt").equalsIgnoreCase("TT") ||
                getIntent().getExtras().getString("TTTJ_akt").equalsIgnoreCase("Tugas Tambahan")) {
            tugas = "Tugas Tambahan";
        } else if (getIntent().getExtras().getString("TTTJ_akt").equalsIgnoreCase("TJ") ||
                getIntent().getExtras().getString("TTTJ_akt").equalsIgnoreCase("Tugas Jabatan")
        ) {
            tugas = "Tugas Jabatan";
        }


        spn_state = (Button) findViewById(R.id.spn_state);
        spn_state.setText(tugas);
        spn_state.setTextColor(Color.BLACK);
        spn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateChoiceDialog((Button) v);
            }
        });
        // The date stays as received. setOnClickListener makes the view clickable again, so a tap
        // still reaches the toast listener, which only explains that the date is fixed.
        btn_date_mulai = (Button) findViewById(R.id.btn_date_mulai);
        btn_date_mulai.setText(getIntent().getExtras().getString("tgl_akt"));
        btn_date_mulai.setClickable(false);
        btn_date_mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(UbahTaskActivity.this, "Tanggal tidak dapat diubah", Toast.LENGTH_SHORT).show();
            }
        });
        btn_time_mulai = (Button) findViewById(R.id.btn_time_mulai);
        // Drops the last three characters of the stored time, e.g. "08:30:00" becomes "08:30". A
        // value shorter than three characters throws StringIndexOutOfBoundsException.
        btn_time_mulai.setText(getIntent().getExtras().getString("jam_akt").substring(0, getIntent().getExtras().getString("jam_akt").length() - 3));
        btn_time_mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(UbahTaskActivity.this, "Jam mulai tidak dapat diubah", Toast.LENGTH_SHORT).show();
            }
        });
        btn_time_selesai = (Button) findViewById(R.id.btn_time_selesai);
        btn_time_selesai.setText(getIntent().getExtras().getString("selesai_akt").substring(0, getIntent().getExtras().getString("selesai_akt").length() - 3));
        btn_time_selesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(UbahTaskActivity.this, "Jam selesai tidak dapat diubah", Toast.LENGTH_SHORT).show();
            }
        });

        // Aktifitas
        final RadioGroup radio = (RadioGroup) findViewById(R.id.radioKegiatan);
        // Starts in free-text mode with the stored activity name filled in, so the list button is
        // hidden. makingPOST later picks its source by this visibility.
        radio.check(R.id.radioinput);
        ((EditText) findViewById(R.id.lyt_input_kegiatan)).setText(getIntent().getExtras().getString("nama_akt").trim());
        (findViewById(R.id.lyt_input_kegiatan)).setVisibility(View.VISIBLE);
        (findViewById(R.id.spn_kegiatan)).setVisibility(View.GONE);
        // Maps the checked radio button by its position in the group, not by id: index 0 shows the
        // list button, index 1 shows the text field. Reordering the radio buttons in the layout
        // would swap the modes.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                View radioButton = radio.findViewById(checkedId);
                int index = radio.indexOfChild(radioButton);
                Button lytPilih = (Button) findViewById(R.id.spn_kegiatan);
                EditText inputKegiatan = (EditText) findViewById(R.id.lyt_input_kegiatan);
                switch (index) {
                    case 0: // first button
                        lytPilih.setVisibility(View.VISIBLE);
                        inputKegiatan.setVisibility(View.GONE);
                        break;
                    case 1: // second button
                        lytPilih.setVisibility(View.GONE);
                        inputKegiatan.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Saving sends the current form state straight to makingPOST; no field is checked first.
        MaterialRippleLayout btn_simpan = (MaterialRippleLayout) findViewById(R.id.btn_simpan);
        btn_simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makingPOST();
            }
        });

        Button btn_choose = (Button) findViewById(R.id.choose_photo);

        btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker crops the image, compresses it under 1024 KB, limits it to 1080 by
                // 1080 and saves it under the app's external pictures folder. Its result comes
                // back through onActivityResult.
                ImagePicker.with(UbahTaskActivity.this)
                        .crop()                    //Crop image
                        .compress(1024)            //Final image size will be less than 1 MB
                        .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080
                        .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage")) //Save image to the app's external pictures directory
                        .start();
            }
        });
        // Runs after btn_date_mulai has its text, because the working hours are requested for the
        // date shown on that button.
        callToApiGetJamKerja(btn_date_mulai.getText().toString().trim());
    }

    private void loadKegiatan() {
    }

    /**
     * Handles any request code. On RESULT_OK with data, the returned Uri is shown and its path is
     * taken as the file to upload, replacing any photo saved by persistImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                Uri fileUri = resultData.getData();
                img_photo.setImageURI(fileUri);
                imageFile = new File(fileUri.getPath());
                img_photo.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Resolves a document Uri to a file path through MediaStore. The document id is split at ":"
     * and its second part is used as the image _ID, e.g. "type:42" looks up row 42. An id without
     * a colon throws ArrayIndexOutOfBoundsException, and no matching row returns an empty string.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];

        String[] column = {MediaStore.Images.Media.DATA};

        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);

        // The DATA column is the only projected column, so its index is looked up once and read
        // from the first row.
        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    /**
     * Collects the form into multipart parameters and uploads them with imageFile to the edit
     * endpoint. The progress dialog is shown first and closed in both callbacks.
     */
    public void makingPOST() {
        nDialog.show();

        String nip = prefManager.getNIP();

        String kategori = spn_state.getText().toString();

        String input_kegiatan;
        // The visible control decides the name source: the list button when the list mode is
        // active, otherwise the free-text field.
        if (spn_kegiatan.getVisibility() == View.VISIBLE) {
            input_kegiatan = spn_kegiatan.getText().toString();
        } else {
            input_kegiatan = input_kegiatanEditText.getText().toString();
        }

        String jam = btn_time_mulai.getText().toString();
        String jamSelesai = btn_time_selesai.getText().toString();

        String tgl = btn_date_mulai.getText().toString();
        String keterangan = ket_kegiatEditText.getText().toString();
        String vol = vol_kegiatan.getText().toString();


        // Sends nip, id, activity name, description, volume, category and the image file. The user
        // id and token headers use names from string resources, and the tag is this activity, so
        // an AndroidNetworking cancel by this tag stops the request.
        AndroidNetworking.upload("https://dev-api.example/api/aktifitas/edit")
                .addMultipartParameter("nip", prefManager.getNIP())
                .addMultipartParameter("id", aktf_id)
                .addMultipartParameter("input_kegiatan", input_kegiatan)
                .addMultipartParameter("keterangan", keterangan)
                .addMultipartParameter("volume", vol)
                .addMultipartParameter("aktf_TTTJ", kategori)
                .addMultipartFile("file", imageFile)
                .setTag("input_aktifitas")
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    // A parsed response with a false status only shows the server's message and
                    // keeps the form open for another try.
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        dismissDialog();
                        if (response.isStatus()) {
                            Toast.makeText(UbahTaskActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            // Both static activity references must already be set when a save
                            // succeeds. The list is then reopened, and this screen finishes.
                            TaskDetailActivity.fa.finish();
                            TaskActivity.fa.finish();
                            Intent intent = new Intent(UbahTaskActivity.this, TaskActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(UbahTaskActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A non-zero error code is shown in the busy-server message. Code zero gets
                    // the connection message instead.
                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });

    }

    /**
     * Fetches the working hours for the given date and stores the trimmed start and end times in
     * PrefManager. The two time pickers read these values as their bounds, so they depend on a
     * successful earlier call.
     */
    private void callToApiGetJamKerja(String tgl) {
        nDialog.show();
        AndroidNetworking.post("https://dev-api.example/api/referensi/jamkerja")
                .addBodyParameter("nip", prefManager.getNIP())
                .addBodyParameter("tgl", tgl)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseJamKerjaModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseJamKerjaModel>() {
                    // With a false status nothing is stored, so the pickers keep whatever hours
                    // PrefManager held before.
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseJamKerjaModel response) {
                        if (response.isStatus()) {
                            String jamMasuk = response.getData().getJam_masuk().trim();
                            String jamPulang = response.getData().getJam_keluar().trim();
                            prefManager.setJamMasuk(jamMasuk);
                            prefManager.setJamPulang(jamPulang);
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }

    /**
     * Offers the category entries with the first one preselected each time, whatever the button
     * shows. Picking one closes the dialog and writes the entry onto the button.
     */
    private void showStateChoiceDialog(final Button bt) {

        AlertDialog.Builder builder = new AlertDialog.Builder(UbahTaskActivity.this);
        builder.setCancelable(true);
        builder.setSingleChoiceItems(array_states, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                bt.setTextColor(Color.BLACK);
                bt.setText(array_states[which]);

            }
        });

        builder.show();
    }

    /**
     * Fetches the activity list for the user's NIP each time the list button is pressed. The
     * progress dialog was shown by that click and is closed here before the list dialog opens.
     */
    private void showStateChoiceDialogKegiatan(final Button bt) {
        String sent = prefManager.getNIP();
        AndroidNetworking.get("https://dev-api.example/api/referensi/kegiatan/list/{nip}")
                .addPathParameter("nip", sent)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseReferensiKegiatan response) {
                        dismissDialog();
                        if (response.isStatus()) {
                            // Builds a list one longer than the server data, with the fixed entry
                            // "Apel Pagi" at position 0. With two server items the array has three
                            // entries, and server item n sits at position n + 1.
                            String[] temp_kegiatan = new String[response.getData().size() + 1];
                            temp_kegiatan[0] = "Apel Pagi";
                            for (int n = 0; n < response.getData().size(); n++) {
                                temp_kegiatan[n + 1] = response.getData().get(n).getKegi_name();
                            }


                            AlertDialog.Builder builder = new AlertDialog.Builder(UbahTaskActivity.this);
                            builder.setCancelable(true);
                            builder.setSingleChoiceItems(temp_kegiatan, 0, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    bt.setTextColor(Color.BLACK);

                                    bt.setText(temp_kegiatan[which]);
                                    // The fixed first entry sets the volume to "1"; any other
                                    // choice uses the weight of server item which - 1, e.g. choice
                                    // 2 reads item 1.
                                    if (which == 0) {
                                        vol_kegiatan.setText("1");
                                    } else {
                                        vol_kegiatan.setText(response.getData().get(which - 1).getKegi_bobot());
                                    }
                                }
                            });
                            builder.show();
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }

    /**
     * Shows a date picker starting at today. The chosen date, formatted by
     * Tools.getFormattedDateSimple, is always written to btn_date_mulai, whichever button is
     * passed in.
     */
    private void dialogDatePickerLight(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        DatePickerDialog datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);

                long date_ship_millis = calendar.getTimeInMillis();
                ((TextView) findViewById(R.id.btn_date_mulai)).setText(Tools.getFormattedDateSimple(date_ship_millis));
            }

        }, cur_calender.get(Calendar.YEAR), cur_calender.get(Calendar.MONTH), cur_calender.get(Calendar.DAY_OF_MONTH));
        Calendar c = Calendar.getInstance();
        // The earliest selectable date is seven days before now; no latest date is set.
        c.add(Calendar.DATE, -7);
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setMinDate(c);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Shows a 24-hour time picker limited to the stored working hours. The picked time goes to
     * btn_time_mulai as hour + ":" + minute with no zero padding, so 8 and 5 give "8:5".
     */
    private void dialogTimePickerLight(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        TimePickerDialog datePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                ((TextView) findViewById(R.id.btn_time_mulai)).setText(hourOfDay + ":" + minute);
            }

        }, cur_calender.get(Calendar.HOUR_OF_DAY), cur_calender.get(Calendar.MINUTE), true);

        // Expects "HH:mm" text, e.g. "07:30" gives hour 7 and minute 30. A value without a colon
        // throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        String[] mTime = prefManager.getJamMasuk().split(":");
        int mHour = Integer.parseInt(mTime[0].trim());
        int mMin = Integer.parseInt(mTime[1].trim());

        String[] pTime = prefManager.getJamPulang().split(":");
        int pHour = Integer.parseInt(pTime[0].trim());
        int pMin = Integer.parseInt(pTime[1].trim());

        // The stored start and end hours bound the picker, so times outside working hours cannot
        // be chosen.
        datePicker.setMinTime(mHour, mMin, 0);
        datePicker.setMaxTime(pHour, pMin, 0);
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));

        datePicker.show(getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Same bounds and format as dialogTimePickerLight, but the picked time is written to
     * btn_time_selesai.
     */
    private void dialogTimePickerLightSelesai(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        TimePickerDialog datePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                ((TextView) findViewById(R.id.btn_time_selesai)).setText(hourOfDay + ":" + minute);
            }

        }, cur_calender.get(Calendar.HOUR_OF_DAY), cur_calender.get(Calendar.MINUTE), true);

        String[] mTime = prefManager.getJamMasuk().split(":");
        int mHour = Integer.parseInt(mTime[0].trim());
        int mMin = Integer.parseInt(mTime[1].trim());

        String[] pTime = prefManager.getJamPulang().split(":");
        int pHour = Integer.parseInt(pTime[0].trim());
        int pMin = Integer.parseInt(pTime[1].trim());

        datePicker.setMinTime(mHour, mMin, 0);
        datePicker.setMaxTime(pHour, pMin, 0);
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));

        datePicker.show(getFragmentManager(), "Timepickerdialog");
    }
}
