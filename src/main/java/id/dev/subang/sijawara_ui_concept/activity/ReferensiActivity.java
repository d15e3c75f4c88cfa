/*
 * Lists activity references (kegiatan) for the signed-in NIP and lets the user add, edit or delete
 * them through one full-screen form dialog. onCreate fetches the list behind a ProgressDialog.
 * Tapping an item opens the form in "update" mode, and the menu's add action opens it in "tambah"
 * mode. On success, each save or delete finishes the instance held in the static fa, starts a
 * fresh ReferensiActivity and finishes this one, so the list is fetched again. Every request takes
 * its NIP, user id, token and user agent from PrefManager, and every error callback uses the same
 * snackbar messages.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.ReferensiAdapter;
import id.dev.subang.sijawara_ui_concept.model.ReferensiKegiatan;
import id.dev.subang.sijawara_ui_concept.model.ResponseReferensiKegiatan;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class ReferensiActivity extends AppCompatActivity {

    Toolbar toolbar;
    View parent_view;
    RecyclerView recyclerView;
    ReferensiAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<ReferensiKegiatan> referensiKegiatanArrayList;
    PrefManager prefManager;
    ProgressDialog dialog;
    Context context;
    /**
     * Static handle to the most recently created instance. Each success path finishes it before
     * relaunching. onDestroy clears it only when it still points to the instance being destroyed,
     * so a newer instance's value is not wiped.
     */
    public static Activity fa;
    private static final String TAG = ReferensiActivity.class.getSimpleName();
    /**
     * The form dialog opened last, kept so onDestroy can close it if it is still showing.
     */
    Dialog editDialog;

    /**
     * Closes the shared progress dialog only when it is showing, so callbacks that reach it after
     * it was already closed do nothing.
     */
    private void dismissDialog(){
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referensi);

        initToolbar();
        context = this;
        fa = this;
        prefManager = new PrefManager(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        // Shown before the list request starts and closed by dismissDialog in either callback.
        dialog.show();
        parent_view = findViewById(R.id.content);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerReferensi);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager((layoutManager));

        referensiKegiatanArrayList = new ArrayList<>();
        String sent = prefManager.getNIP();
        // GET request with the NIP substituted into the {nip} path segment.
        AndroidNetworking.get("https://presensi-api.example/api/referensi/kegiatan/list/{nip}")
                .addPathParameter("nip",sent)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {
            @Override
            public void onResponse(Response okHttpResponse, ResponseReferensiKegiatan response) {
                // The progress dialog is closed first, whatever the status turns out to be.
                dismissDialog();
                if (response.isStatus()) {
                    ArrayList<ReferensiKegiatan> myArray = response.getData();


                    // A new adapter replaces any previous one, and the click listener below is
                    // attached to this new adapter.
                    mAdapter = new ReferensiAdapter(ReferensiActivity.this, myArray);
                    layoutManager = new LinearLayoutManager(ReferensiActivity.this);
                    recyclerView.setAdapter(mAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ReferensiActivity.this, LinearLayoutManager.VERTICAL, false));


                    // on item list clicked
                    mAdapter.setOnItemClickListener(new ReferensiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, ReferensiKegiatan obj, int position) {
                            // Opens the form pre-filled with the tapped item's values. The item id
                            // is kept for the update and delete requests.
                            showTermServicesDialog(obj.getKegi_id(),obj.getKegi_cats_id(),obj.getKegi_name(),obj.getKegi_bobot(),obj.getKegi_description(),"update");

                        }
                    });

                } else {
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(ANError error) {
                // Code 0 gets the connection message; any other code is shown with its number.
                if (error.getErrorCode() != 0) {
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                }
                dismissDialog();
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

    @Override
    protected void onDestroy() {
        // Closes a form dialog that is still showing, so its window does not outlive the activity.
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the full-screen add/edit form. For "update" it pre-fills the three fields and picks
     * the radio button from cats ("1" checks radioOperasional, anything else radioAdminitrasi).
     * For "tambah" it leaves the fields empty, does not apply cats and hides the delete button. id
     * and action are captured by the listeners below, so accept later calls updateReferensi or
     * tambahReferensi and decline calls hapusReferensi. Any other action string leaves the fields
     * empty with delete visible, and accept then sends nothing.
     */
    private void showTermServicesDialog(String id,String cats, String nama,String bobot,String ket, String action) {
        final Dialog dialog = new Dialog(ReferensiActivity.this);
        // Stored in the field so onDestroy can close it. This local shadows the ProgressDialog
        // field of the same name, so inside this method dialog means the form.
        editDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_ref_kegi);
        dialog.setCancelable(true);
        // Width and height are set to MATCH_PARENT on a copy of the window attributes; the copy is
        // applied at the end, after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        if(action.equals("update")){
            ((EditText)dialog.findViewById(R.id.ref_nama_kegiatan)).setText(nama);
            ((EditText)dialog.findViewById(R.id.ref_bobot_kegiatan)).setText(bobot);
            ((EditText)dialog.findViewById(R.id.ref_ket_kegiatan)).setText(ket);
            ((RadioGroup)dialog.findViewById(R.id.radioKegiatan)).check("1".equals(cats) ? R.id.radioOperasional : R.id.radioAdminitrasi);
        }else if(action.equals("tambah")){
          ((Button)dialog.findViewById(R.id.bt_decline)).setVisibility(View.GONE);
        }


        ((ImageButton) dialog.findViewById(R.id.bt_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listener does nothing; the chosen category is read only when accept is pressed.
        final RadioGroup radioKategori = (RadioGroup)dialog.findViewById(R.id.radioKegiatan);
        radioKategori.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }

        });

        ((Button) dialog.findViewById(R.id.bt_accept)).setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                String cats_id = "";
                // Maps the checked button's position to a category id: child 0 becomes "2" and
                // child 1 becomes "1". With nothing checked the id is -1, findViewById returns
                // null, indexOfChild gives -1, and cats_id stays the empty string, which is then
                // sent.
                int radioButtonID = radioKategori.getCheckedRadioButtonId();
                View radioButton = radioKategori.findViewById(radioButtonID);
                int idx = radioKategori.indexOfChild(radioButton);
                if(idx == 0){
                    cats_id = "2";
                }else if(idx == 1){
                    cats_id = "1";
                }
                if(action.equals("update")){
                    // Field values are trimmed but not validated here, so empty strings go to the
                    // server as they are.
                    updateReferensi(id,cats_id,((EditText)dialog.findViewById(R.id.ref_nama_kegiatan)).getText().toString().trim(),((EditText)dialog.findViewById(R.id.ref_bobot_kegiatan)).getText().toString().trim(),((EditText)dialog.findViewById(R.id.ref_ket_kegiatan)).getText().toString().trim());


                }else if(action.equals("tambah")){
                    tambahReferensi(cats_id,((EditText)dialog.findViewById(R.id.ref_nama_kegiatan)).getText().toString().trim(),((EditText)dialog.findViewById(R.id.ref_bobot_kegiatan)).getText().toString().trim(),((EditText)dialog.findViewById(R.id.ref_ket_kegiatan)).getText().toString().trim());

                }
            }
        });

        // Decline button
        ((Button) dialog.findViewById(R.id.bt_decline)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first in hapusReferensi, while the form stays
                // open behind it.
                hapusReferensi(id);
            }
        });

        dialog.show();
        // The attributes are applied after show() so the MATCH_PARENT size takes effect on the
        // shown window.
        dialog.getWindow().setAttributes(lp);
    }



    /**
     * Here dialog means the ProgressDialog field again. It is shown before the confirmation
     * appears. Kembali closes it at once, and Hapus closes it right after sending the request, so
     * the callbacks' own dismissDialog calls then find it already closed.
     */
    private void hapusReferensi(String id) {

        dialog.show();
        AlertDialog.Builder builder = new AlertDialog.Builder(ReferensiActivity.this);
        builder.setTitle("Apakah yakin akan menghapus?");
        builder.setPositiveButton("Hapus", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // POST with the NIP in the path and the kegi_id of the selected item in the body.
                AndroidNetworking.post("https://presensi-api.example/api/referensi/kegiatan/hapus/{nip}")
                        .addPathParameter("nip", prefManager.getNIP())
                        .addBodyParameter("kegi_id", id)
                        .setTag(this)
                        .setPriority(Priority.HIGH)
                        .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                        .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                        .setUserAgent(prefManager.getUserAgent())
                        .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseReferensiKegiatan response) {
                        dismissDialog();
                        if (response.isStatus()) {
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            // On success the instance in fa is finished, a new ReferensiActivity
                            // is started to refetch the list, and this one finishes. Unlike the
                            // update and add paths, no FLAG_ACTIVITY_NO_HISTORY is set here.
                            if (fa != null) fa.finish();
                            startActivity(new Intent(ReferensiActivity.this, ReferensiActivity.class));
                            finish();

                        } else {
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (error.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });

                // Closes the confirmation immediately; the server's result arrives later in the
                // callbacks above.
                dialogInterface.dismiss();
                dismissDialog();

            }
        });

        builder.setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               dismissDialog();
            }
        });
        builder.show();


    }

    /**
     * Sends the edited name, description, weight and category together with kegi_id. This is the
     * only request here with a string tag and MEDIUM priority; tambahReferensi sets neither a tag
     * nor a priority.
     */
    private void updateReferensi(String id,String cats, String nama, String bobot, String ket) {
        dialog.show();
        AndroidNetworking.post("https://presensi-api.example/api/referensi/kegiatan/update/{nip}")
                .addPathParameter("nip", prefManager.getNIP())
                .addBodyParameter("kegi_name", nama)
                .addBodyParameter("kegi_description", ket)
                .addBodyParameter("kegi_bobot", bobot)
                .addBodyParameter("kegi_cats_id", cats)
                .addBodyParameter("kegi_id", id)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag("input_aktifitas")
                .setPriority(Priority.MEDIUM)
                .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {
            @Override
            public void onResponse(Response okHttpResponse, ResponseReferensiKegiatan response) {
                dismissDialog();
                // Only a true status rebuilds the screen; otherwise the form stays open with the
                // server's message shown.
                if (response.isStatus()) {
                    Toast.makeText(ReferensiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    if (fa != null) fa.finish();
                    // With NO_HISTORY, the relaunched screen is not kept on the back stack once
                    // the user navigates away from it.
                    Intent i3 = new Intent(ReferensiActivity.this, ReferensiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(i3);
                    finish();

                } else {
                    Toast.makeText(ReferensiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError error) {
               if (error.getErrorCode() != 0) {
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                }
                dismissDialog();
            }
        });
    }

    /**
     * Same fields as updateReferensi but without kegi_id, posted to the save endpoint. cats may be
     * empty when no category was picked.
     */
    private void tambahReferensi(String cats, String nama, String bobot, String ket) {
        dialog.show();
        AndroidNetworking.post("https://presensi-api.example/api/referensi/kegiatan/simpan/{nip}")
                .addPathParameter("nip", prefManager.getNIP())
                .addBodyParameter("kegi_name", nama)
                .addBodyParameter("kegi_description", ket)
                .addBodyParameter("kegi_bobot", bobot)
                .addBodyParameter("kegi_cats_id", cats)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {
            @Override
            public void onResponse(Response okHttpResponse, ResponseReferensiKegiatan response) {
                dismissDialog();
                if (response.isStatus()) {
                    Toast.makeText(ReferensiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    if (fa != null) fa.finish();
                    Intent i3 = new Intent(ReferensiActivity.this, ReferensiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(i3);
                    finish();

                } else {
                    Toast.makeText(ReferensiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError error) {
                 if (error.getErrorCode() != 0) {
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                }
                dismissDialog();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_tambah) {
            // Opens the form in add mode. "0" and "2" fill the id and category slots, but neither
            // reaches a request: the delete button is hidden and the add path uses the radio
            // choice.
            showTermServicesDialog("0", "2", "","","","tambah");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that contains action_tambah, which is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_tambah, menu);
        return true;
    }


}
