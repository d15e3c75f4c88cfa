/*
 * Runs one attendance submission. On start it posts the NIP to the period endpoint, and the reply
 * fills the header, runs a clock from the server time, schedules the screen to close, and may show
 * a shift picker and a confirmation dialog. The take-photo button opens the system camera, and the
 * returned image is rotated, saved, shrunk and stored in the file field. The submit button uploads
 * that file with the shift field. The file is deleted after any reply or error, so each retry
 * needs a new photo; success opens MenuDrawerNews and closes this screen.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.AbsenResponse;
import id.dev.subang.sijawara_ui_concept.model.ResponsePeriodeModel;
import id.dev.subang.sijawara_ui_concept.model.Shift;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Attendance capture screen: takes one photo, shrinks it to about 300x400, writes it as a JPEG in
 * the app's external files folder, then uploads it with the NIP, the stored latitude and
 * longitude and the chosen shift. The photo comes back either through onActivityResult
 * (REQUEST_CODE) or through launcherIntentCameraX (result code CAMERARESULT).
 */
public class AbsenDinasScanImageActivity extends AppCompatActivity {
    /**
     * Result code that the launcherIntentCameraX callback accepts; any other result code from that
     * launcher is ignored.
     */
    public static final int CAMERARESULT = 200;
    private static final String TAG = AbsenDinasScanImageActivity.class.getSimpleName();
    private static final int SCALING_FACTOR = 6;
    Dialog dialogConfirm;
    /**
     * Created on every call to setTimeOut; onDestroy clears its pending callbacks so the delayed
     * finish does not run after destruction.
     */
    private Handler handler;
    LinearLayout lyt_pilih_shift;
    private ImageView oriImage;
    private FaceDetector detector;
    Toolbar toolbar;
    private ImageButton btnSubmit;
    private ProgressBar pgSubmit;
    /**
     * Shift id sent with the upload; it stays empty until the user picks an entry in the shift
     * dialog, and it is sent as it is.
     */
    String shift = "";
    private Button btnFaces;
    private Chronometer chronometer;
    Button spn_shift;
    PrefManager prefManager;
    Bitmap bitmapFoto;
    /**
     * Request code for the system camera intent; onActivityResult handles only this code with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE = 22;

    ProgressDialog xdialog;


    private String statusBerhasil = "gagal";
    int cameraFacing = 0;

    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    /**
     * Holds the JPEG that postData uploads. Both capture paths replace it, and postData checks
     * exists() before sending anything.
     */
    File file = new File("path");



    /**
     * Uses the toolbar as the action bar with an empty title, because updateData writes the date
     * into its own title_toolbar view, and shows the up arrow that onSupportNavigateUp handles.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for the camera permission without waiting for the answer; the rest of onCreate runs
        // either way.
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

        prefManager = new PrefManager(this);
        setContentView(R.layout.activity_absen_dinas_scan_image);


            String sent = prefManager.getNIP();
        Log.e(TAG, "NIP: " + sent + " AdaScafe " + prefManager.getUserID() + " User Agent: " + prefManager.getUserAgent() + " COdeHacker: " + prefManager.getCodeHacker());


            initToolbar();
            oriImage = findViewById(R.id.image_preview_scan);
            btnFaces = findViewById(R.id.takePhoto);
            btnSubmit = findViewById(R.id.submitPhoto);
            pgSubmit = findViewById(R.id.pg_loading);
            chronometer = findViewById(R.id.simpleChronometer);
            lyt_pilih_shift = findViewById(R.id.lyt_pilih_shift);
            spn_shift = findViewById(R.id.spn_shift);

            // Detect all face contours and landmarks
            FaceDetectorOptions realTimeFoo =
                    new FaceDetectorOptions.Builder()
                            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                            .build();

            detector = FaceDetection.getClient(realTimeFoo);
            // Fetches period data as soon as the views are bound, because updateData writes into
            // toolbar and layout views that must already be found.
            makeRequestPeriodeV2();

            btnFaces.setOnClickListener(view -> {
                PackageManager packageManager = getPackageManager();

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returning null means no installed app handles
                // ACTION_IMAGE_CAPTURE, so the else branch only shows a toast.
                if (cameraIntent.resolveActivity(packageManager) != null) {

                    List<ResolveInfo> resolvedInfoList = packageManager.queryIntentActivities(cameraIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);

                    if (resolvedInfoList != null && resolvedInfoList.size() > 0) {
                        // Every matching camera activity is checked, so one package whose
                        // lower-cased name contains "fake" blocks the launch even if other camera
                        // apps are installed.
                        for (ResolveInfo resolveInfo : resolvedInfoList) {
                            // Refuse camera apps whose package name looks like a fake camera
                            if (resolveInfo.activityInfo.packageName.toLowerCase().contains("fake")) {
                                Toast.makeText(this, "Tidak dapat memulai kamera", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // Runs only when the list has at least one entry and none of them was
                        // rejected; the result comes back through onActivityResult with
                        // REQUEST_CODE.
                        startActivityForResult(cameraIntent, REQUEST_CODE);
                    }

                } else {
                    Toast.makeText(this, "Tidak ada aplikasi kamera yang tersedia", Toast.LENGTH_SHORT).show();
                }
            });

            btnSubmit.setOnClickListener(view -> {
               // Shows the spinner and disables the button before the upload, so a second tap
               // cannot start a parallel request; every outcome in postData turns the button back
               // on.
               pgSubmit.setVisibility(View.VISIBLE);
               btnSubmit.setEnabled(false);
               postData();
            });

    }

    /**
     * Turns a front-camera image by -90 degrees and mirrors it horizontally around its centre, or
     * turns a back-camera image by 90 degrees, then overwrites the same file as a quality-100
     * JPEG.
     */
    private void rotateFile(File file, Boolean isBackCamera) {
        Matrix matrix = new Matrix();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();

        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        matrix.postRotate(!isBackCamera ? -90 : 90);

        // The mirror uses the unrotated bitmap's centre as pivot; a 1000x800 image flips around
        // (500, 400).
        if (!isBackCamera) matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);

        // The filter flag true smooths the pixels during the rotate and flip.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer, so it is set up before the activity starts, as the
     * activity result API requires.
     */
    ActivityResultLauncher<Intent> launcherIntentCameraX = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                if (result.getResultCode() == CAMERARESULT) {
                    assert result.getData() != null;
                    Serializable picture = result.getData().getSerializableExtra("picture");
                    // Anything in the "picture" extra that is not a File becomes null, and the
                    // whole block is then skipped.
                    File myFile = picture instanceof File ? (File) picture : null;
                    // When the extra is missing, the image is treated as coming from the back
                    // camera, which means a 90 degree turn with no mirror.
                    boolean isBackCamera = result.getData().getBooleanExtra("isBackCamera", true);

                    if (myFile != null) {
                        // Rotation must happen before decoding, so that both the preview and the
                        // resized copy read the corrected file.
                        rotateFile(myFile, isBackCamera);

                        Bitmap bitmap = BitmapFactory.decodeFile(myFile.getPath());

                        btnSubmit.setVisibility(View.VISIBLE);

                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageName = "presensi_" + timeStamp + ".jpg";
                        pathIntent = (String) result.getData().getSerializableExtra("path");
                        // Shrinks by an integer sample size taken from the file on disk, and
                        // writes the result as a separate timestamped JPEG that becomes the upload
                        // file.
                        Bitmap resizedBitmap = resizePhoto(myFile.getPath(), 300, 400);
                        file = convertBitmapToFile(resizedBitmap, imageName);
                        oriImage.setImageBitmap(bitmap);
                    }
                }
            });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code, and any cancel, falls through to the "Dibatalkan" toast.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            assert data != null;
                System.out.println("sebelum," + (Bitmap) data.getExtras().get("data"));

                // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail Bitmap under
                // the "data" extra, and that thumbnail is all this path works with.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                int screenWidth = 300;
                int screenHeight = 400;

                // The display rotation at the moment the result arrives chooses the turn applied
                // in rotateBitmap.
                int rotation = getWindowManager().getDefaultDisplay().getRotation();
                Bitmap rotatedBitmap = rotateBitmap(photo, rotation);
                oriImage.setImageBitmap(rotatedBitmap);

                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageName = "presensi_" + timeStamp + ".jpg";
                // First write keeps the rotated thumbnail at full size, so that resizePhoto can
                // read its bounds from disk.
                File myFile = convertBitmapToFile(rotatedBitmap, imageName);
                System.out.println("sebelum1," + myFile);

                if(myFile == null){
                    Log.e(TAG, "File gagal dibuat!");
                    Toast.makeText(this, "File gagal dibuat!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // For a small thumbnail the integer ratios can reach 0, and the decode then keeps
                // the original size; for example, 120x160 against 300x400 gives min(0, 0) = 0.
                Bitmap resizedBitmap = resizePhoto(myFile.getPath(), screenWidth, screenHeight);
                btnSubmit.setVisibility(View.VISIBLE);
                // Uses the same imageName, so this write replaces the first file in the same
                // folder rather than creating a second one.
                File myFile1 = convertBitmapToFile(resizedBitmap, imageName);
                printMetadata(myFile1);
                // Set only after both writes, so postData never sees a half-made file from this
                // path.
                file = myFile1;
        } else{
            Toast.makeText(this, "Dibatalkan", Toast.LENGTH_SHORT).show();
        }
        // Called after the local handling, so the superclass still gets every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ROTATION_0 and ROTATION_90 leave the bitmap unturned; ROTATION_180 turns it 270 degrees and
     * ROTATION_270 turns it 180 degrees.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        switch (rotation) {
            case Surface.ROTATION_90:
                matrix.postRotate(0);
                break;
            case Surface.ROTATION_180:
                matrix.postRotate(270);
                break;
            case Surface.ROTATION_270:
                matrix.postRotate(180);
                break;
        }
        // A fresh bitmap is always returned, even when the matrix has no rotation.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes a smaller copy of the image file, with a sample size equal to the smaller of the two
     * integer size ratios.
     */
    public static Bitmap resizePhoto(String imagePath, int targetWidth, int targetHeight) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // The first decode reads only the width and height into bmOptions and creates no pixels.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmOptions);

        int photoWidth = bmOptions.outWidth;
        int photoHeight = bmOptions.outHeight;

        // For example, 1200x1600 against 300x400 gives min(4, 4) = 4, so the decode is 300x400.
        // For 1000x1600, min(3, 4) = 3, which the decoder rounds down to a power of two (2),
        // giving 500x800.
        int scaleFactor = Math.min(photoWidth / targetWidth, photoHeight / targetHeight);

        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;

        // Returns null if the file cannot be decoded.
        return BitmapFactory.decodeFile(imagePath, bmOptions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which passes it to annotated methods or
        // callbacks on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Returns false at the first permission that is not granted; with an empty list it would
     * return true.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void makeRequestPeriodeV2() {
         // Sends the NIP with the user id header, whose name comes from a string resource, and
         // with the token as Authorization. The reply is parsed into ResponsePeriodeModel.
         AndroidNetworking.post("https://presensi.example/api/absen/waktuabsen")
                .addBodyParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders("Authorization", prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d(TAG, " bytesSent : " + bytesSent);
                    Log.d(TAG, " bytesReceived : " + bytesReceived);
                    Log.d(TAG, " isFromCache : " + isFromCache);
                })

                .getAsOkHttpResponseAndParsed(new TypeToken<ResponsePeriodeModel>() {
                        },
                        new OkHttpResponseAndParsedRequestListener<ResponsePeriodeModel>() {
                            @Override
                            public void onResponse(Response all, ResponsePeriodeModel response) {
                                dismissDialog();
                                try {
                                    // Any exception thrown in updateData, for example from parsing
                                    // the timeout, is caught below and only logged, so the screen
                                    // stays open without the period data.
                                    if (response.isStatus()) {
                                        Log.d(TAG, " Data : " + response.getData());
                                        updateData(response);
                                    } else {
                                        Log.d(TAG, " Data : " + response.getData());
                                        Toast.makeText(AbsenDinasScanImageActivity.this, "Gagal mendapatkan periode", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Throwable t) {
                                    Log.d(TAG, " GAGAL : " + response.getData());
                                    Log.d(TAG, "onResponse: " + t);

                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                                // An error code of 0 means no HTTP status came back, which is
                                // treated as a connection problem; any other code is shown in the
                                // "server busy" message.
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
     * Fills the header from the reply, then starts the clock and the auto-close timer before it
     * looks at shifts and attendance state.
     */
    private void updateData(ResponsePeriodeModel response) {
        TextView title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        title_toolbar.setText(response.getData().getTanggal());

        TextView absen_nama = (TextView) findViewById(R.id.absen_nama);
        absen_nama.setText(response.getData().getNama() + "\n" + response.getData().getDinas());

        showTimer(response.getData().getJam_server().trim());
        // A timeout that does not parse as a number throws here, and the shift picker and
        // confirmation below are then not set up.
        setTimeOut(response.getTimeout());

        if (response.isShiftAvailable()) {
            lyt_pilih_shift.setVisibility(View.VISIBLE);

            // Parallel arrays: index n in temp_id belongs to the name at index n in temp_shift,
            // which is how the dialog's "which" maps back to a shift id.
            String[] temp_shift = new String[response.getShift().size()];
            String[] temp_id = new String[response.getShift().size()];
            if (!response.getShift().isEmpty()) {
                for (int n = 0; n < response.getShift().size(); n++) {
                    temp_id[n] = ((Shift) response.getShift().get(n)).getId();
                    temp_shift[n] = ((Shift) response.getShift().get(n)).getNama();
                }
            }

            spn_shift.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                // Item 0 is shown as checked, but shift stays empty until an item is actually
                // tapped.
                builder.setSingleChoiceItems(temp_shift, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        spn_shift.setTextColor(Color.BLACK);
                        spn_shift.setText(temp_shift[which]);
                        // Saves the id, not the display name; the button text shows the name.
                        shift = temp_id[which];
                    }
                });

                builder.show();
            });
        }

        // Shows the confirmation only when the attendance type is "pulang" and the server says it
        // is not available.
        if (response.getAbsenAvailable().getStatus().equalsIgnoreCase("pulang")) {
            if(!response.getAbsenAvailable().isAvailable()){
                showDialogConfirmation();
            }
        }


    }

    /**
     * Reuses one Dialog across calls and rebinds both buttons each time. batal_btn closes the
     * whole screen; lanjut_btn only dismisses the dialog so the user can carry on.
     */
    private void showDialogConfirmation() {
        if (dialogConfirm == null) {
            dialogConfirm = new Dialog(this);
        }
        // The title feature is requested before setContentView, because a window feature cannot be
        // requested after content is added.
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setContentView(R.layout.dialog_confirm_presensi);
        dialogConfirm.setCancelable(true);
        dialogConfirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copies the current window attributes, so only the width and height change to wrap the
        // content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogConfirm.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogConfirm.getWindow().setAttributes(lp);
        dialogConfirm.findViewById(R.id.batal_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!AbsenDinasScanImageActivity.this.isFinishing()) {
                    if (dialogConfirm != null && dialogConfirm.isShowing()) {
                        dialogConfirm.dismiss();
                    }
                }

                // Finishes even if the dialog was not showing, so the batal button always leaves
                // this screen.
                finish();
            }
        });

        Button lanjut_btn = (Button) dialogConfirm.findViewById(R.id.lanjut_btn);
        lanjut_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AbsenDinasScanImageActivity.this.isFinishing())
                {
                    if (dialogConfirm != null && dialogConfirm.isShowing())
                    {
                        dialogConfirm.dismiss();
                    }
                }
            }
        });

        // The dialog is not shown on a finishing activity, which would have no window left to
        // attach it to.
        if (!AbsenDinasScanImageActivity.this.isFinishing()){
            if ((dialogConfirm != null) && (!dialogConfirm.isShowing())){
                dialogConfirm.show();
            }
        }
    }

    /**
     * Closes the screen after the server-given delay, for example "30" becomes 30 * 1000 = 30000
     * ms. The pending Runnable is removed when the screen is destroyed.
     */
    private void setTimeOut(String timeOutDuration) {
        handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Dismisses the confirmation first, so its window is closed before finish takes
                // down the activity.
                if(!AbsenDinasScanImageActivity.this.isFinishing())
                {
                    if(dialogConfirm != null && dialogConfirm.isShowing())
                    {
                        dialogConfirm.dismiss();
                    }
                }

                finish();
            }
        };

        // Long.parseLong throws NumberFormatException for non-numeric text, and the Runnable is
        // then never posted.
        handler.postDelayed(r, Long.parseLong(timeOutDuration) * 1000);
    }

    /**
     * Starts the chronometer so that its elapsed time equals the server time of day. Any parse
     * problem hides the chronometer instead.
     */
    private void showTimer(String trim) {

        try {
            chronometer.setVisibility(View.VISIBLE);

            String jamServerStr = trim;

            // Expects at least three colon-separated parts. Fewer parts throw
            // ArrayIndexOutOfBoundsException, which the catch turns into a hidden chronometer.
            String[] timeParts = jamServerStr.split(":");

            // For example, "07:30:15" gives 7*3600000 + 30*60000 + 15*1000 = 27015000 ms.
            long jamServerMillis = Long.parseLong(timeParts[0]) * 3600 * 1000 +
                    Long.parseLong(timeParts[1]) * 60 * 1000 +
                    Long.parseLong(timeParts[2]) * 1000;

            // Placeholder text shown until the first tick replaces it.
            chronometer.setText("00:00:00");
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // The elapsed time since the base is the server clock reading; for example,
                    // 27015000 ms gives h=7, m=30, s=15.
                    long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                    int h = (int) (time / 3600000);
                    int m = (int) (time - h * 3600000) / 60000;
                    int s = (int) (time - h * 3600000 - m * 60000) / 1000;

                    // At 24 hours, the base moves to now, so the display restarts from 00:00:00
                    // instead of showing 24:00:00.
                    if (h == 24) { // Check if it's 12 midnight
                        chronometer.setText("00:00:00");
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();
                    } else {
                        // Pads each part to two digits, so 7:5:3 becomes "07:05:03".
                        String t = (h < 10 ? "0" + h : h) + ":" + (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
                        chronometer.setText(t);
                    }
                }
            });

            // Pushes the base back by the server time, so elapsed time starts at that value rather
            // than at zero.
            chronometer.setBase(SystemClock.elapsedRealtime() - jamServerMillis);
            chronometer.start();
        } catch (Exception ignored){
            chronometer.setVisibility(View.GONE);
        }


    }

    /**
     * Dismisses xdialog only while the activity is not finishing and the dialog is actually
     * showing.
     */
    private void dismissDialog() {
        if (!this.isFinishing()) {
            if (xdialog != null && xdialog.isShowing()) {
                xdialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy(){
        // Removes the pending auto-close Runnable, so finish is not called on a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Closes a dialog that is still showing before the activity's window goes away.
        if (xdialog != null && xdialog.isShowing()) {
            xdialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Set from the "path" extra in the launcherIntentCameraX callback.
     */
    String pathIntent = "";

    /**
     * Uploads the current photo. If there is no file, it resets the preview, spinner and button
     * and sends nothing.
     */
    private void postData() {
        // Also true after a finished upload, because both reply paths delete the file.
        if (file == null || !file.exists()) {
            Toast.makeText(this, "Tidak dapat memproses gambar. Silahkan ulangi ambil gambar", Toast.LENGTH_SHORT).show();
            btnSubmit.setVisibility(View.GONE);
            oriImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_person_24));
            pgSubmit.setVisibility(View.GONE);
            btnSubmit.setEnabled(true);
            return;
        }

        File yourFile = new File(pathIntent);
        // Multipart request: the NIP, the image under "ibuperi", the stored latitude and longitude
        // under "bawangmerah" and "bawangputih", and the shift id. The user-id and token headers
        // take their names from string resources.
        AndroidNetworking.upload("https://presensi.example/api/absen")
                .addMultipartParameter("nip", prefManager.getNIP())
                .addMultipartFile("ibuperi", file)
                .addMultipartParameter("bawangmerah", prefManager.getGetLAT())
                .addMultipartParameter("bawangputih", prefManager.getGetLng())
                .addMultipartParameter("shift", shift)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<AbsenResponse>() {
                        },
                        new OkHttpResponseAndParsedRequestListener<AbsenResponse>() {
                            @Override
                            public void onResponse(Response all, AbsenResponse response) {
                                pgSubmit.setVisibility(View.GONE);
                                // The file is deleted on every reply, whatever the status, so a
                                // failed submission needs a new photo.
                                if (file.delete()) {
                                    System.out.println("File deleted successfully");
                                    oriImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_person_24));
                                } else {
                                    System.out.println("Failed to delete the file");
                                }

                                dismissDialog();
                                try {
                                    // On success, it opens MenuDrawerNews and finishes, so the
                                    // back button does not return to this screen.
                                    if (response.getStatus()) {
                                        btnSubmit.setEnabled(true);
                                        Log.d(TAG, " Data : " + response.getMessage());

                                        Intent i = new Intent(AbsenDinasScanImageActivity.this, MenuDrawerNews.class);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        btnSubmit.setEnabled(true);
                                        Log.d(TAG, " Data : " + response.getMessage());

                                        // Shows the server's own message on a rejected submission.
                                        Toast.makeText(AbsenDinasScanImageActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                                    }

                                } catch (Throwable t) {
                                    Log.d(TAG, " GAGAL : " + response.getMessage());
                                    btnSubmit.setEnabled(true);
                                    Log.d(TAG, "onResponse: " + t);
                                    Toast.makeText(AbsenDinasScanImageActivity.this, "Tidak dapat melakukan presensi", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {

                                // Deletes the file here as well, so after a network error
                                // postData's exists() check asks for a new photo.
                                if (file.delete()) {
                                    System.out.println("File deleted successfully");
                                    oriImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_person_24));
                                } else {
                                    System.out.println("Failed to delete the file");
                                }

                                // The same split as the period request: error code 0 means no
                                // connection, and any other code is shown as "server busy" with
                                // the code.
                                if (anError.getErrorCode() != 0) {

                                    pgSubmit.setVisibility(View.GONE);
                                    btnSubmit.setEnabled(true);
                                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();


                                } else {

                                    pgSubmit.setVisibility(View.GONE);
                                    btnSubmit.setEnabled(true);
                                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                }

                                dismissDialog();
                            }
                        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app-specific external files folder, then
     * stamps the EXIF DateTime tag with the current time.
     */
    private File convertBitmapToFile(Bitmap bitmap, String fileName) {
        // Reusing a file name overwrites the existing file, which onActivityResult relies on.
        File file = new File(getExternalFilesDir(null) + File.separator + fileName);
        // Returns null if opening or writing the stream fails, and the caller checks for that
        // null.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // A failure to write EXIF is only logged, and the file is still returned.
        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, getCurrentDateTime());
            exifInterface.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    private String getCurrentDateTime() {
        // Colon-separated date in the EXIF DateTime format, for example "2024:01:31 08:15:00".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    /**
     * Logs the DateTime and Orientation tags read back from the file; either one is null when the
     * tag is absent.
     */
    private void printMetadata(File file) {
        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            String datetime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            String orientation = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);

            Log.d(TAG, "Datetime: " + datetime);
            Log.d(TAG, "Orientation: " + orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
