/*
 * Lets the user edit an existing request: the form is filled from the Intent extras, the list of
 * request types is fetched, and the edited fields plus an attachment are sent as a multipart
 * upload. getJenis stores the type list through onJenisReceive, which sets index_pos so the option
 * picker and checkJenisValid read the type the request already has. The two choice dialogs then
 * update index_jenis, index_pos and index_option, and makingPOST reads them when it builds the
 * upload. imageFile is shared by the attachment download, the image picker result and the camera
 * path, and whichever runs last decides what is sent. nDialog covers the type fetch and
 * dialogUpload covers the upload, and cancelling them behaves differently.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.JenisIzin;
import id.dev.subang.sijawara_ui_concept.model.JenisIzinResponse;
import id.dev.subang.sijawara_ui_concept.model.Option;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Response;

/**
 * Is started with the edited request's extras; after a successful save it closes itself and the
 * detail screen and opens a fresh list screen.
 */
public class PengajuanUbahIzin extends AppCompatActivity {

    public final static int PICK_IMAGE = 1;

    /**
     * Request code for the camera intent; onActivityResult matches it to run setPic after the
     * generic result handling.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;

    Toolbar toolbar;
    View parent_view;
    Button spn_state, spn_optional;
    Button btn_date_mulai, btn_date_selesai;
    PrefManager prefManager;
    EditText ket_kegiatEditText;

    /**
     * Absolute path of the temp file made by createImageFile; setPic decodes the photo from this
     * path.
     */
    String mCurrentPhotoPath;

    ImageView img_photo;
    /**
     * index_jenis holds the server id (jen_id) that is sent as peng_jenis. index_pos is the
     * position in jenisIzin used to look up options. index_option holds the chosen opt_id, and 0
     * means no option. index_jenis and index_option start as the request's own, and index_pos is
     * set to its type's position once the list arrives.
     */
    int index_jenis = 0, index_pos = 0, index_option = 0;
    private String[] array_states;
    /**
     * nDialog blocks the screen while types load, and dialogUpload shows upload progress as a
     * percentage.
     */
    ProgressDialog nDialog, dialogUpload;
    Context context;
    /**
     * File sent as the "file" multipart part; persistImage, onActivityResult and setPic each
     * replace it.
     */
    File imageFile;

    /**
     * Stays null until a type fetch succeeds with status true, so every reader checks it before
     * indexing.
     */
    List<JenisIzin> jenisIzin;

    /**
     * Serves both as the log tag and as the request tag of the type fetch.
     */
    private static final String TAG = PengajuanUbahIzin.class.getSimpleName();

    /**
     * Does nothing while the activity is finishing; onDestroy dismisses the dialogs on that path.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (null != nDialog && nDialog.isShowing()) {
                nDialog.dismiss();
            }
        }
    }

    /**
     * Dismisses any showing dialog before super.onDestroy so none stays attached to the destroyed
     * window.
     */
    @Override
    protected void onDestroy() {
        if (nDialog != null && nDialog.isShowing()) {
            nDialog.dismiss();
        }
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Same guard as dismissDialog, applied to the upload dialog.
     */
    private void dismissDialogUpload() {
        if (!isFinishing()) {
            if (null != dialogUpload && dialogUpload.isShowing()) {
                dialogUpload.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context and prefManager must be set before initComponent, because getJenis reads
        // prefManager for headers and persistImage writes under context.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengajuan_ubah_izin);
        context = PengajuanUbahIzin.this;
        prefManager = new PrefManager(this);

        parent_view = findViewById(R.id.content);

        initToolbar();
        initComponent();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar, so this call must stay
        // after it.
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
     * Binds every form field to the request's extras and wires the pickers. nDialog is built
     * before getJenis runs further down, because getJenis shows it at once.
     */
    private void initComponent() {
        ket_kegiatEditText = findViewById(R.id.edit_keterangan_izin);
        // This screen requires extras. desk_akt, jen_nama, peng_jenis, tgl_akt, tgl_selesai and
        // peng_id are read; aktf_file_name, opt_nama and peng_opsi are optional. peng_jenis must
        // be a numeric string, or parseInt at startup throws.
        ket_kegiatEditText.setText(getIntent().getExtras().getString("desk_akt"));

        img_photo = findViewById(R.id.image_preview_izin);

        nDialog = new ProgressDialog(this);
        nDialog.setTitle("Sedang memuat..");
        nDialog.setIndeterminate(false);
        nDialog.setCancelable(true);
        // Cancelling the load dialog cancels every pending AndroidNetworking request, the
        // attachment download included, and closes the screen.
        nDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                AndroidNetworking.cancelAll();
                Toast.makeText(PengajuanUbahIzin.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
                finish(); // EXIT
            }
        });

        dialogUpload = new ProgressDialog(this);
        dialogUpload.setMessage("Sedang memuat..");
        dialogUpload.setCancelable(true);
        dialogUpload.setIndeterminate(false);
        // The maximum of 100 matches the percentage that the upload progress listener computes.
        dialogUpload.setMax(100);
        dialogUpload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Cancelling the upload cancels all requests but keeps the screen open with the form as it
        // was, so the user can press save again.
        dialogUpload.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AndroidNetworking.cancelAll();
                Toast.makeText(PengajuanUbahIzin.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
            }
        });

        // The existing attachment is downloaded from the URL in aktf_file_name. The preview is
        // made visible at once and filled when the bitmap arrives, and the bitmap is kept as the
        // file to send unless a new photo was picked. On error the preview stays visible with no
        // image.
        if (getIntent().getExtras().getString("aktf_file_name") != null) {
            AndroidNetworking.get(getIntent().getExtras().getString("aktf_file_name"))
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap response) {
                            img_photo.setImageBitmap(response);
                            // Skips saving when the user already picked a new image before the
                            // download finished, so the new choice is kept. With peng_id "42" the
                            // file becomes lampiran_42.jpg in the app's internal files directory.
                            if (imageFile == null) {
                                persistImage(response, "lampiran_" + getIntent().getExtras().getString("peng_id"));
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                        }
                    });
            // Runs right after the request is queued, before the bitmap arrives.
            img_photo.setVisibility(View.VISIBLE);
        }

        spn_state = findViewById(R.id.spn_state);
        spn_state.setText(getIntent().getExtras().getString("jen_nama"));
        // Must be set before getJenis so onJenisReceive can find this type's position; for example
        // "5" becomes 5.
        index_jenis = Integer.parseInt(getIntent().getExtras().getString("peng_jenis"));
        // Runs asynchronously; until it succeeds the type and option buttons only show a toast.
        getJenis();
        spn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jenisIzin is null before the fetch returns, when its status is false, or when it
                // fails.
                if (jenisIzin == null) {
                    Toast.makeText(PengajuanUbahIzin.this, "Tidak ada data", Toast.LENGTH_SHORT).show();
                } else {
                    showStateChoiceDialog((Button) view);
                }


            }
        });

        spn_optional = findViewById(R.id.spn_optional);
        // The request's own option, with its row shown when it has one.
        spn_optional.setText(getIntent().getExtras().getString("opt_nama"));
        // A missing peng_opsi defaults to "0", meaning no option; a non-numeric value throws here.
        index_option = Integer.parseInt(getIntent().getExtras().getString("peng_opsi", "0"));
        if (index_option != 0) {
            findViewById(R.id.lyt_opsi).setVisibility(View.VISIBLE);
        }
        spn_optional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the options of the type at index_pos. If onJenisReceive found no matching
                // jen_id, index_pos is still 0 and the first type's options are offered.
                if (jenisIzin == null || jenisIzin.get(index_pos).getOption() == null || jenisIzin.get(index_pos).getOption().size() == 0) {
                    Toast.makeText(PengajuanUbahIzin.this, "Tidak ada data", Toast.LENGTH_SHORT).show();
                } else {

                    showStateChoiceDialogOptional((Button) view);
                }
            }
        });

        btn_date_mulai = findViewById(R.id.btn_date_mulai);
        // The date text is sent in makingPOST as it is shown, so its format is whatever the extras
        // held or what Tools.getFormattedDateSimple produces.
        btn_date_mulai.setText(getIntent().getExtras().getString("tgl_akt"));
        btn_date_mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDatePickerLight((Button) view);
            }
        });

        btn_date_selesai = findViewById(R.id.btn_date_selesai);
        btn_date_selesai.setText(getIntent().getExtras().getString("tgl_selesai"));
        btn_date_selesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDateSelesai((Button) view);
            }
        });

        Button pick_from_gallery = findViewById(R.id.choose_photo_izin);
        pick_from_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker crops and compresses the image, caps it at 1080 by 1080, and saves it
                // under a SijawaraImage folder in the app's external pictures directory. Its
                // result arrives in onActivityResult as a file URI.
                ImagePicker.with(PengajuanUbahIzin.this)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage"))
                        .start();
            }
        });

        MaterialRippleLayout btn_simpan = findViewById(R.id.btn_simpan_izin);
        btn_simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // makingPOST checks the fields itself and uploads only when they all pass.
                makingPOST();

            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the internal files directory, replacing any
     * earlier file with the same name. imageFile is assigned before the write, so it stays set
     * even if the write throws; the error is only logged.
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

    /**
     * Finds the list position of the request's own type. If jen_id occurs more than once the last
     * match wins, and with no match index_pos keeps its value. A null list leaves jenisIzin null
     * and skips the loop.
     */
    public void onJenisReceive(List<JenisIzin> data) {
        jenisIzin = data;
        for (int n = 0; data != null && n < data.size(); n++) {
            if (data.get(n).getJen_id() == index_jenis) {
                index_pos = n;
            }
        }
    }

    /**
     * Fetches the request types with the user id and token headers, whose header names come from
     * string resources, and parses the body into JenisIzinResponse. With status true the list goes
     * to onJenisReceive; otherwise the server message is shown as a toast.
     */
    public void getJenis() {
        nDialog.show();
        AndroidNetworking.get("https://api-dev.example/api/referensi/jenispengajuan")
                .addHeaders(this.getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(this.getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(TAG)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(JenisIzinResponse.class, new ParsedRequestListener<JenisIzinResponse>() {
                    @Override
                    public void onResponse(JenisIzinResponse response) {
                        // The dialog is dismissed before the result is handled, so it closes even
                        // if handling throws; such throwables are only logged.
                        dismissDialog();
                        try {
                            if (response.isStatus()) {
                                onJenisReceive(response.getData());
                            } else {
                                Toast.makeText(PengajuanUbahIzin.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Throwable t) {
                            Log.d(TAG, "onResponseJenis: " + t.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A non-zero code is the HTTP status returned by the server. Zero covers
                        // connection, parse and cancel errors, and the snackbar then appends the
                        // error text.
                        if (anError.getErrorCode() != 0) {
                            // received error from server
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda.." + anError.toString(), Snackbar.LENGTH_SHORT).show();
                        }
                        // Dismissed after the snackbar, and the screen stays open with jenisIzin
                        // still null.
                        dismissDialog();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Kamera diizinkan", Toast.LENGTH_LONG).show();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                Toast.makeText(this, "Kamera ditolak", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        if (resultCode == RESULT_OK) {
            if (resultData != null) {
                Uri fileUri = resultData.getData();
                img_photo.setImageURI(fileUri);
                imageFile = new File(fileUri.getPath());
                img_photo.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            setPic();
        }
    }

    /**
     * Shows the photo from mCurrentPhotoPath, inserts it into MediaStore, and resolves the new
     * content URI back to a file path, which becomes imageFile.
     */
    private void setPic() {
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        img_photo.setImageBitmap(bitmap);
        img_photo.setVisibility(View.VISIBLE);
        Uri tempUri = getImageUri(getApplicationContext(), bitmap);
        imageFile = new File(getRealPathFromURICamera(tempUri));
    }

    /**
     * Creates a uniquely named temp file: the prefix is "JPEG_", then the timestamp, then "_", and
     * createTempFile adds a random part and ".jpg". The path is stored for setPic.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * insertImage stores the bitmap in MediaStore images with the title "Sijawara" and returns its
     * content URI as a string, which is parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Sijawara", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for the URI. Returns "" when there is no content
     * resolver or the query gives no cursor.
     */
    public String getRealPathFromURICamera(Uri uri) {
        String path = "";
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Queries only the DATA column; getColumnIndexOrThrow throws if it is missing, and the finally
     * block closes the cursor on every path.
     */
    public String getRealPathFromURI_BelowAPI19(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);
        // Split at colon, use second item in the array
        String id1 = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id1}, null);
        int columnIndex = cursor.getColumnIndex(column[0]);
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    /**
     * Valid when no types are loaded or the selected type has no options. Otherwise the option
     * button must no longer show the placeholder that showStateChoiceDialog writes when the user
     * switches to a type with options; the comparison ignores case.
     */
    public boolean checkJenisValid() {
        boolean result = false;

        //cek apakah ada optional...
        //kalau tidak ada maka ini valid
        if (jenisIzin == null || jenisIzin.get(index_pos).getOption().isEmpty()) {
            result = true;
        } else { //kalau ada optional berikut step berikutnya.
            if (!spn_optional.getText().toString().equalsIgnoreCase("Pilih Jenis Izin")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Shows the upload dialog first, then checks the fields in order: type, option, start date,
     * end date, description. Any failure shows its toast and dismisses the dialog without sending.
     */
    public void makingPOST() {
        dialogUpload.show();
        String sent = prefManager.getNIP();
        // index_jenis is sent as its decimal string, so type 5 becomes "5".
        String kategori = String.valueOf(index_jenis);
        String tanggal = btn_date_mulai.getText().toString();
        String selesai = btn_date_selesai.getText().toString();
        String keterangan = ket_kegiatEditText.getText().toString();
        // index_option 0 is sent as "0" when the type has no option.
        String opsi = String.valueOf(index_option);
        if (!kategori.equalsIgnoreCase("") && !kategori.equalsIgnoreCase("Pilih Izin")) {
            if (checkJenisValid()) {
                // The dates are compared with the button placeholder labels, ignoring case.
                if (!tanggal.equalsIgnoreCase("Tanggal Mulai")) {
                    if (!selesai.equalsIgnoreCase("Tanggal Selesai")) {
                        if (!keterangan.equalsIgnoreCase("")) {
                            // The request id comes from the peng_id extra, and the type, dates,
                            // description and option come from the current form state.
                            AndroidNetworking.upload("https://api-dev.example/api/pengajuan/edit")
                                    .addMultipartParameter("nip", sent)
                                    .addMultipartFile("file", imageFile)
                                    .addMultipartParameter("id", getIntent().getExtras().getString("peng_id"))
                                    .addMultipartParameter("peng_jenis", kategori)
                                    .addMultipartParameter("peng_tgl_mulai", tanggal)
                                    .addMultipartParameter("peng_tgl_selesai", selesai)
                                    .addMultipartParameter("peng_keterangan", keterangan)
                                    .addMultipartParameter("opsi", opsi)
                                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                    .setUserAgent(prefManager.getUserAgent())
                                    .setTag(this)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .setUploadProgressListener(new UploadProgressListener() {
                                        @Override
                                        public void onProgress(long bytesUploaded, long totalBytes) {
                                            // Integer percentage of bytes sent: 512 of 2048 bytes
                                            // gives 25.
                                            int total = (int) (bytesUploaded * 100 / totalBytes);
                                            dialogUpload.setProgress(total);
                                        }
                                    })
                                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                    }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                        @Override
                                        public void onResponse(Response response, ResponseModel data) {
                                            dismissDialogUpload();

                                            // On success the detail screen is closed through its
                                            // static reference, the list screen too if one is
                                            // open, and a new list screen is started so it shows
                                            // the edited data.
                                            if (data.isStatus()) {
                                                Toast.makeText(PengajuanUbahIzin.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                                                PengajuanDetailActivity.fa.finish();
                                                if (PengajuanIzinOnlyActivity.fa != null) {
                                                    PengajuanIzinOnlyActivity.fa.finish();
                                                }
                                                Intent intent = new Intent(PengajuanUbahIzin.this, PengajuanIzinOnlyActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                // With status false the message is shown and the
                                                // form stays open for another try.
                                                Toast.makeText(PengajuanUbahIzin.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                        }

                                        @Override
                                        public void onError(ANError anError) {
                                            // Same split as in getJenis, but the connection
                                            // message leaves out the error text.
                                            if (anError.getErrorCode() != 0) {
                                                Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                            } else {
                                                // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                                Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                            }
                                            dismissDialogUpload();
                                        }
                                    });
                        } else {
                            Toast.makeText(PengajuanUbahIzin.this, "Keterangan tidak boleh kosong", Toast.LENGTH_SHORT).show();
                            dismissDialogUpload();
                        }
                    } else {
                        Toast.makeText(PengajuanUbahIzin.this, "Tanggal selesai tidak boleh kosong", Toast.LENGTH_SHORT).show();
                        dismissDialogUpload();
                    }
                } else {
                    Toast.makeText(PengajuanUbahIzin.this, "Tanggal mulai tidak boleh kosong", Toast.LENGTH_SHORT).show();
                    dismissDialogUpload();
                }
            } else {
                Toast.makeText(PengajuanUbahIzin.this, "Jenis izin tidak boleh kosong", Toast.LENGTH_SHORT).show();
                dismissDialogUpload();
            }
        } else {
            Toast.makeText(PengajuanUbahIzin.this, "Jenis izin tidak boleh kosong", Toast.LENGTH_SHORT).show();
            dismissDialogUpload();
        }
    }

    /**
     * Builds parallel name and id arrays from the options of the type at index_pos. Row 0 is
     * preselected even when another option is stored. Picking option (9, "B") from [(7, "A"), (9,
     * "B")] sets index_option to 9 and the button text to "B".
     */
    private void showStateChoiceDialogOptional(final Button bt) {
        String[] temp_jenis = new String[jenisIzin.get(index_pos).getOption().size()];
        String[] temp_index = new String[jenisIzin.get(index_pos).getOption().size()];

        for (int n = 0; n < jenisIzin.get(index_pos).getOption().size(); n++) {
            temp_jenis[n] = ((Option) jenisIzin.get(index_pos).getOption().get(n)).getOpt_nama();
            temp_index[n] = String.valueOf(((Option) jenisIzin.get(index_pos).getOption().get(n)).getOpt_id());
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setSingleChoiceItems(temp_jenis, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                bt.setTextColor(Color.BLACK);
                bt.setText(temp_jenis[which]);
                index_option = Integer.parseInt(temp_index[which]);
            }
        });
        builder.show();
    }

    /**
     * Lists every loaded type. A pick stores its jen_id in index_jenis and its row in index_pos,
     * which the option dialog and checkJenisValid then use, and shows the type's trimmed
     * description.
     */
    private void showStateChoiceDialog(final Button bt) {
        String[] temp_jenis = new String[jenisIzin.size()];
        String[] temp_index = new String[jenisIzin.size()];

        for (int n = 0; n < jenisIzin.size(); n++) {
            temp_jenis[n] = jenisIzin.get(n).getJen_nama();
            temp_index[n] = String.valueOf(jenisIzin.get(n).getJen_id());
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setSingleChoiceItems(temp_jenis, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                bt.setTextColor(Color.BLACK);
                bt.setText(temp_jenis[which]);
                index_jenis = Integer.parseInt(temp_index[which]);
                index_pos = which;
                //check apakah memiliki option?
                //true
                ((LinearLayout) findViewById(R.id.lyt_peng_ket)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.peng_ket)).setText(jenisIzin.get(which).getKeterangan().trim());
                // Switching to a type with options resets the option button to its grey
                // placeholder and index_option to 0, so checkJenisValid blocks saving until an
                // option is chosen. A type without options hides that row.
                if (jenisIzin.get(which).getOption().size() > 0) {
                    ((LinearLayout) findViewById(R.id.lyt_opsi)).setVisibility(View.VISIBLE);
                    //set ulang ke default
                    spn_optional.setText("Pilih Jenis Izin");
                    spn_optional.setTextColor(Color.GRAY);
                    index_option = 0;
                } else {//false
                    ((LinearLayout) findViewById(R.id.lyt_opsi)).setVisibility(View.GONE);
                    index_option = 0;
                }
            }
        });

        builder.show();
    }

    /**
     * Opens on today's date. The earliest selectable day is the first of the current month, so
     * earlier days of this month can be chosen but not earlier months. The chosen date is written
     * to the start button by id.
     */
    private void dialogDatePickerLight(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        Calendar first_calender = Calendar.getInstance();
        // Only the day field changes here, so the minimum keeps the current year, month and time
        // of day.
        first_calender.set(Calendar.DATE, 1);
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Starts from now and replaces year, month and day, so the time of day
                        // carries over into the millis passed to the formatter.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        long date_ship_millis = calendar.getTimeInMillis();
                        ((TextView) findViewById(R.id.btn_date_mulai)).setText(Tools.getFormattedDateSimple(date_ship_millis));
                    }
                },
                cur_calender.get(Calendar.YEAR),
                cur_calender.get(Calendar.MONTH),
                cur_calender.get(Calendar.DAY_OF_MONTH)
        );
        // set dark light
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));

        datePicker.setMinDate(first_calender);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Follows the same rules as the start picker, but writes to the end date button.
     */
    private void dialogDateSelesai(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        Calendar first_calender = Calendar.getInstance();
        // Gives the same first-of-this-month minimum as the start picker.
        first_calender.set(Calendar.DATE, 1);
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the date fields are replaced, as in the start picker; the formatted
                        // text is what makingPOST sends as peng_tgl_selesai.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        long date_ship_millis = calendar.getTimeInMillis();
                        ((TextView) findViewById(R.id.btn_date_selesai)).setText(Tools.getFormattedDateSimple(date_ship_millis));
                    }
                },
                cur_calender.get(Calendar.YEAR),
                cur_calender.get(Calendar.MONTH),
                cur_calender.get(Calendar.DAY_OF_MONTH)
        );
        // set dark light
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));

        datePicker.setMinDate(first_calender);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }


}
