/*
 * Gives typed access to the thirteen views of the activity_pengajuan_ubah_dinas layout, whose root
 * is a RelativeLayout. The views are three EditTexts, four Buttons, a ripple layout, an image
 * view, a text view, a nested scroll view and a toolbar. Callers use one of the inflate overloads
 * or call bind on an existing root, and all paths converge on bind. bind resolves the twelve
 * children in a fixed order and aborts on the first one it cannot find. As a result, every public
 * field of a returned instance is non-null and is already cast to its declared type.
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

/**
 * Instances are immutable once built, and the private constructor means only bind can create them.
 */
public final class ActivityPengajuanUbahDinasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final Button btnDateSelesai;

  /**
   * This field holds the ripple layout found at btn_simpan_dinas itself; any view nested inside it
   * has to be reached through this container.
   */
  @NonNull
  public final MaterialRippleLayout btnSimpanDinas;

  @NonNull
  public final Button choosePhotoDinas;

  @NonNull
  public final EditText editJudulDinasLuar;

  @NonNull
  public final EditText editKetDinasLuar;

  @NonNull
  public final EditText editLokasiDinasLuar;

  @NonNull
  public final ImageView imagePreviewDinas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as Button, so the view at spn_state must be a Button or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  private ActivityPengajuanUbahDinasBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulai, @NonNull Button btnDateSelesai,
      @NonNull MaterialRippleLayout btnSimpanDinas, @NonNull Button choosePhotoDinas,
      @NonNull EditText editJudulDinasLuar, @NonNull EditText editKetDinasLuar,
      @NonNull EditText editLokasiDinasLuar, @NonNull ImageView imagePreviewDinas,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button spnState,
      @NonNull Toolbar toolbar, @NonNull TextView urlPhoto) {
    this.rootView = rootView;
    this.btnDateMulai = btnDateMulai;
    this.btnDateSelesai = btnDateSelesai;
    this.btnSimpanDinas = btnSimpanDinas;
    this.choosePhotoDinas = choosePhotoDinas;
    this.editJudulDinasLuar = editJudulDinasLuar;
    this.editKetDinasLuar = editKetDinasLuar;
    this.editLokasiDinasLuar = editLokasiDinasLuar;
    this.imagePreviewDinas = imagePreviewDinas;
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
  public static ActivityPengajuanUbahDinasBinding inflate(@NonNull LayoutInflater inflater) {
    // A parent of null with no attachment means no container layout params are applied, so the
    // caller must attach getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanUbahDinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that the root returned here is always the
    // layout's own root; attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pengajuan_ubah_dinas, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengajuanUbahDinasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block, id still
    // holds the resource that was missing.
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

      id = R.id.btn_simpan_dinas;
      MaterialRippleLayout btnSimpanDinas = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanDinas == null) {
        break missingId;
      }

      id = R.id.choose_photo_dinas;
      Button choosePhotoDinas = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoDinas == null) {
        break missingId;
      }

      id = R.id.edit_judul_dinas_luar;
      EditText editJudulDinasLuar = ViewBindings.findChildViewById(rootView, id);
      if (editJudulDinasLuar == null) {
        break missingId;
      }

      id = R.id.edit_ket_dinas_luar;
      EditText editKetDinasLuar = ViewBindings.findChildViewById(rootView, id);
      if (editKetDinasLuar == null) {
        break missingId;
      }

      id = R.id.edit_lokasi_dinas_luar;
      EditText editLokasiDinasLuar = ViewBindings.findChildViewById(rootView, id);
      if (editLokasiDinasLuar == null) {
        break missingId;
      }

      id = R.id.image_preview_dinas;
      ImageView imagePreviewDinas = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewDinas == null) {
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

      id = R.id.url_photo;
      TextView urlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (urlPhoto == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed; casting the root to
      // RelativeLayout throws ClassCastException if the layout's root is a different type.
      return new ActivityPengajuanUbahDinasBinding((RelativeLayout) rootView, btnDateMulai,
          btnDateSelesai, btnSimpanDinas, choosePhotoDinas, editJudulDinasLuar, editKetDinasLuar,
          editLokasiDinasLuar, imagePreviewDinas, nestedScrollView, spnState, toolbar, urlPhoto);
    }
    // getResourceName turns the numeric id into a name of the form package:id/url_photo, so the
    // exception message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
