/*
 * Binds the fifteen views of the activity_pengajuan_ubah_izin layout, whose root is a
 * RelativeLayout, to final typed fields. The views are two LinearLayouts, four Buttons, a ripple
 * layout, an EditText, an image view, two text views, a nested scroll view and a toolbar. The
 * inflate overloads create the view tree and then delegate to bind, and bind also serves callers
 * that already hold the root. bind searches for the fourteen children one at a time in a fixed
 * order. The first one that is missing ends the search with a NullPointerException that names its
 * resource, so a binding exists only when the layout has every expected view.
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

/**
 * The constructor is private, so bind is the only path that creates an instance, and it does so
 * only after every field has been verified non-null.
 */
public final class ActivityPengajuanUbahIzinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final Button btnDateSelesai;

  /**
   * The binding exposes the MaterialRippleLayout found at btn_simpan_izin rather than any view it
   * wraps.
   */
  @NonNull
  public final MaterialRippleLayout btnSimpanIzin;

  @NonNull
  public final Button choosePhotoIzin;

  @NonNull
  public final EditText editKeteranganIzin;

  @NonNull
  public final ImageView imagePreviewIzin;

  /**
   * The two LinearLayouts, lytOpsi and lytPengKet, are looked up under their own ids and are
   * distinct from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout lytOpsi;

  @NonNull
  public final LinearLayout lytPengKet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pengKet;

  /**
   * Both spnOptional and spnState are typed as Button; a view of an incompatible class at either
   * id makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Button spnOptional;

  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  private ActivityPengajuanUbahIzinBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPengajuanUbahIzinBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller is responsible for
    // displaying getRoot(), for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanUbahIzinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than the parent, which bind
    // needs because it casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_pengajuan_ubah_izin, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengajuanUbahIzinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several views are absent, because only the
    // first failing lookup is reached and reported.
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

      // At this point all fourteen children have been found; casting the root to RelativeLayout
      // assumes the layout's top-level element has that type.
      return new ActivityPengajuanUbahIzinBinding((RelativeLayout) rootView, btnDateMulai,
          btnDateSelesai, btnSimpanIzin, choosePhotoIzin, editKeteranganIzin, imagePreviewIzin,
          lytOpsi, lytPengKet, nestedScrollView, pengKet, spnOptional, spnState, toolbar, urlPhoto);
    }
    // The numeric id left by the failed step is turned into its full resource name, for example
    // one ending in :id/lyt_peng_ket, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
