/*
 * Binds the activity_offline_ubah_aktifitas layout to final, typed fields, one for each required
 * widget. The same seventeen widget kinds appear as in the list-adding binding, but under ids
 * without the X suffix. Control flows from either inflate overload into bind, which resolves every
 * id against the root and builds the instance only when none is absent. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id it failed to find. The root
 * view must be a RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * Immutable after construction: each public field is final and refers to a view inside the tree
 * that getRoot returns.
 */
public final class ActivityOfflineUbahAktifitasBinding implements ViewBinding {
  /**
   * Not public, so callers reach the root only through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final MaterialRippleLayout btnSimpan;

  @NonNull
  public final Button btnTimeMulai;

  @NonNull
  public final Button btnTimeSelesai;

  @NonNull
  public final Button choosePhoto;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final EditText ketKegiatan;

  @NonNull
  public final EditText lytInputKegiatan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioKegiatan;

  @NonNull
  public final AppCompatRadioButton radioPilih;

  @NonNull
  public final AppCompatRadioButton radioinput;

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
   * Only bind calls this constructor, and only once every lookup has produced a non-null view, so
   * no field ends up null.
   */
  private ActivityOfflineUbahAktifitasBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulai, @NonNull MaterialRippleLayout btnSimpan,
      @NonNull Button btnTimeMulai, @NonNull Button btnTimeSelesai, @NonNull Button choosePhoto,
      @NonNull ImageView imagePreview, @NonNull EditText ketKegiatan,
      @NonNull EditText lytInputKegiatan, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioKegiatan, @NonNull AppCompatRadioButton radioPilih,
      @NonNull AppCompatRadioButton radioinput, @NonNull Button spnKegiatan,
      @NonNull Button spnState, @NonNull Toolbar toolbar, @NonNull TextView urlPhoto,
      @NonNull EditText volumeKegiatan) {
    this.rootView = rootView;
    this.btnDateMulai = btnDateMulai;
    this.btnSimpan = btnSimpan;
    this.btnTimeMulai = btnTimeMulai;
    this.btnTimeSelesai = btnTimeSelesai;
    this.choosePhoto = choosePhoto;
    this.imagePreview = imagePreview;
    this.ketKegiatan = ketKegiatan;
    this.lytInputKegiatan = lytInputKegiatan;
    this.nestedScrollView = nestedScrollView;
    this.radioKegiatan = radioKegiatan;
    this.radioPilih = radioPilih;
    this.radioinput = radioinput;
    this.spnKegiatan = spnKegiatan;
    this.spnState = spnState;
    this.toolbar = toolbar;
    this.urlPhoto = urlPhoto;
    this.volumeKegiatan = volumeKegiatan;
  }

  /**
   * Gives back the root that was passed to bind, with the narrower RelativeLayout type in place of
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment; the caller decides later where
   * the root goes.
   */
  @NonNull
  public static ActivityOfflineUbahAktifitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView below is called on it
   * without a check.
   */
  @NonNull
  public static ActivityOfflineUbahAktifitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root even when a
    // parent is given; the parent is used only for layout params at this point.
    View root = inflater.inflate(R.layout.activity_offline_ubah_aktifitas, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout root that
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root built from this layout by any means. The labeled block lets the first failed
   * lookup jump past the return, straight to building the error message.
   */
  @NonNull
  public static ActivityOfflineUbahAktifitasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it still names the view that was not found;
    // the lookup order is the order of the fields.
    missingId: {
      id = R.id.btn_date_mulai;
      // A view found under this id but of a different class causes ClassCastException on this
      // assignment, not the missing-view exception.
      Button btnDateMulai = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMulai == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // Runs only when all seventeen lookups succeeded; casting rootView fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityOfflineUbahAktifitasBinding((RelativeLayout) rootView, btnDateMulai,
          btnSimpan, btnTimeMulai, btnTimeSelesai, choosePhoto, imagePreview, ketKegiatan,
          lytInputKegiatan, nestedScrollView, radioKegiatan, radioPilih, radioinput, spnKegiatan,
          spnState, toolbar, urlPhoto, volumeKegiatan);
    }
    // Builds a readable package:type/entry name from the numeric id; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
