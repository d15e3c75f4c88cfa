/*
 * Gives typed access to the views of the activity_pengajuan_izin layout, rooted in a
 * RelativeLayout. Callers inflate through one of the two inflate overloads, or call bind directly
 * on a tree they already have. bind resolves fourteen child views by ID and either builds an
 * instance holding all of them or throws, naming the first ID it could not resolve. The fields are
 * final and non-null, so code holding an instance never needs to check them for null.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityPengajuanIzinBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to RelativeLayout. getRoot returns this object, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final Button btnDateSelesai;

  @NonNull
  public final MaterialRippleLayout btnSimpanIzin;

  @NonNull
  public final Button choosePhotoIzin;

  @NonNull
  public final EditText editKeteranganIzin;

  @NonNull
  public final ImageView imagePreviewIzin;

  @NonNull
  public final LinearLayout lytOpsi;

  @NonNull
  public final LinearLayout lytPengKet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pengKet;

  @NonNull
  public final Button spnOptional;

  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  /**
   * Private, so bind is the single place instances are made, and it passes only references it has
   * checked for null.
   */
  private ActivityPengajuanIzinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulai, @NonNull Button btnDateSelesai,
      @NonNull MaterialRippleLayout btnSimpanIzin, @NonNull Button choosePhotoIzin,
      @NonNull EditText editKeteranganIzin, @NonNull ImageView imagePreviewIzin,
      @NonNull LinearLayout lytOpsi, @NonNull LinearLayout lytPengKet,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pengKet,
      @NonNull Button spnOptional, @NonNull Button spnState, @NonNull Toolbar toolbar,
      @NonNull TextView urlPhoto) {
    this.rootView = rootView;
    this.btnDateMulai = btnDateMulai;
    this.btnDateSelesai = btnDateSelesai;
    this.btnSimpanIzin = btnSimpanIzin;
    this.choosePhotoIzin = choosePhotoIzin;
    this.editKeteranganIzin = editKeteranganIzin;
    this.imagePreviewIzin = imagePreviewIzin;
    this.lytOpsi = lytOpsi;
    this.lytPengKet = lytPengKet;
    this.nestedScrollView = nestedScrollView;
    this.pengKet = pengKet;
    this.spnOptional = spnOptional;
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
  public static ActivityPengajuanIzinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanIzinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's top view, so bind searches the
    // inflated tree rather than the parent. parent still influences the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_pengajuan_izin, parent, false);
    // This runs only when attachToParent is true, and parent must then be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from btn_date_mulai to url_photo, and stop at the first
   * null. For example, if lyt_opsi is missing, the six IDs before it were found, the later ones
   * are never looked up, and the message names lyt_opsi.
   */
  @NonNull
  public static ActivityPengajuanIzinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, carrying whichever ID was tried last. Normal
    // completion of the block never happens, because its last statement is a return.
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

      id = R.id.btn_simpan_izin;
      // The generic lookup result is cast to MaterialRippleLayout on assignment, so a view of
      // another type under btn_simpan_izin throws ClassCastException here.
      MaterialRippleLayout btnSimpanIzin = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanIzin == null) {
        break missingId;
      }

      id = R.id.choose_photo_izin;
      Button choosePhotoIzin = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoIzin == null) {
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

      id = R.id.lyt_opsi;
      LinearLayout lytOpsi = ViewBindings.findChildViewById(rootView, id);
      if (lytOpsi == null) {
        break missingId;
      }

      id = R.id.lyt_peng_ket;
      LinearLayout lytPengKet = ViewBindings.findChildViewById(rootView, id);
      if (lytPengKet == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.peng_ket;
      TextView pengKet = ViewBindings.findChildViewById(rootView, id);
      if (pengKet == null) {
        break missingId;
      }

      id = R.id.spn_optional;
      // spn_optional and spn_state are both bound as Button, so the layout must declare Buttons
      // under those IDs.
      Button spnOptional = ViewBindings.findChildViewById(rootView, id);
      if (spnOptional == null) {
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

      // The top view passed to bind must be a RelativeLayout, or this cast fails after all
      // fourteen lookups have succeeded.
      return new ActivityPengajuanIzinBinding((RelativeLayout) rootView, btnDateMulai,
          btnDateSelesai, btnSimpanIzin, choosePhotoIzin, editKeteranganIzin, imagePreviewIzin,
          lytOpsi, lytPengKet, nestedScrollView, pengKet, spnOptional, spnState, toolbar, urlPhoto);
    }
    // Resolves the failing integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
