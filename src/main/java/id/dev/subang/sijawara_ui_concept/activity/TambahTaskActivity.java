/*
 * Screen for recording one work activity and uploading it to the server. On creation it requests
 * the allowed date range, kept in tgl_mulai and tgl_selesai, and today's working hours, which are
 * stored through PrefManager. The date button will not open its picker until the range has
 * arrived, and the time buttons will not open theirs while either stored hour is the text null.
 * The user picks or types an activity, picks a category, a date inside the range and start and end
 * times inside the working hours, and can attach a cropped photo whose file lands in imageFile.
 * makingPOST then checks the button labels and sends everything as one multipart request,
 * returning RESULT_OK to the caller on success.
 */
package id.dev.subang.sijawara_ui_concept.activity;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseJamKerjaModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseRangeTanggalModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseReferensiKegiatan;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Response;

/**
 * Form activity whose state lives mostly in its views: makingPOST reads the chosen values back
 * from button and field texts rather than from separate fields, so each button's label serves both
 * as its value and as its placeholder.
 */
public class TambahTaskActivity extends AppCompatActivity {


    public static final int PICK_IMAGE = 1;
    private static final String TAG = TambahTaskActivity.class.getSimpleName();
    Uri picUri;
    Button btn_date_mulai, btn_time_mulai, btn_time_selesai;
    TextView text_photo;
    /**
     * nDialog is the plain spinner shared by the reference requests; dialogUpload is the
     * horizontal bar shown only while makingPOST checks and uploads. Cancelling either one calls
     * AndroidNetworking.cancelAll, which aborts every request in flight, not just the one the
     * dialog belongs to.
     */
    ProgressDialog nDialog, dialogUpload;
    EditText input_kegiatanEditText, ket_kegiatEditText;
    ImageView img_photo;
    String mCurrentPhotoPath;
    /**
     * File of the last image delivered to onActivityResult; it is attached to the upload as the
     * file part and opened full screen when the preview is tapped.
     */
    File imageFile;
    /**
     * Supplies the session values sent with each request (NIP, user id, token, user agent) and
     * holds the working hours written by callToApiGetJamKerja and read by both time pickers.
     */
    PrefManager prefManager;
    View parent_view;
    Button spn_kegiatan, spn_state;
    private String[] array_states, array_kegiatan;
    Uri imageUri;
    /**
     * Request codes that connect the camera permission request and the camera intent started in
     * onRequestPermissionsResult to their callbacks.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    Toolbar toolbar;
    /**
     * Category sent as aktf_TTTJ; this default is used unless the radioTugas listener fires, after
     * which it holds the checked button's label.
     */
    String selectedtext = "Tugas Jabatan";
    /**
     * Only tgl_selesai is initialised, so tgl_mulai stays null until loadKegiatan succeeds; the
     * date button uses that null to tell that the range has not loaded yet.
     */
    String tgl_mulai, tgl_selesai = "";
    EditText vol_kegiatan;

    /**
     * Dismisses the loading spinner from request callbacks. The isFinishing guard leaves the
     * dialog alone once the activity is closing, because onDestroy dismisses it at that point.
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
        // Both dialogs are dismissed here without the isFinishing guard used by the helpers,
        // because the activity is finishing now and the helpers would skip them; a dialog left
        // showing on a destroyed activity would leak its window.
        if (nDialog != null && nDialog.isShowing()) {
            nDialog.dismiss();
        }
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Same guard as dismissDialog, for the upload progress dialog; it runs on every failed check
     * in makingPOST and at the end of both upload callbacks.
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
        setContentView(R.layout.activity_tambah_task);
        array_states = getResources().getStringArray(R.array.TT);
        array_kegiatan = getResources().getStringArray(R.array.dinas_luar);
        // PrefManager must exist before initComponent runs, because initComponent immediately
        // fires loadKegiatan and callToApiGetJamKerja, which read the NIP, user id, token and user
        // agent from it.
        prefManager = new PrefManager(this);
        parent_view = findViewById(R.id.content);

        initToolbar();
        initComponent();
    }

    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // A null title leaves only the chevron navigation icon on the bar; onSupportNavigateUp
        // turns a tap on that icon into a back press.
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
        this.input_kegiatanEditText = (EditText) findViewById(R.id.lyt_input_kegiatan);
        this.ket_kegiatEditText = (EditText) findViewById(R.id.ket_kegiatan);
        this.vol_kegiatan = (EditText) findViewById(R.id.volume_kegiatan);
        text_photo = (TextView) findViewById(R.id.url_photo);
        img_photo = (ImageView) findViewById(R.id.image_preview);

        nDialog = new ProgressDialog(this);
        nDialog.setMessage("Sedang memuat..");
        nDialog.setCancelable(true);
        nDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                AndroidNetworking.cancelAll();
            }
        });

        dialogUpload = new ProgressDialog(this);
        dialogUpload.setMessage("Sedang memuat..");
        dialogUpload.setCancelable(true);
        dialogUpload.setIndeterminate(false);
        // A max of 100 matches the percentage computed in the upload progress listener, so
        // setProgress receives values from 0 to 100.
        dialogUpload.setMax(100);
        dialogUpload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        dialogUpload.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AndroidNetworking.cancelAll();
                Toast.makeText(TambahTaskActivity.this, "Proses dibatalkan", Toast.LENGTH_SHORT).show();
            }
        });

        // Today's date is formatted as year-month-day and written on the date button. The same
        // string is sent as tgl to fetch today's working hours, and makingPOST later sends the
        // button's text as tanggal.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);
        TextView date =(TextView) findViewById(R.id.btn_date_mulai);
        date.setText(formattedDate);

        // Both requests start here and both show the same nDialog. Each callback dismisses it, so
        // the spinner closes as soon as the first of the two returns.
        loadKegiatan();
        callToApiGetJamKerja(formattedDate);
        //spinner Kegiatan
        spn_kegiatan = (Button) findViewById(R.id.spn_kegiatan);
        spn_kegiatan.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View p1) {
                // The spinner is shown before the list request starts;
                // showStateChoiceDialogKegiatan dismisses it in both of its callbacks.
                nDialog.show();
                showStateChoiceDialogKegiatan((Button) p1);
            }
        });
        //spinner State
        spn_state = (Button) findViewById(R.id.spn_state);
        spn_state.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View p1) {
                showStateChoiceDialog((Button) p1);
            }
        });

        //spinner Dates
        btn_date_mulai = (Button) findViewById(R.id.btn_date_mulai);
        btn_date_mulai.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                // tgl_mulai is null while the range request has not succeeded, and is the empty
                // string or the text null when the server sent no start date. In each of these
                // cases the picker stays closed, since it could not set its bounds.
                if(tgl_mulai==null){
                    Toast.makeText(TambahTaskActivity.this, "Tidak dapat memilih tanggal lain", Toast.LENGTH_SHORT).show();
                }
                else{
                    if(tgl_mulai.equalsIgnoreCase("") || tgl_mulai.equalsIgnoreCase("null")){
                        Toast.makeText(TambahTaskActivity.this, "Tidak dapat memilih tanggal lain", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        dialogDatePickerLight((Button) view);
                    }
                }
            }
        });

        // jam mulai
        btn_time_mulai = (Button) findViewById(R.id.btn_time_mulai);
        btn_time_mulai.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                // The stored working hours are whatever the last successful callToApiGetJamKerja
                // saved. Only the literal text null is rejected here, and dialogTimePickerLight
                // then splits each value on a colon.
                if(prefManager.getJamMasuk().equalsIgnoreCase("null")){
                    Toast.makeText(TambahTaskActivity.this, "Jam Masuk Kosong", Toast.LENGTH_SHORT).show();
                }else if(prefManager.getJamPulang().equalsIgnoreCase("null")){
                    Toast.makeText(TambahTaskActivity.this, "Jam Pulang Kosong", Toast.LENGTH_SHORT).show();
                }else{
                    dialogTimePickerLight();
                }
            }
        });
        // jam selesai
        btn_time_selesai = (Button) findViewById(R.id.btn_time_selesai);
        btn_time_selesai.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                // Same checks as the start-time button before opening the end-time picker, which
                // uses the same working-hour bounds.
                if(prefManager.getJamMasuk().equalsIgnoreCase("null")){
                    Toast.makeText(TambahTaskActivity.this, "Jam Masuk Kosong", Toast.LENGTH_SHORT).show();
                }else if(prefManager.getJamPulang().equalsIgnoreCase("null")){
                    Toast.makeText(TambahTaskActivity.this, "Jam Pulang Kosong", Toast.LENGTH_SHORT).show();
                }else{
                    dialogTimePickerLightSelesai();
                }
            }
        });

        RadioGroup radioTugas = (RadioGroup) findViewById(R.id.radioTugas);
        radioTugas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The listener receives the checked button's id. It is mapped to the button's
                // position and back to the child, so that the button's label can be read and
                // stored as the category.
                View radioButton = radioTugas.findViewById(i);
                int idx = radioTugas.indexOfChild(radioButton);

                RadioButton r = (RadioButton) radioTugas.getChildAt(idx);
                selectedtext = r.getText().toString();
            }
        });

        RadioGroup radio = (RadioGroup) findViewById(R.id.radioKegiatan);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                View radioButton = radio.findViewById(i);
                int index = radio.indexOfChild(radioButton);
                Button lyt_pilih = (Button) findViewById(R.id.spn_kegiatan);
                EditText input_kegiatan = (EditText) findViewById(R.id.lyt_input_kegiatan);

                // Position 0 shows the list button and hides the free-text field, and position 1
                // does the reverse. makingPOST reads whichever of the two is visible, so this
                // toggle decides where the activity name comes from.
                switch (index) {
                    case 0:
                        lyt_pilih.setVisibility(View.VISIBLE);
                        input_kegiatan.setVisibility(View.GONE);
                        break;
                    case 1:
                        lyt_pilih.setVisibility(View.GONE);
                        input_kegiatan.setVisibility(View.VISIBLE);
                        break;


                }

            }
        });

        // tombol simpan
        ((MaterialRippleLayout) findViewById(R.id.btn_simpan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                makingPOST();
            }
        });

        Button choose_photo = findViewById(R.id.choose_photo);
        choose_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The picker applies the crop, compression and size limits before saving the file
                // in the app's own external Pictures storage; the result comes back through
                // onActivityResult, which fills imageFile.
                ImagePicker.with(TambahTaskActivity.this).crop()
                        .compress(1024)            //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080(Optional)
                        .saveDir(new File(getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES), "SijawaraImage")).start();
            }
        });

        img_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                /*get the File URL*/
                Intent i = new Intent(TambahTaskActivity.this, FullScreenImageActivity.class);
                // Only the absolute path is passed, under the key imageBitmap, so the viewer opens
                // the file from disk; imageFile must already have been set by onActivityResult.
                i.putExtra("imageBitmap", imageFile.getAbsolutePath());
                startActivity(i);
            }
        });

        CardView card_referensi_kegiatan = findViewById(R.id.card_referensi_kegiatan);
        card_referensi_kegiatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reference screen without expecting a result. The activity list on this
                // screen is fetched fresh on each tap of the list button, so changes made there
                // show up the next time it is pressed.
                startActivity(new Intent(getApplicationContext(), ReferensiActivity.class));
            }
        });



    }

    /**
     * Fetches the working hours of one year-month-day date for the current NIP and stores them
     * trimmed in PrefManager. It is called on creation with today's date and again from the date
     * picker for each newly chosen date, so the time-picker bounds follow the selected day.
     */
    private void callToApiGetJamKerja(String formattedDate) {
        nDialog.show();
        // The NIP and date go as form fields, and the user id and token go under header names kept
        // in string resources, as in every request on this screen.
        AndroidNetworking.post("https://api-server.example/api/referensi/jamkerja")
                .addBodyParameter("nip", prefManager.getNIP())
                .addBodyParameter("tgl", formattedDate)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent()).setTag(this).setPriority(Priority.HIGH)
                .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseJamKerjaModel>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseJamKerjaModel>() {
            @Override
            public void onResponse(Response response, ResponseJamKerjaModel model) {
                // When status is false nothing is stored, so the previously saved hours remain and
                // the time pickers keep using them.
                if(model.isStatus()){

                    String jamMasuk = model.getData().getJam_masuk().trim();
                    String jamPulang = model.getData().getJam_keluar().trim();
                    prefManager.setJamMasuk(jamMasuk);
                    prefManager.setJamPulang(jamPulang);
                }
                dismissDialog();
            }

            @Override
            public void onError(ANError anError) {
                // A non-zero code is the HTTP status the server answered with and is shown to the
                // user; zero means no response arrived, which is reported as a connection problem.
                // The same split is used by every request on this screen.
                if (anError.getErrorCode() != 0) {
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" +
                            anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..",
                            Snackbar.LENGTH_SHORT).show();
                }
                dismissDialog();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission request is handled here. Once the permission is granted, the
        // capture intent is launched with CAMERA_REQUEST and its result arrives in
        // onActivityResult.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Kamera diizinkan", Toast.LENGTH_LONG).show();
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                Toast.makeText(this, "Kamera ditolak", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the range of dates the user may choose from and keeps its two ends in tgl_mulai and
     * tgl_selesai; dialogDatePickerLight parses both as year-month-day to bound the calendar.
     */
    private void loadKegiatan() {
        nDialog.show();
        AndroidNetworking.get("https://api-server.example/api/referensi/rangetanggal")
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent()).setTag(this)
                .setPriority(Priority.HIGH).build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseRangeTanggalModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseRangeTanggalModel>() {
                    @Override
                    public void onResponse(Response response, ResponseRangeTanggalModel model) {
                        // The spinner is closed before the status is checked, so it closes on both
                        // outcomes.
                        dismissDialog();

                        if(model.isStatus()){
                            tgl_mulai = model.getData().getTgl_mulai();
                            tgl_selesai = model.getData().getTgl_selesai();

                        }else{

                            // On a false status the server's message is shown and the range stays
                            // unset, so the date button keeps refusing to open its picker.
                            Toast.makeText(TambahTaskActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" +
                                    anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..",
                                    Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Any request code is accepted, so both the image picker and the camera result land here;
        // only an OK result that carries an intent is used. The preview shows the returned Uri
        // directly, and imageFile is built from the Uri's path.
        if (resultCode == Activity.RESULT_OK && resultData != null) {
            Uri fileUri = resultData.getData();

            img_photo.setImageURI(fileUri);
            imageFile = new File(fileUri.getPath());
            img_photo.setVisibility(View.VISIBLE);

        }
    }

    private void setPic() {

        Bitmap photo = BitmapFactory.decodeFile(mCurrentPhotoPath);
        img_photo.setImageBitmap(photo);
        img_photo.setVisibility(View.VISIBLE);

        Uri tempUri = getImageUri(getApplicationContext(), photo);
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

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Sijawara", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURICamera(Uri contentURI) {
        String result = "";
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(idx);
                cursor.close();
            }

        }
        return result;
    }

    public String getRealPathFromURI_BelowAPI19(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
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

    public static String getRealPathFromURI_API19(Context context, Uri uri){
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];

        String[] column = { MediaStore.Images.Media.DATA };

        // where id is equal to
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
     * Collects the form values from the views, checks that none of them still shows its
     * placeholder label, and uploads them as one multipart request. The progress dialog is shown
     * first and is dismissed on each failed check and in both upload callbacks, so every exit path
     * closes it.
     */
    public void makingPOST() {
        dialogUpload.show();


        String kategori = selectedtext;
        String input_kegiatan = "";
        // The visible control is the one chosen by the radioKegiatan toggle. The list button's
        // text is the picked activity name, or Pilih Kegiatan if nothing has been picked yet.
        if(spn_kegiatan.getVisibility()==View.VISIBLE){
            input_kegiatan = spn_kegiatan.getText().toString();
        }else{
            input_kegiatan = input_kegiatanEditText.getText().toString();

        }
        String mulai = btn_time_mulai.getText().toString();
        String selesai = btn_time_selesai.getText().toString();
        String tanggal = btn_date_mulai.getText().toString();
        String keterangan = ket_kegiatEditText.getText().toString();
        String vol = vol_kegiatan.getText().toString();

        // Each check compares a button text with its placeholder label. The time buttons are reset
        // to Jam Mulai and Jam Selesai whenever a new date is picked, so changing the date forces
        // both times to be chosen again. The checks run in order and only the first failure is
        // reported.
        if (input_kegiatan.equalsIgnoreCase("") || input_kegiatan.equalsIgnoreCase("Pilih Kegiatan")) {
            Toast.makeText(TambahTaskActivity.this, "Nama kegiatan tidak boleh kosong", Toast.LENGTH_SHORT).show();
            dismissDialogUpload();
        } else if (mulai.equalsIgnoreCase("Jam Mulai")) {
            Toast.makeText(TambahTaskActivity.this, "Jam mulai tidak boleh kosong", Toast.LENGTH_SHORT).show();
            dismissDialogUpload();
        } else if (selesai.equalsIgnoreCase("Jam Selesai")) {
            Toast.makeText(TambahTaskActivity.this, "Jam selesai tidak boleh kosong", Toast.LENGTH_SHORT).show();
            dismissDialogUpload();
        } else if (tanggal.equalsIgnoreCase("Tanggal Kegiatan")) {
            Toast.makeText(TambahTaskActivity.this, "Tanggal kegiatan tidak boleh kosong", Toast.LENGTH_SHORT).show();
            dismissDialogUpload();
        } else {

            String finalInput_kegiatan = input_kegiatan;
            // The activity name, category, volume, times, date, description and NIP go as text
            // parts, and imageFile is sent as the part named file.
            AndroidNetworking.upload("https://api-server.example/api/aktifitas/simpan")
                    .addHeaders(TambahTaskActivity.this.getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(TambahTaskActivity.this.getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .addMultipartParameter("input_kegiatan", finalInput_kegiatan)
                    .addMultipartFile("file", imageFile)
                    .addMultipartParameter("aktf_TTTJ", kategori)
                    .addMultipartParameter("volume", vol)
                    .addMultipartParameter("mulai", mulai)
                    .addMultipartParameter("selesai", selesai)
                    .addMultipartParameter("tanggal", tanggal)
                    .addMultipartParameter("keterangan", keterangan)
                    .addMultipartParameter("nip", prefManager.getNIP())
                    .setTag("input_aktifitas").setPriority(Priority.HIGH)
                    .build().setUploadProgressListener(new UploadProgressListener() {
                @Override
                public void onProgress(long bytesUploaded, long totalBytes) {
                    // Multiplying before dividing, in long arithmetic, gives the whole percentage:
                    // 512000 uploaded of 2048000 bytes gives 51200000 / 2048000 = 25, which
                    // becomes the bar position out of 100.
                    int total = (int) (bytesUploaded * 100 / totalBytes);
                    dialogUpload.setProgress(total);
                }
            }).getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
            }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                public void onResponse(Response okHttpResponse, ResponseModel response) {
                    dismissDialogUpload();
                    // On success the caller receives RESULT_OK with isRefresh set to true and this
                    // screen closes. On a false status the server's message is shown and the form
                    // stays filled so the user can correct it.
                    if (response.isStatus()) {
                        Toast.makeText(TambahTaskActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("isRefresh",true);
                        setResult(Activity.RESULT_OK,returnIntent);
                        finish();
                    } else {
                        Toast.makeText(TambahTaskActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                public void onError(ANError aNError) {
                    if (aNError.getErrorCode() != 0) {
                        Snackbar.make(TambahTaskActivity.this.findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + aNError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(TambahTaskActivity.this.findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                    }
                    // The full error is also logged under the class-name tag, alongside the
                    // snackbar.
                    Log.d(TAG, "onError: "+aNError);
                    dismissDialogUpload();
                }
            });
        }
    }

    /**
     * Offers the strings of R.array.TT with the first one preselected. Choosing one closes the
     * dialog, writes the choice on the button and turns its text black; nothing is stored apart
     * from the button label.
     */
    private void showStateChoiceDialog(final Button bt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setSingleChoiceItems(array_states, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p1, int p2) {
                p1.dismiss();
                bt.setTextColor(Color.BLACK);
                bt.setText(array_states[p2]);
            }
        });
        builder.show();
    }

    /**
     * Fetches the activity references saved for the current NIP, which is placed in the URL path,
     * and shows them as a single-choice list. The list is requested on every tap, so references
     * added elsewhere appear the next time the button is pressed.
     */
    private void showStateChoiceDialogKegiatan(final Button bt) {
        String sent = prefManager.getNIP();
        AndroidNetworking.get("https://api-server.example/api/referensi/kegiatan/list/{nip}")
                .addPathParameter("nip", sent)
                .setTag(this).setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {}, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {

                    @Override
                    public void onResponse(Response response, ResponseReferensiKegiatan model) {
                        dismissDialog();

                        // A false status only closes the spinner, with no message shown.
                        if(model.isStatus()) {

                            if(model.getData().isEmpty()){
                                Toast.makeText(TambahTaskActivity.this, "Tidak ada referensi kegiatan tersimpan", Toast.LENGTH_SHORT).show();
                            }else{
                                // Names are copied in list order, so position p2 in the dialog
                                // matches position p2 in model.getData(); the click handler relies
                                // on this to take the matching weight for the volume field.
                                String[] temp_kegiatan = new String[model.getData().size()];
                                for(int n=0; n<model.getData().size();n++){
                                    temp_kegiatan[n] = model.getData().get(n).getKegi_name();
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(TambahTaskActivity.this);
                                builder.setCancelable(true);
                                builder.setSingleChoiceItems(temp_kegiatan, 0, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface p1, int p2) {
                                        p1.dismiss();
                                        bt.setTextColor(Color.BLACK);
                                        bt.setText(temp_kegiatan[p2]);
                                        // Picking an activity also fills the volume field with
                                        // that reference's kegi_bobot, which makingPOST sends as
                                        // volume; the user can still edit it afterwards.
                                        vol_kegiatan.setText(model.getData().get(p2).getKegi_bobot());
                                    }
                                });
                                builder.show();
                            }


                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" +
                                    anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..",
                                    Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }

                });
    }

    /**
     * Opens a calendar that starts at today and is bounded by tgl_mulai and tgl_selesai. The click
     * handler has already rejected a missing range, so both strings are expected in year-month-day
     * form.
     */
    private void dialogDatePickerLight(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        DatePickerDialog datePicker = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // ship date
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        long date_ship_millis = calendar.getTimeInMillis();
                        TextView ship_date = (TextView) findViewById(R.id.btn_date_mulai);
                        // After a new date is chosen, both time buttons go back to their
                        // placeholders and the working hours are fetched for that date. The hours
                        // are requested per date, so times picked earlier may no longer fit the
                        // new bounds.
                        ship_date.setText(Tools.getFormattedDateSimple(Long.valueOf(date_ship_millis)));
                        TextView start_date = (TextView) findViewById(R.id.btn_time_mulai);
                        start_date.setText("Jam Mulai");
                        TextView end_date = (TextView) findViewById(R.id.btn_time_selesai);
                        end_date.setText("Jam Selesai");

                        callToApiGetJamKerja(Tools.getFormattedDateSimple(date_ship_millis));


                    }
                },
                cur_calender.get(Calendar.YEAR),
                cur_calender.get(Calendar.MONTH),
                cur_calender.get(Calendar.DAY_OF_MONTH)
        );

        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // These defaults are the current moment: if parsing throws, whichever bound had not yet
        // been parsed stays at now, and a message is shown.
        Date dateMulai = new Date();
        Date dateSelesai= new Date();

        try {
            dateMulai = sdf.parse(tgl_mulai);
            dateSelesai=sdf.parse(tgl_selesai);
        } catch (ParseException e) {
            Toast.makeText(this, "Terjadi kesalahan", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        int minDate = c.getActualMaximum(c.DAY_OF_MONTH);
        int maxDate = c.getActualMinimum(c.DAY_OF_MONTH);

        // tgl_selesai becomes the last selectable day and tgl_mulai the first.
        Calendar cX = Calendar.getInstance();
        cX.setTime(dateSelesai);
        datePicker.setMaxDate(cX);

        Calendar cY = Calendar.getInstance();
        cY.setTime(dateMulai);
        datePicker.setMinDate(cY);

        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.show(getFragmentManager(), "Datepickerdialog");

    }

    /**
     * Opens a 24-hour clock for the start time, starting at the current time and limited to the
     * stored working hours. Each stored value must have the form hours:minutes, and anything after
     * a second colon is ignored, so 07:30:00 gives hour 7 and minute 30.
     */
    private void dialogTimePickerLight() {
        Calendar cur_calender = Calendar.getInstance();
        TimePickerDialog datePicker = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        TextView start_date = (TextView) findViewById(R.id.btn_time_mulai);
                        // Two-digit padding produces the hours:minutes text that the server
                        // receives as mulai; for example, 7 and 5 become 07:05.
                        start_date.setText(String.format("%02d:%02d", hourOfDay, minute));
                    }
                },
                cur_calender.get(Calendar.HOUR_OF_DAY),
                cur_calender.get(Calendar.MINUTE),
                true
        );

        // The bounds are read from PrefManager each time the picker opens, so they reflect the
        // hours last stored for the date last sent to callToApiGetJamKerja.
        String jamMasuk = prefManager.getJamMasuk();
        String[] w = jamMasuk.split(":");

        int mHour = Integer.parseInt(w[0].trim());
        int mMin = Integer.parseInt(w[1].trim());

        String jamPulang = prefManager.getJamPulang();
        String[] e = jamPulang.split(":");

        int pHour = Integer.parseInt(e[0].trim());
        int pMin = Integer.parseInt(e[1].trim());

        // Seconds are set to 0 for both bounds, so with stored hours of 07:30 and 16:00 the picker
        // offers times from 07:30 to 16:00.
        datePicker.setMinTime(mHour,mMin,0);
        datePicker.setMaxTime(pHour,pMin,0);
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.show(getFragmentManager(), "Timepickerdialog");

    }

    /**
     * Same picker and same working-hour bounds as dialogTimePickerLight, but the chosen time is
     * written to the end-time button, whose text makingPOST sends as selesai.
     */
    private void dialogTimePickerLightSelesai() {
        Calendar cur_calender = Calendar.getInstance();
        TimePickerDialog datePicker = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

                        TextView end_date = (TextView) findViewById(R.id.btn_time_selesai);
                        // Formatted like the start time; for example, 16 and 0 become 16:00.
                        end_date.setText(String.format("%02d:%02d", hourOfDay, minute));

                    }
                },
                cur_calender.get(Calendar.HOUR_OF_DAY),
                cur_calender.get(Calendar.MINUTE),
                true
        );
        String jamMasuk = prefManager.getJamMasuk();
        String[] w = jamMasuk.split(":");

        int mHour = Integer.parseInt(w[0].trim());
        int mMin = Integer.parseInt(w[1].trim());

        String jamPulang = prefManager.getJamPulang();
        String[] e = jamPulang.split(":");

        int pHour = Integer.parseInt(e[0].trim());
        int pMin = Integer.parseInt(e[1].trim());

        datePicker.setMinTime(mHour,mMin,0);
        datePicker.setMaxTime(pHour,pMin,0);
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.show(getFragmentManager(), "Timepickerdialog");
}

}
