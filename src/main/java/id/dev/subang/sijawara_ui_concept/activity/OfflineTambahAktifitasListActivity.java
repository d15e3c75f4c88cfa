/*
 * Builds a form whose fields come from the overridable inflateViews and wires each control in
 * initComponent. On save it validates the inputs, turns them into an Aktifitas and hands it to the
 * overridable simpan(Aktifitas). The photo arrives through onActivityResult and setFoto, which
 * sets imageFile, the field simpan requires. The reference-activity dialog needs the server; the
 * rest of the form works without one. OfflineUbahAktifitasActivity overrides inflateViews and
 * simpan(Aktifitas) and fills the fields after this onCreate, so it relies on onCreate's order.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.balysv.materialripple.MaterialRippleLayout;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityOfflineTambahAktifitasListBinding;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.model.ResponseReferensiKegiatan;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.Calendar;

import okhttp3.Response;

/**
 * Adds an activity to the list kept offline (OFF_AKTIFITAS, see OfflineData), with the fields of
 * TambahTaskActivity: date, start and end time, category, activity (a reference one, when the
 * server answers, or typed in), volume, description and a photo, kept as its local path. The
 * server checks the date and hours when OfflineModeActivity sends it. OfflineUbahAktifitasActivity
 * reuses this form to change a kept entry.
 */
public class OfflineTambahAktifitasListActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * The date and time buttons hold their chosen value as their text, and simpan reads it back
     * from them. spn_state and spn_kegiatan are buttons that open choice dialogs.
     */
    Button btn_date_mulai, btn_time_mulai, btn_time_selesai, spn_state, spn_kegiatan, choose_photo;
    RadioGroup radioKegiatan;
    EditText input_kegiatan, vol_kegiatan, ket_kegiatan;
    ImageView img_photo;
    TextView url_photo;
    MaterialRippleLayout btn_simpan;

    PrefManager prefManager;
    /**
     * The choices from R.array.TT for spn_state, loaded in onCreate.
     */
    private String[] array_states;
    /** The picked photo; null until one is picked. */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflateViews must run first, because initToolbar and initComponent use the fields it
        // sets. A subclass swaps in its own layout by overriding it.
        setContentView(inflateViews());
        prefManager = new PrefManager(this);
        array_states = getResources().getStringArray(R.array.TT);
        initToolbar();
        initComponent();
    }

    /** Sets the view fields from this screen's binding and returns its root. */
    protected View inflateViews() {
        // Bound views are kept in plain fields rather than in the binding, so the edit screen can
        // fill the same fields from a different binding class.
        ActivityOfflineTambahAktifitasListBinding binding = ActivityOfflineTambahAktifitasListBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        btn_date_mulai = binding.btnDateMulaiX;
        btn_time_mulai = binding.btnTimeMulaiX;
        btn_time_selesai = binding.btnTimeSelesaiX;
        spn_state = binding.spnStateX;
        spn_kegiatan = binding.spnKegiatan;
        choose_photo = binding.choosePhoto;
        radioKegiatan = binding.radioKegiatan;
        input_kegiatan = binding.lytInputKegiatanX;
        vol_kegiatan = binding.volumeKegiatanX;
        ket_kegiatan = binding.ketKegiatanX;
        img_photo = binding.imagePreview;
        url_photo = binding.urlPhoto;
        btn_simpan = binding.btnSimpan;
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
        // The date starts at today, yyyy-MM-dd as the server reads it.
        btn_date_mulai.setText(Tools.getFormattedDateSimple(System.currentTimeMillis()));
        btn_date_mulai.setOnClickListener(v -> dialogDatePicker());
        // Both time buttons share one picker method, which writes into whichever button is passed.
        btn_time_mulai.setOnClickListener(v -> dialogTimePicker(btn_time_mulai));
        btn_time_selesai.setOnClickListener(v -> dialogTimePicker(btn_time_selesai));
        spn_state.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(array_states, 0, (dialog, which) -> {
                    dialog.dismiss();
                    spn_state.setTextColor(Color.BLACK);
                    spn_state.setText(array_states[which]);
                }).show());
        spn_kegiatan.setOnClickListener(v -> pilihKegiatan());
        // The first button shows the reference picker, the second the text field; simpan reads
        // whichever is visible.
        radioKegiatan.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's place among the group's children decides. Checking the second
            // button gives index 1, so pilih is false: the reference button hides and the text
            // field shows.
            boolean pilih = group.indexOfChild(group.findViewById(checkedId)) == 0;
            spn_kegiatan.setVisibility(pilih ? View.VISIBLE : View.GONE);
            input_kegiatan.setVisibility(pilih ? View.GONE : View.VISIBLE);
        });
        // The picked, cropped image comes back through onActivityResult. It is saved in the app's
        // own external pictures folder, under SijawaraImage.
        choose_photo.setOnClickListener(v -> ImagePicker.with(this).crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage"))
                .start());
        // imageFile is read when the preview is tapped, so this expects setFoto to have set a
        // photo first.
        img_photo.setOnClickListener(v -> startActivity(new Intent(this, FullScreenImageActivity.class)
                .putExtra("imageBitmap", imageFile.getAbsolutePath())));
        btn_simpan.setOnClickListener(v -> simpan());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing URI leaves the current photo
        // untouched.
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            setFoto(new File(data.getData().getPath()));
        }
    }

    /**
     * Sets imageFile and shows the file, decoded to a bitmap, with its name. The edit screen calls
     * it with the stored path, so an entry's photo shows when the entry opens.
     */
    void setFoto(File file) {
        imageFile = file;
        img_photo.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        img_photo.setVisibility(View.VISIBLE);
        url_photo.setText(file.getName());
    }

    /** The reference activities need the server; offline the snackbar says so and the name is typed in. */
    private void pilihKegiatan() {
        // The list is fetched on every press, with the user's NIP in the path and the user id and
        // token headers from PrefManager. The request is tagged with this activity.
        AndroidNetworking.get(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_REF)
                .addPathParameter("nip", prefManager.getNIP())
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this).setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseReferensiKegiatan>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseReferensiKegiatan>() {
                    @Override
                    public void onResponse(Response response, ResponseReferensiKegiatan model) {
                        // A false status, null data or an empty list all end in a toast, and no
                        // dialog opens.
                        if (!model.isStatus() || model.getData() == null || model.getData().isEmpty()) {
                            Toast.makeText(OfflineTambahAktifitasListActivity.this, "Tidak ada referensi kegiatan tersimpan", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Names are built in the order of getData, so one dialog position indexes
                        // both names and the model's list.
                        String[] names = new String[model.getData().size()];
                        for (int n = 0; n < names.length; n++) {
                            names[n] = model.getData().get(n).getKegi_name();
                        }
                        new AlertDialog.Builder(OfflineTambahAktifitasListActivity.this)
                                .setSingleChoiceItems(names, 0, (dialog, which) -> {
                                    dialog.dismiss();
                                    spn_kegiatan.setTextColor(Color.BLACK);
                                    spn_kegiatan.setText(names[which]);
                                    // Choosing a reference activity overwrites the volume field
                                    // with that reference's getKegi_bobot value.
                                    vol_kegiatan.setText(model.getData().get(which).getKegi_bobot());
                                }).show();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and parse failures go to the shared TaskActivity handler, which
                        // also receives prefManager.
                        TaskActivity.tampilError(OfflineTambahAktifitasListActivity.this, anError, prefManager);
                    }
                });
    }

    /** Any day up to today; the server takes only the days its setting allows. */
    private void dialogDatePicker() {
        Calendar cur_calender = Calendar.getInstance();
        DatePickerDialog datePicker = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            // Calendar months are 0-based, as the picker gives them, so they pass straight
            // through. The time of day stays current, but only the date is formatted.
            cal.set(year, monthOfYear, dayOfMonth);
            btn_date_mulai.setText(Tools.getFormattedDateSimple(cal.getTimeInMillis()));
        }, cur_calender.get(Calendar.YEAR), cur_calender.get(Calendar.MONTH), cur_calender.get(Calendar.DAY_OF_MONTH));
        datePicker.setMaxDate(cur_calender);
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }

    /** "HH:mm", as TambahTaskActivity sends it. */
    private void dialogTimePicker(final Button bt) {
        Calendar cur_calender = Calendar.getInstance();
        // Seconds are ignored; hour 7 and minute 5 become "07:05".
        TimePickerDialog timePicker = TimePickerDialog.newInstance((view, hourOfDay, minute, second) ->
                        bt.setText(String.format("%02d:%02d", hourOfDay, minute)),
                cur_calender.get(Calendar.HOUR_OF_DAY), cur_calender.get(Calendar.MINUTE), true);
        timePicker.setThemeDark(false);
        timePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        timePicker.show(getFragmentManager(), "Timepickerdialog");
    }

    /** Checks the fields as TambahTaskActivity does, plus the photo the sending needs, and keeps the entry. */
    private void simpan() {
        // The name is taken, trimmed, from whichever of the reference button and the text field is
        // visible; radioKegiatan's listener decides which one that is.
        String nama = (spn_kegiatan.getVisibility() == View.VISIBLE ? spn_kegiatan : input_kegiatan).getText().toString().trim();
        String mulai = btn_time_mulai.getText().toString();
        String selesai = btn_time_selesai.getText().toString();
        String pesan = null;
        // Checks run in order and stop at the first failure. A name, start or end button still
        // showing the text it is compared with counts as unset, and case is ignored in the
        // comparison.
        if (nama.isEmpty() || nama.equalsIgnoreCase("Pilih Kegiatan")) {
            pesan = "Nama kegiatan tidak boleh kosong";
        } else if (mulai.equalsIgnoreCase("Jam Mulai")) {
            pesan = "Jam mulai tidak boleh kosong";
        } else if (selesai.equalsIgnoreCase("Jam Selesai")) {
            pesan = "Jam selesai tidak boleh kosong";
        } else if (imageFile == null) {
            pesan = "Foto tidak boleh kosong";
        }
        if (pesan != null) {
            Toast.makeText(this, pesan, Toast.LENGTH_SHORT).show();
            return;
        }
        // The date needs no check because it starts at today. Volume, description and spn_state's
        // text are taken as they stand, and the photo is stored by its absolute path.
        simpan(new Aktifitas(nama, ket_kegiatan.getText().toString(), null, btn_date_mulai.getText().toString(), mulai, selesai,
                vol_kegiatan.getText().toString(), spn_state.getText().toString(), imageFile.getAbsolutePath()));
        Toast.makeText(this, "Aktifitas disimpan offline", Toast.LENGTH_SHORT).show();
        // RESULT_OK is set before finishing, so a caller started for a result can tell a save from
        // a back press.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /** A new entry goes to the end of the list. */
    protected void simpan(Aktifitas item) {
        // The list is not read here. OfflineUbahAktifitasActivity overrides this to replace the
        // entry at its index instead of appending.
        OfflineData.tambah(this, OfflineData.AKTIFITAS, Aktifitas.class, item);
    }
}
