/*
 * Gives typed access to the views of the activity_pengajuan_dinas_luar layout, whose top view is a
 * RelativeLayout. The inflate overloads create the view tree and delegate to bind. bind finds
 * twelve child views by ID in a fixed order and either returns a binding holding them or throws
 * NullPointerException naming the first absent ID. The public final fields can be read directly
 * once an instance exists, and they are never reassigned.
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

public final class ActivityPengajuanDinasLuarBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final Button btnDateSelesai;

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

  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  /**
   * Reachable only through bind, which guarantees that none of the twelve arguments is null.
   */
  private ActivityPengajuanDinasLuarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateMulai, @NonNull Button btnDateSelesai,
      @NonNull MaterialRippleLayout btnSimpanDinas, @NonNull Button choosePhotoDinas,
      @NonNull EditText editJudulDinasLuar, @NonNull EditText editKetDinasLuar,
      @NonNull EditText editLokasiDinasLuar, @NonNull ImageView imagePreviewDinas,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button spnState, @NonNull Toolbar toolbar,
      @NonNull TextView urlPhoto) {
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
  public static ActivityPengajuanDinasLuarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, for a caller that sets the
    // root as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanDinasLuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's top view. When
    // attachToRoot is true, inflate would return the parent instead and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_pengajuan_dinas_luar, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, this line
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all twelve IDs resolve. A missing view yields NullPointerException with its
   * resource name, and a view of the wrong class yields ClassCastException instead.
   */
  @NonNull
  public static ActivityPengajuanDinasLuarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Each miss leaves the block through break with id still set to the failed lookup. The only
    // way out without a break is the return at its end.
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
      // The view under btn_simpan_dinas must really be a MaterialRippleLayout. The generic lookup
      // result is cast on assignment, so another type fails here rather than reaching the
      // missing-view path.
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
      // The view with ID spn_state is bound as a Button, so the layout must declare a Button, or a
      // subclass of it, under that ID.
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

      // The cast requires the top view passed to bind to be a RelativeLayout.
      return new ActivityPengajuanDinasLuarBinding((RelativeLayout) rootView, btnDateMulai,
          btnDateSelesai, btnSimpanDinas, choosePhotoDinas, editJudulDinasLuar, editKetDinasLuar,
          editLokasiDinasLuar, imagePreviewDinas, nestedScrollView, spnState, toolbar, urlPhoto);
    }
    // This is reached only from a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
