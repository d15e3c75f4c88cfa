/*
 * Runs a screen for submitting a leave or permit request, with a type, an optional sub-option,
 * start and end dates, a description and a photo. On start it fetches the list of permit types
 * from a REST endpoint into jenisIzin. The type dialog then records the chosen type's server id
 * and list position, shows its description, and reveals the sub-option picker when that type has
 * options. Chosen dates live only as the text of their buttons, and the photo arrives through
 * onActivityResult into imageFile. makingPOST checks each field against its placeholder text,
 * uploads a multipart form with progress, and on success returns RESULT_OK to the caller and
 * finishes.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import id.dev.subang.sijawara_ui_concept.model.ResponseIzinModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Response;

public class PengajuanIzinActivity extends AppCompatActivity {

    /**
     * Used as the log tag and as the request tag for the permit type request.
     */
    final private static String TAG = PengajuanIzinActivity.class.getSimpleName();

    View parent_view;
    Toolbar toolbar;
    private String[] array_states;
    EditText ket_kegiatEditText;
    /**
     * Stays null until getJenis gets a response whose status is true; the type button checks for
     * null before opening its dialog.
     */
    List<JenisIzin> jenisIzin;
    /**
     * Server id of the chosen permit type, sent as peng_jenis; it stays 0 until a type is picked.
     */
    int index_jenis = 0;
    int index_pos = 0; //beda dengan jenis karena ini adalah nilai index dari array
    /**
     * opt_id of the chosen sub-option, sent as opsi; it is reset to 0 whenever the type changes,
     * so an option from an earlier type is not carried over.
     */
    int index_option = 0;
    PrefManager prefManager;
    Button spn_state;
    Button spn_optional;
    Button btn_date_mulai;
    Button btn_date_selesai;

    /**
     * Progress dialog shown while the permit types load; cancelling it aborts the request and
     * closes the screen.
     */
    ProgressDialog nDialog;
    /**
     * Horizontal 0–100 progress dialog for the upload; cancelling it aborts requests but leaves
     * the form open.
     */
    ProgressDialog dialogUpload;

    ImageView img_photo;
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    public static final int PICK_IMAGE = 1;
    /**
     * Photo to attach. It is set by onActivityResult or setPic, and makingPOST refuses to send
     * while it is null.
     */
    File imageFile;
    /**
     * File path that setPic decodes to show the camera photo.
     */
    String mCurrentPhotoPath;

    /**
     * Skips dismissing while the activity is finishing; onDestroy dismisses both dialogs itself in
     * that case.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (nDialog != null && nDialog.isShowing()) {
                nDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any showing dialog before super.onDestroy so no dialog window stays attached
        // to a destroyed activity.
        if (nDialog != null && nDialog.isShowing()) {
            nDialog.dismiss();
        }
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Same guard as dismissDialog, but for the upload progress dialog.
     */
    private void dismissDialogUpload() {
        if (!isFinishing()) {
            if (dialogUpload != null && dialogUpload.isShowing()) {
                dialogUpload.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengajuan_izin);
        array_states = getResources().getStringArray(R.array.izin);
        // prefManager must exist before initComponent, because getJenis reads the user id, token
        // and user agent from it.
        prefManager = new PrefManager(this);

        parent_view = findViewById(R.id.content);
        initToolbar();
        // initComponent also starts the permit type request, so the setContentView and toolbar
        // setup above must run first.
        initComponent();
    }
    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // Clears the title so the toolbar shows only the back chevron.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar arrow act like the system back button.
        onBackPressed();
        return true;
    }
    private void initComponent() {

        ket_kegiatEditText = (EditText) findViewById(R.id.edit_keterangan_izin);
        img_photo = (ImageView) findViewById(R.id.image_preview_izin);

        // Built here and shown at once by getJenis further down in this method, so it must be
        // created before that call.
        nDialog = new ProgressDialog(PengajuanIzinActivity.this);
        nDialog.setTitle("Sedang memuat..");
        nDialog.setIndeterminate(false);
        nDialog.setCancelable(true);
        nDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the load stops every pending request and finishes the activity, since
                // the form cannot be filled without the type list.
                AndroidNetworking.cancelAll();
                Toast.makeText(PengajuanIzinActivity.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        dialogUpload = new ProgressDialog(this);
        dialogUpload.setMessage("Sedang memuat..");
        dialogUpload.setCancelable(true);
        dialogUpload.setIndeterminate(false);
        dialogUpload.setMax(100);
        dialogUpload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialogUpload.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Unlike the loading dialog, cancelling the upload keeps the activity open so the
                // user can try again.
                AndroidNetworking.cancelAll();
                Toast.makeText(PengajuanIzinActivity.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
            }
        });

        // The response arrives asynchronously, so a tap on the type button before it lands finds
        // jenisIzin still null and shows "Tidak ada data".
        getJenis();

        spn_state = (Button) findViewById(R.id.spn_state);

        spn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jenisIzin == null) {
                    Toast.makeText(PengajuanIzinActivity.this, "Tidak ada data", Toast.LENGTH_SHORT).show();
                } else {
                    showStateChoiceDialog((Button) v);
                }
            }
        });

        spn_optional = (Button) findViewById(R.id.spn_optional);
        spn_optional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up options by index_pos. If no type has been chosen yet, index_pos is 0,
                // so the first type's options are checked.
                if (jenisIzin.get(index_pos).getOption() == null || jenisIzin.get(index_pos).getOption().size() == 0) {
                    Toast.makeText(PengajuanIzinActivity.this, "Tidak ada data", Toast.LENGTH_SHORT).show();
                } else {
                    showStateChoiceDialogOptional((Button) v);
                }
            }
        });

        btn_date_mulai = (Button) findViewById(R.id.btn_date_mulai);
        btn_date_mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDatePickerLight((Button) v);
            }
        });

        btn_date_selesai = (Button) findViewById(R.id.btn_date_selesai);
        btn_date_selesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDateSelesai((Button) v);
            }
        });

        Button pilih_photo = (Button) findViewById(R.id.choose_photo_izin);
        pilih_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the image picker with cropping, compression to about 1024 KB and a
                // 1080x1080 limit, saving into a SijawaraImage folder under the app's pictures
                // directory. The result comes back through onActivityResult.
                ImagePicker.with(PengajuanIzinActivity.this)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage"))
                        .start();
            }
        });

        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PengajuanIzinActivity.this, FullScreenImageActivity.class);
                // Passes the absolute file path of the current photo as a string under the key
                // "imageBitmap".
                intent.putExtra("imageBitmap", imageFile.getAbsolutePath());
                startActivity(intent);
            }
        });

        MaterialRippleLayout simpan = (MaterialRippleLayout) findViewById(R.id.btn_simpan_izin);
        simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and the upload happen in makingPOST; this listener only starts
                // it.
                makingPOST();
            }
        });

    }

    /**
     * Replaces the whole type list. index_pos, set by the type dialog, indexes into this list.
     */
    public void onJenisReceive(List<JenisIzin> jenis) {
        this.jenisIzin = jenis;
    }

    public void getJenis() {
        // The header names come from string resources and the values from PrefManager, so both
        // must be set before this runs.
        nDialog.show();
        AndroidNetworking.get("https://portal.example/api/referensi/jenispengajuan")
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(TAG)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(JenisIzinResponse.class, new ParsedRequestListener<JenisIzinResponse>() {
                    @Override
                    public void onResponse(JenisIzinResponse response) {
                        dismissDialog();
                        try {
                            // Stores the list only when the server reports success; otherwise it
                            // shows the server message and jenisIzin stays null.
                            if (response.isStatus()) {
                                onJenisReceive(response.getData());
                                Log.d(TAG, "response jenis: " + response.getData().toString());
                            } else {
                                Toast.makeText(PengajuanIzinActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Throwable e) {
                            Log.d(TAG, "onResponseJenis: " + e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // AndroidNetworking reports 0 when no HTTP response was received. For
                        // example, a 503 shows "Server sibuk … (503)", while a dropped connection
                        // shows the connection message with the error text.
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda.." + anError.toString(), Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission request is handled. On grant it immediately launches the
        // camera with CAMERA_REQUEST so the result comes back to onActivityResult.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any successful result that carries an Intent, picker or camera. The returned
        // URI is shown and its path becomes the upload file, which fits file URIs such as the
        // picker's saved image.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                img_photo.setImageURI(selectedImage);
                imageFile = new File(selectedImage.getPath());
                img_photo.setVisibility(View.VISIBLE);
            }
        }

        // For camera results setPic runs after the block above and replaces imageFile with the
        // path it resolves.
        if (requestCode == CAMERA_REQUEST && resultCode == PengajuanIzinActivity.RESULT_OK) {
            setPic();
        }

    }

    private void setPic() {

        // Decodes mCurrentPhotoPath into the preview, then saves the bitmap into MediaStore and
        // resolves that entry back to a file path for upload.
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        img_photo.setImageBitmap(bitmap);
        img_photo.setVisibility(View.VISIBLE);

        Uri tempUri = getImageUri(getApplicationContext(), bitmap);

        imageFile = new File(getRealPathFromURICamera(tempUri));
    }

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
     * Inserts the bitmap into the shared image store with the title "Sijawara" and parses the
     * returned string into the content URI of the new entry.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Sijawara", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for the URI. It returns an empty string when there is
     * no content resolver or the query returns no cursor.
     */
    public String getRealPathFromURICamera(Uri contentUri) {
        String path = "";
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
            }
        }
        return path;
    }

    public String getRealPathFromURI_BelowAPI19(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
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
    public static String getRealPathFromURI_API19(Context context, Uri uri){
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];

        String[] column = { MediaStore.Images.Media.DATA };

        // Where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{ id }, null);

        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    /**
     * Returns true when the chosen type has no options, or when the option button no longer shows
     * its placeholder. For example, a type with options where nothing has been picked still shows
     * "Pilih Jenis Izin", so the check fails.
     */
    public boolean checkJenisValid(){
        boolean result=false;
        if (jenisIzin.get(index_pos).getOption().isEmpty()){
            result = true;
        } else if(!spn_optional.getText().toString().equalsIgnoreCase("Pilih Jenis Izin")){
            result = true;
        }

        return result;
    }

    /**
     * Shows the upload dialog first, and every failed check dismisses it again. Checks run in this
     * order: type, sub-option, start date, end date, description, photo. Each field counts as
     * empty while its button text still equals its placeholder, compared case-insensitively, so
     * these strings must match the layout labels.
     */
    public void makingPOST() {
        dialogUpload.show();
        String sent = prefManager.getNIP();
        // Sends the server id of the type, not its position in the list.
        String kategori = String.valueOf(index_jenis);
        String tanggal = btn_date_mulai.getText().toString();
        String selesai = btn_date_selesai.getText().toString();
        String keterangan = ket_kegiatEditText.getText().toString();
        String opsi = String.valueOf(index_option);
        if (!spn_state.getText().toString().equalsIgnoreCase("Pilih Izin")) {
            if (checkJenisValid()) {
                if (!tanggal.equalsIgnoreCase("Tanggal Mulai")) {
                    if (!selesai.equalsIgnoreCase("Tanggal Selesai")) {
                        if (!keterangan.equalsIgnoreCase("")) {
                            if (imageFile != null) {
                                //send ke api
                                AndroidNetworking.upload("https://portal.example/api/pengajuan/submitizin")
                                        .addMultipartFile("file", imageFile)
                                        .addMultipartParameter("nip", sent)
                                        .addMultipartParameter("peng_jenis", kategori)
                                        .addMultipartParameter("peng_tgl_mulai", tanggal)
                                        .addMultipartParameter("peng_tgl_selesai", selesai)
                                        .addMultipartParameter("peng_keterangan", keterangan)
                                        .addMultipartParameter("opsi", opsi)
                                        .setTag("input_izin")
                                        .setPriority(Priority.HIGH)
                                        .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                        .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                        .setUserAgent(prefManager.getUserAgent())
                                        .build()
                                        .setUploadProgressListener(new UploadProgressListener() {
                                            @Override
                                            public void onProgress(long bytesUploaded, long totalBytes) {
                                                // Converts bytes to a percentage, multiplying before
                                                // dividing in long arithmetic. For example, 512000
                                                // of 1024000 bytes gives 51200000 / 1024000 = 50.
                                                int total = (int) (bytesUploaded * 100 / totalBytes);
                                                dialogUpload.setProgress(total);
                                            }
                                        }).getAsOkHttpResponseAndParsed(new TypeToken<ResponseIzinModel>() {
                                        }, new OkHttpResponseAndParsedRequestListener<ResponseIzinModel>() {
                                            @Override
                                            public void onResponse(Response response, ResponseIzinModel responseIzinModel) {
                                                dismissDialogUpload();
                                                try {
                                                    // On success the caller receives RESULT_OK with
                                                    // isRefresh set to true so it can reload, and this
                                                    // screen closes. On failure the server message is
                                                    // shown and the form stays open for another attempt.
                                                    if (responseIzinModel.isStatus()) {
                                                        Toast.makeText(PengajuanIzinActivity.this, responseIzinModel.getMessage(), Toast.LENGTH_SHORT).show();
                                                        Intent returnIntent = new Intent();
                                                        returnIntent.putExtra("isRefresh", true);
                                                        setResult(Activity.RESULT_OK, returnIntent);
                                                        finish();
                                                    } else {
                                                        Toast.makeText(PengajuanIzinActivity.this, responseIzinModel.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                // Same error mapping as the type request, with the
                                                // error body also written to the log for diagnosis.
                                                if (anError.getErrorCode() != 0) {
                                                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                                } else {
                                                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                                }
                                                Log.d(TAG, "onError: " + anError.getErrorBody());
                                                dismissDialogUpload();
                                            }
                                        });
                            } else {
                                Toast.makeText(this, "Foto tidak boleh kosong", Toast.LENGTH_SHORT).show();
                                dismissDialogUpload();
                            }
                        } else {
                            Toast.makeText(this, "Keterangan tidak boleh kosong", Toast.LENGTH_SHORT).show();
                            dismissDialogUpload();
                        }
                    } else {
                        Toast.makeText(this, "Tanggal selesai tidak boleh kosong", Toast.LENGTH_SHORT).show();
                        dismissDialogUpload();
                    }
                } else {
                    Toast.makeText(this, "Tanggal mulai tidak boleh kosong", Toast.LENGTH_SHORT).show();
                    dismissDialogUpload();
                }
            } else {
                Toast.makeText(this, "Jenis izin tidak boleh kosong", Toast.LENGTH_SHORT).show();
                dismissDialogUpload();
            }
        } else {
            Toast.makeText(this, "Izin tidak boleh kosong", Toast.LENGTH_SHORT).show();
            dismissDialogUpload();
        }
    }

    /**
     * Builds parallel arrays of option names and ids from the type at index_pos, so a tapped
     * position maps to both a label and an id.
     */
    private void showStateChoiceDialogOptional(final Button bt) {

        //custom data
        final String[] temp_jenis = new String[jenisIzin.get(index_pos).getOption().size()];
        final String[] temp_index = new String[jenisIzin.get(index_pos).getOption().size()];
        for (int n = 0; n < jenisIzin.get(index_pos).getOption().size(); n++) {
            temp_jenis[n] = ((Option) jenisIzin.get(index_pos).getOption().get(n)).getOpt_nama();
            temp_index[n] = String.valueOf(((Option) jenisIzin.get(index_pos).getOption().get(n)).getOpt_id());
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(PengajuanIzinActivity.this);
        builder.setCancelable(true);

        // Item 0 is only highlighted; nothing is stored until the user taps an entry.
        builder.setSingleChoiceItems(temp_jenis, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                bt.setTextColor(Color.BLACK);
                bt.setText(temp_jenis[which]);
                // Turns the id string back into an int for the opsi parameter.
                index_option = Integer.parseInt(temp_index[which]);

            }
        });
        builder.show();
    }

    /**
     * Lists every loaded type by name, with its id kept at the same array position.
     */
    private void showStateChoiceDialog(final Button bt) {

        //custom data
        final String[] temp_jenis = new String[jenisIzin.size()];
        final String[] temp_index = new String[jenisIzin.size()];
        for (int n = 0; n < jenisIzin.size(); n++) {
            temp_jenis[n] = jenisIzin.get(n).getJen_nama();
            temp_index[n] = String.valueOf(jenisIzin.get(n).getJen_id());
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(PengajuanIzinActivity.this);
        builder.setCancelable(true);

        builder.setSingleChoiceItems(temp_jenis, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                bt.setTextColor(Color.BLACK);
                bt.setText(temp_jenis[which]);
                // Stores both the server id for the upload and the list position used to look up
                // options and validation.
                index_jenis = Integer.parseInt(temp_index[which]);
                index_pos = which;

                LinearLayout lyt_peng_ket = findViewById(R.id.lyt_peng_ket);
                lyt_peng_ket.setVisibility(View.VISIBLE);

                // When the remaining-leave value equals "~", only the description is shown.
                // Otherwise the value is appended, e.g. "Cuti tahunan" and "5" give "Cuti tahunan,
                // Sisa Cuti: 5".
                if (jenisIzin.get(which).getSisaCuti().trim().equals("~")) {
                    TextView tulisan_keterangan = findViewById(R.id.peng_ket);
                    tulisan_keterangan.setText(jenisIzin.get(which).getKeterangan().trim());
                } else {
                    TextView tulisan_keterangan = findViewById(R.id.peng_ket);
                    tulisan_keterangan.setText(jenisIzin.get(which).getKeterangan().trim() + ", Sisa Cuti: " + jenisIzin.get(which).getSisaCuti().trim());
                }

                // A type with options shows the option row and resets its label to the placeholder
                // that checkJenisValid tests for. A type without options hides the row. Both
                // branches clear index_option.
                if (jenisIzin.get(which).getOption().size() > 0) {
                    LinearLayout lyt_opsi = findViewById(R.id.lyt_opsi);
                    lyt_opsi.setVisibility(View.VISIBLE);

                    spn_optional.setText("Pilih Jenis Izin");
                    spn_optional.setTextColor(Color.GRAY);
                    index_option = 0;
                } else {
                    LinearLayout lyt_opsi = findViewById(R.id.lyt_opsi);
                    lyt_opsi.setVisibility(View.GONE);
                    index_option = 0;
                }
            }
        });

        builder.show();
    }

    /**
     * Opens at today's date, and the picked date is written, formatted by
     * Tools.getFormattedDateSimple, into the start date button, whose text makingPOST sends as
     * peng_tgl_mulai.
     */
    private void dialogDatePickerLight(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        Calendar first_calender = Calendar.getInstance();
        first_calender.set(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        long date_ship_millis = cal.getTimeInMillis();
                        TextView tulisan_tanggal = (TextView) findViewById(R.id.btn_date_mulai);
                        tulisan_tanggal.setText(Tools.getFormattedDateSimple(date_ship_millis));

                    }
                },
                cur_calender.get(Calendar.YEAR),
                cur_calender.get(Calendar.MONTH),
                cur_calender.get(Calendar.DAY_OF_MONTH)
        );
        //set dark light
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        // The earliest selectable date is the first of the current month; for example, on the 17th
        // the user can still pick days 1 through 16.
        datePicker.setMinDate(first_calender);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Works like the start date picker but writes into the end date button, which is sent as
     * peng_tgl_selesai.
     */
    private void dialogDateSelesai(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        Calendar first_calender = Calendar.getInstance();
        first_calender.set(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        long date_ship_millis = cal.getTimeInMillis();
                        TextView tulisan_tanggal = (TextView) findViewById(R.id.btn_date_selesai);
                        tulisan_tanggal.setText(Tools.getFormattedDateSimple(date_ship_millis));

                    }
                },
                cur_calender.get(Calendar.YEAR),
                cur_calender.get(Calendar.MONTH),
                cur_calender.get(Calendar.DAY_OF_MONTH)
        );
        //set dark light
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        // Uses the same lower bound, the first of the current month, as the start date picker.
        datePicker.setMinDate(first_calender);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }
}
