/*
 * Holds typed references to the eleven required views of the activity_offline_pengajuan_izin
 * layout, which has a RelativeLayout root. These views are date buttons, text fields, a photo
 * picker button, an image preview, a text view for the photo path, a ripple container, a scroll
 * view and a toolbar. Callers get an instance from inflate or bind. bind checks every child in
 * order and either returns a binding with all fields set or throws a NullPointerException naming
 * the first missing id.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityOfflinePengajuanIzinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final Button btnDateSelesai;

  /**
   * This field is typed as a MaterialRippleLayout container rather than a Button, so Button
   * methods are not available on it directly.
   */
  @NonNull
  public final MaterialRippleLayout btnSimpanIzin;

  @NonNull
  public final Button choosePhotoIzin;

  @NonNull
  public final EditText editJenisIzin;

  @NonNull
  public final EditText editKeteranganIzin;

  @NonNull
  public final ImageView imagePreviewIzin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * spn_state is bound as a plain Button, not a Spinner, so callers work with it through Button
   * methods.
   */
  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  /**
   * Private, so every instance comes from bind with all eleven views confirmed non-null.
   */
  private ActivityOfflinePengajuanIzinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulai, @NonNull Button btnDateSelesai,
      @NonNull MaterialRippleLayout btnSimpanIzin, @NonNull Button choosePhotoIzin,
      @NonNull EditText editJenisIzin, @NonNull EditText editKeteranganIzin,
      @NonNull ImageView imagePreviewIzin, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button spnState, @NonNull Toolbar toolbar, @NonNull TextView urlPhoto) {
    this.rootView = rootView;
    this.btnDateMulai = btnDateMulai;
    this.btnDateSelesai = btnDateSelesai;
    this.btnSimpanIzin = btnSimpanIzin;
    this.choosePhotoIzin = choosePhotoIzin;
    this.editJenisIzin = editJenisIzin;
    this.editKeteranganIzin = editKeteranganIzin;
    this.imagePreviewIzin = imagePreviewIzin;
    this.nestedScrollView = nestedScrollView;
    this.spnState = spnState;
    this.toolbar = toolbar;
    this.urlPhoto = urlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePengajuanIzinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePengajuanIzinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag prevents attachment during inflation; the explicit addView below attaches it
    // only when attachToParent is set, using params built from parent.
    View root = inflater.inflate(R.layout.activity_offline_pengajuan_izin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePengajuanIzinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On each failed lookup, break skips the constructor and lands at the throw with id naming
    // that view. For example, if both edit_jenis_izin and url_photo are missing, only
    // edit_jenis_izin is reported, because it is checked first.
    missingId: {
      id = R.id.btn_date_mulai;
      Button btnDateMulai = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMulai == null) {
        break missingId;
      }

      id = R.id.btn_date_selesai;
      Button btnDateSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnDateSelesai == null) {
        break missingId;
      }

      // The id lookup only checks the id; a view of a different type with this id would fail when
      // assigned to the declared type, not return null.
      id = R.id.btn_simpan_izin;
      MaterialRippleLayout btnSimpanIzin = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanIzin == null) {
        break missingId;
      }

      id = R.id.choose_photo_izin;
      Button choosePhotoIzin = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoIzin == null) {
        break missingId;
      }

      id = R.id.edit_jenis_izin;
      EditText editJenisIzin = ViewBindings.findChildViewById(rootView, id);
      if (editJenisIzin == null) {
        break missingId;
      }

      id = R.id.edit_keterangan_izin;
      EditText editKeteranganIzin = ViewBindings.findChildViewById(rootView, id);
      if (editKeteranganIzin == null) {
        break missingId;
      }

      id = R.id.image_preview_izin;
      ImageView imagePreviewIzin = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIzin == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // url_photo is the last lookup, so reaching the constructor means all eleven views were
      // found.
      id = R.id.url_photo;
      TextView urlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (urlPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all lookups
      // have already succeeded.
      return new ActivityOfflinePengajuanIzinBinding((RelativeLayout) rootView, btnDateMulai,
          btnDateSelesai, btnSimpanIzin, choosePhotoIzin, editJenisIzin, editKeteranganIzin,
          imagePreviewIzin, nestedScrollView, spnState, toolbar, urlPhoto);
    }
    // Builds the message from the full resource name of the failed id, such as one ending in
    // id/url_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
