/*
 * Gives typed access to the widgets of the activity_offline_tambah_aktifitas_list layout, so
 * callers can reach each one without repeated id lookups. A caller either uses inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on a view tree that was
 * inflated elsewhere. bind looks up each required id in a fixed order. The first id it cannot find
 * stops the process with a NullPointerException naming that id, so an instance exists only when
 * all seventeen child views were found and the root is a RelativeLayout.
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
 * Holds one final reference per required child view, set once by the private constructor, so an
 * instance keeps pointing at the widgets of the tree it was bound to.
 */
public final class ActivityOfflineTambahAktifitasListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as RelativeLayout because bind casts the root to
   * that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulaiX;

  @NonNull
  public final MaterialRippleLayout btnSimpan;

  @NonNull
  public final Button btnTimeMulaiX;

  @NonNull
  public final Button btnTimeSelesaiX;

  @NonNull
  public final Button choosePhoto;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final EditText ketKegiatanX;

  @NonNull
  public final EditText lytInputKegiatanX;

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
  public final Button spnStateX;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  @NonNull
  public final EditText volumeKegiatanX;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityOfflineTambahAktifitasListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulaiX, @NonNull MaterialRippleLayout btnSimpan,
      @NonNull Button btnTimeMulaiX, @NonNull Button btnTimeSelesaiX, @NonNull Button choosePhoto,
      @NonNull ImageView imagePreview, @NonNull EditText ketKegiatanX,
      @NonNull EditText lytInputKegiatanX, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioKegiatan, @NonNull AppCompatRadioButton radioPilih,
      @NonNull AppCompatRadioButton radioinput, @NonNull Button spnKegiatan,
      @NonNull Button spnStateX, @NonNull Toolbar toolbar, @NonNull TextView urlPhoto,
      @NonNull EditText volumeKegiatanX) {
    this.rootView = rootView;
    this.btnDateMulaiX = btnDateMulaiX;
    this.btnSimpan = btnSimpan;
    this.btnTimeMulaiX = btnTimeMulaiX;
    this.btnTimeSelesaiX = btnTimeSelesaiX;
    this.choosePhoto = choosePhoto;
    this.imagePreview = imagePreview;
    this.ketKegiatanX = ketKegiatanX;
    this.lytInputKegiatanX = lytInputKegiatanX;
    this.nestedScrollView = nestedScrollView;
    this.radioKegiatan = radioKegiatan;
    this.radioPilih = radioPilih;
    this.radioinput = radioinput;
    this.spnKegiatan = spnKegiatan;
    this.spnStateX = spnStateX;
    this.toolbar = toolbar;
    this.urlPhoto = urlPhoto;
    this.volumeKegiatanX = volumeKegiatanX;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and returns the exact root that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params have no container
   * to be resolved against.
   */
  @NonNull
  public static ActivityOfflineTambahAktifitasListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityOfflineTambahAktifitasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_offline_tambah_aktifitas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one that is already on screen. The
   * labeled block lets any failed lookup skip the constructor call and fall through to the error
   * path, with id still holding the failing id.
   */
  @NonNull
  public static ActivityOfflineTambahAktifitasListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so after a break the variable names the exact
    // missing view; if several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_date_mulaiX;
      // The generic lookup result is assigned to a typed local, so a view that has this id but is
      // of another class fails with ClassCastException here rather than with the missing-view
      // error.
      Button btnDateMulaiX = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMulaiX == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      MaterialRippleLayout btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.btn_time_mulaiX;
      Button btnTimeMulaiX = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeMulaiX == null) {
        break missingId;
      }

      id = R.id.btn_time_selesaiX;
      Button btnTimeSelesaiX = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSelesaiX == null) {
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

      id = R.id.ket_kegiatanX;
      EditText ketKegiatanX = ViewBindings.findChildViewById(rootView, id);
      if (ketKegiatanX == null) {
        break missingId;
      }

      id = R.id.lyt_input_kegiatanX;
      EditText lytInputKegiatanX = ViewBindings.findChildViewById(rootView, id);
      if (lytInputKegiatanX == null) {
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

      id = R.id.spn_stateX;
      Button spnStateX = ViewBindings.findChildViewById(rootView, id);
      if (spnStateX == null) {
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

      id = R.id.volume_kegiatanX;
      EditText volumeKegiatanX = ViewBindings.findChildViewById(rootView, id);
      if (volumeKegiatanX == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityOfflineTambahAktifitasListBinding((RelativeLayout) rootView,
          btnDateMulaiX, btnSimpan, btnTimeMulaiX, btnTimeSelesaiX, choosePhoto, imagePreview,
          ketKegiatanX, lytInputKegiatanX, nestedScrollView, radioKegiatan, radioPilih, radioinput,
          spnKegiatan, spnStateX, toolbar, urlPhoto, volumeKegiatanX);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
