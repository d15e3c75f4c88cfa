/*
 * Loads the signed-in user's profile into an edit form, saves the edited contact fields, and
 * uploads a newly picked photo as its own request. One ProgressDialog is shared by the load, the
 * save and the upload. Each of them sets its own message before showing the dialog and closes it
 * through dismissDialog. photoUrl tracks the photo the server holds so the preview can be put back
 * when an upload does not go through. tampilkanError handles failures from all three requests in
 * the same way.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityProfilEditBinding;
import id.dev.subang.sijawara_ui_concept.model.ProfileModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseProfileModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Edits the signed-in user's contact fields (e-mail, phone, Facebook, Instagram, Twitter) and
 * profile photo. The profile is loaded from /api/profile like ProfilActivity does; the fields are
 * saved to /api/profile/updateprofile and a photo picked through ImagePicker is sent at once to
 * /api/profile/updatephoto. Any successful change sets RESULT_OK so the profile can reload.
 */
public class ProfilEditActivity extends AppCompatActivity {

    private static final String TAG = ProfilEditActivity.class.getSimpleName();
    ActivityProfilEditBinding binding;
    PrefManager prefManager;
    /**
     * Created in onCreate before any request starts; dismissDialog and onDestroy both rely on it
     * being non-null.
     */
    ProgressDialog dialog;
    // The photo last stored on the server, shown again when an upload fails.
    String photoUrl = "";

    private void dismissDialog() {
        // Skipped while the activity is finishing, for example after goToLogin or finish;
        // onDestroy then closes a dialog that is still showing.
        if (!isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still on screen when the activity goes away during a request, so it does
        // not outlive its window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfilEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        prefManager = new PrefManager(this);

        // Not cancelable, so Back cannot close the dialog while a request is still running.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.setCancelable(false);

        // The picker crops the image, compresses it with a limit of 1024, caps it at 1080 by 1080
        // and writes it under the app's own pictures directory in "SijawaraImage"; the result
        // returns through onActivityResult.
        binding.fabChoosePhoto.setOnClickListener(v -> ImagePicker.with(ProfilEditActivity.this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage"))
                .start());
        binding.btnProfilSimpan.setOnClickListener(v -> simpanProfil());

        // The form starts empty and is filled only when this load succeeds.
        loadProfil();
    }

    /**
     * Posts the NIP as ProfilActivity does. The reply is read into ResponseProfileModel; the social
     * links, which ProfileModel has no fields for, are read from the same reply's "data".
     */
    private void loadProfil() {
        dialog.show();
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_PROFILE)
                .addBodyParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dismissDialog();
                        try {
                            // The arguments to tampilkan are evaluated left to right. A reply
                            // without a "data" object makes getJSONObject throw, and the catch
                            // below turns that into the generic toast.
                            ResponseProfileModel profil = new Gson().fromJson(response.toString(), ResponseProfileModel.class);
                            if (profil.isStatus()) {
                                tampilkan(profil.getData(), response.getJSONObject("data"));
                            } else {
                                // A refused load leaves the form empty; prefixing "" turns a null
                                // message into the text "null" rather than passing null to the
                                // toast.
                                Toast.makeText(ProfilEditActivity.this, "" + profil.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: " + e);
                            Toast.makeText(ProfilEditActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialog();
                        tampilkanError(anError);
                    }
                });
    }

    private void tampilkan(ProfileModel data, JSONObject json) {
        // Name and position are only displayed; simpanProfil never sends them.
        binding.profilEditNama.setText(teks(data.getNama()));
        binding.profilEditJabatan.setText(teks(data.getJabatan()));
        binding.profilEditEmail.setText(teks(data.getEmail()));
        binding.profilEditPhone.setText(teks(data.getTelp()));
        // optString yields "" for a missing key, so trim is always called on a non-null string;
        // for example, a reply without "twitter" leaves that field empty.
        binding.profilEditFacebook.setText(json.optString("facebook").trim());
        binding.profilEditInstagram.setText(json.optString("instagram").trim());
        binding.profilEditTwitter.setText(json.optString("twitter").trim());
        // Remembered so a failed upload can restore the preview to this photo.
        photoUrl = teks(data.getPhoto());
        tampilkanFoto(photoUrl);
    }

    private static String teks(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Takes Object so both the URL string from the profile and a picked File can be passed to
     * Glide. The placeholder shows while loading, and the same image is used on error.
     */
    private void tampilkanFoto(Object foto) {
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.drawable.ava_place)
                .error(R.drawable.ava_place);
        // The application context keeps the image load from being tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext())
                .load(foto)
                .apply(options)
                .into(binding.photoprofileedit);
    }

    private void simpanProfil() {
        dialog.setMessage("Menyimpan profil..");
        dialog.show();
        // Every field is sent trimmed, so a cleared field goes to the server as an empty string.
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_PROFILE_UPDATE)
                .addBodyParameter("nip", prefManager.getNIP())
                .addBodyParameter("email", binding.profilEditEmail.getText().toString().trim())
                .addBodyParameter("telp", binding.profilEditPhone.getText().toString().trim())
                .addBodyParameter("facebook", binding.profilEditFacebook.getText().toString().trim())
                .addBodyParameter("instagram", binding.profilEditInstagram.getText().toString().trim())
                .addBodyParameter("twitter", binding.profilEditTwitter.getText().toString().trim())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        dismissDialog();
                        // The server message is shown whether or not the save was accepted.
                        Toast.makeText(ProfilEditActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        // A refused save keeps the form open with what was typed.
                        if (response.isStatus()) {
                            // The result is set before finish so the caller receives RESULT_OK.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialog();
                        tampilkanError(anError);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code falls through without changing the preview or
        // uploading anything.
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The picker returns a file URI in its save directory, so its path is the file to send.
            Uri selectedImage = data.getData();
            File imageFile = new File(selectedImage.getPath());
            // The preview changes right away, before the upload answers, and is rolled back if the
            // upload is refused or fails.
            tampilkanFoto(imageFile);
            unggahFoto(imageFile);
        }
    }

    private void unggahFoto(File imageFile) {
        dialog.setMessage("Mengunggah foto..");
        dialog.show();
        // Sent as multipart data, with the image in the "file" part and the NIP as a plain part.
        AndroidNetworking.upload(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_CHANGE_PHOTO_PROFILE)
                .addMultipartFile("file", imageFile)
                .addMultipartParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        dismissDialog();
                        Toast.makeText(ProfilEditActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.isStatus()) {
                            // The photo is already changed on the server, even if the form is left
                            // without saving.
                            setResult(Activity.RESULT_OK);
                            // The local file URI becomes the photo to fall back on. For example,
                            // if upload A succeeds and a later upload B fails, the preview returns
                            // to A instead of to the older server photo.
                            photoUrl = Uri.fromFile(imageFile).toString();
                        } else {
                            // A refused upload puts the last known photo back in the preview.
                            tampilkanFoto(photoUrl);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialog();
                        // The preview is restored before the error is reported, so the form never
                        // shows a photo the server did not take.
                        tampilkanFoto(photoUrl);
                        tampilkanError(anError);
                    }
                });
    }

    /** 401 ends the session; code 0 means no HTTP reply arrived. */
    private void tampilkanError(ANError anError) {
        // Logs the status and the body for every failure before deciding what to show.
        Log.d(TAG, "onError: " + anError.getErrorCode() + " " + anError.getErrorBody());
        if (anError.getErrorCode() == 401) {
            Toast.makeText(this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
            // Hands off to the login flow, passing PrefManager so Tools.goToLogin can work with
            // the stored session.
            Tools.goToLogin(this, prefManager);
        } else if (anError.getErrorCode() != 0) {
            // Any other HTTP status is shown with its code; for example, a 500 reply ends the
            // message with "(500)".
            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Colours the system bar through the shared Tools helper, the same way the list screen
        // does.
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar arrow acts as Back, returning to whichever screen opened the editor.
        onBackPressed();
        return true;
    }
}
