/*
 * Binds twenty-one required views of the activity_tambah_task layout, rooted in a RelativeLayout,
 * to typed public fields. inflate builds the hierarchy and hands its root to bind, and bind may
 * also be called on a root inflated elsewhere. bind checks each lookup for null and builds the
 * instance only when every view is present, so code holding an instance can use any field without
 * null checks. The first missing view ends the search and raises a NullPointerException naming its
 * id.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityTambahTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  /**
   * Typed as MaterialRippleLayout, a container, so listeners set through this field attach to the
   * ripple wrapper, not to a Button.
   */
  @NonNull
  public final MaterialRippleLayout btnSimpan;

  @NonNull
  public final Button btnTimeMulai;

  @NonNull
  public final Button btnTimeSelesai;

  @NonNull
  public final CardView cardReferensiKegiatan;

  @NonNull
  public final Button choosePhoto;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final EditText ketKegiatan;

  /**
   * Bound as an EditText, so its text is read the same way as ketKegiatan and volumeKegiatan.
   */
  @NonNull
  public final EditText lytInputKegiatan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The four AppCompatRadioButton fields and the two RadioGroup fields are each looked up on their
   * own by id. Which group holds which button is decided by the layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton radioJabatan;

  @NonNull
  public final RadioGroup radioKegiatan;

  @NonNull
  public final AppCompatRadioButton radioPilih;

  @NonNull
  public final AppCompatRadioButton radioTambahan;

  @NonNull
  public final RadioGroup radioTugas;

  @NonNull
  public final AppCompatRadioButton radioinput;

  /**
   * spnKegiatan and spnState are plain Buttons, not Spinners, so this binding gives them only
   * Button behaviour and no adapter.
   */
  @NonNull
  public final Button spnKegiatan;

  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  @NonNull
  public final EditText volumeKegiatan;

  /**
   * Private. Its only caller is bind, which passes views already checked for null and cast to
   * these types.
   */
  private ActivityTambahTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulai, @NonNull MaterialRippleLayout btnSimpan,
      @NonNull Button btnTimeMulai, @NonNull Button btnTimeSelesai,
      @NonNull CardView cardReferensiKegiatan, @NonNull Button choosePhoto,
      @NonNull ImageView imagePreview, @NonNull EditText ketKegiatan,
      @NonNull EditText lytInputKegiatan, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatRadioButton radioJabatan, @NonNull RadioGroup radioKegiatan,
      @NonNull AppCompatRadioButton radioPilih, @NonNull AppCompatRadioButton radioTambahan,
      @NonNull RadioGroup radioTugas, @NonNull AppCompatRadioButton radioinput,
      @NonNull Button spnKegiatan, @NonNull Button spnState, @NonNull Toolbar toolbar,
      @NonNull TextView urlPhoto, @NonNull EditText volumeKegiatan) {
    this.rootView = rootView;
    this.btnDateMulai = btnDateMulai;
    this.btnSimpan = btnSimpan;
    this.btnTimeMulai = btnTimeMulai;
    this.btnTimeSelesai = btnTimeSelesai;
    this.cardReferensiKegiatan = cardReferensiKegiatan;
    this.choosePhoto = choosePhoto;
    this.imagePreview = imagePreview;
    this.ketKegiatan = ketKegiatan;
    this.lytInputKegiatan = lytInputKegiatan;
    this.nestedScrollView = nestedScrollView;
    this.radioJabatan = radioJabatan;
    this.radioKegiatan = radioKegiatan;
    this.radioPilih = radioPilih;
    this.radioTambahan = radioTambahan;
    this.radioTugas = radioTugas;
    this.radioinput = radioinput;
    this.spnKegiatan = spnKegiatan;
    this.spnState = spnState;
    this.toolbar = toolbar;
    this.urlPhoto = urlPhoto;
    this.volumeKegiatan = volumeKegiatan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind needs. Passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_tambah_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTambahTaskBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_date_mulai;
      Button btnDateMulai = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMulai == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      // The result is cast to the declared type. A view under btn_simpan that is not a
      // MaterialRippleLayout throws ClassCastException rather than being reported as missing.
      MaterialRippleLayout btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.btn_time_mulai;
      Button btnTimeMulai = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeMulai == null) {
        break missingId;
      }

      id = R.id.btn_time_selesai;
      Button btnTimeSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSelesai == null) {
        break missingId;
      }

      id = R.id.card_referensi_kegiatan;
      CardView cardReferensiKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (cardReferensiKegiatan == null) {
        break missingId;
      }

      id = R.id.choose_photo;
      Button choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.ket_kegiatan;
      EditText ketKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (ketKegiatan == null) {
        break missingId;
      }

      id = R.id.lyt_input_kegiatan;
      EditText lytInputKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (lytInputKegiatan == null) {
        break missingId;
      }

      // nested_scroll_view and toolbar are id names also used by the other bindings. Lookups
      // search only below this rootView, so the shared names do not clash between layouts.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioJabatan;
      AppCompatRadioButton radioJabatan = ViewBindings.findChildViewById(rootView, id);
      if (radioJabatan == null) {
        break missingId;
      }

      id = R.id.radioKegiatan;
      RadioGroup radioKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (radioKegiatan == null) {
        break missingId;
      }

      id = R.id.radioPilih;
      AppCompatRadioButton radioPilih = ViewBindings.findChildViewById(rootView, id);
      if (radioPilih == null) {
        break missingId;
      }

      id = R.id.radioTambahan;
      AppCompatRadioButton radioTambahan = ViewBindings.findChildViewById(rootView, id);
      if (radioTambahan == null) {
        break missingId;
      }

      id = R.id.radioTugas;
      RadioGroup radioTugas = ViewBindings.findChildViewById(rootView, id);
      if (radioTugas == null) {
        break missingId;
      }

      id = R.id.radioinput;
      AppCompatRadioButton radioinput = ViewBindings.findChildViewById(rootView, id);
      if (radioinput == null) {
        break missingId;
      }

      id = R.id.spn_kegiatan;
      Button spnKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (spnKegiatan == null) {
        break missingId;
      }

      id = R.id.spn_state;
      Button spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.url_photo;
      TextView urlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (urlPhoto == null) {
        break missingId;
      }

      id = R.id.volume_kegiatan;
      EditText volumeKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (volumeKegiatan == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityTambahTaskBinding((RelativeLayout) rootView, btnDateMulai, btnSimpan,
          btnTimeMulai, btnTimeSelesai, cardReferensiKegiatan, choosePhoto, imagePreview,
          ketKegiatan, lytInputKegiatan, nestedScrollView, radioJabatan, radioKegiatan, radioPilih,
          radioTambahan, radioTugas, radioinput, spnKegiatan, spnState, toolbar, urlPhoto,
          volumeKegiatan);
    }
    // Example: if only volume_kegiatan is absent, all twenty earlier lookups pass and the message
    // ends with the resource name of volume_kegiatan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
