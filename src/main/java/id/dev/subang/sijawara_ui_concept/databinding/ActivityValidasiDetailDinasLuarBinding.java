/*
 * Gives typed, non-null access to the eighteen views of the activity_validasi_detail_dinas_luar
 * layout: the sixteen IDs bound by ActivityValidasiDetailBinding plus detail_sk_imageView and an
 * osmdroid MapView under map. inflate builds the layout from its resource and passes the root to
 * bind, while bind can also be called directly on a tree inflated elsewhere. bind resolves each ID
 * in a fixed order and only then calls the private constructor, so a constructed instance always
 * has every field filled. If any view is absent, no instance is made and bind throws, naming that
 * view's resource.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

import org.osmdroid.views.MapView;

public final class ActivityValidasiDetailDinasLuarBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; private because callers reach the tree through that method or
   * the typed fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAktfDisetujuiDinas;

  @NonNull
  public final Button btnAktfDisetujuiIzin;

  @NonNull
  public final Button btnAktfDitolakDinas;

  @NonNull
  public final Button btnAktfDitolakIzin;

  @NonNull
  public final TextView deskAktifitas;

  /**
   * Second image view next to detailTaskImageView; only this binding has it, so code shared with
   * ActivityValidasiDetailBinding cannot rely on it.
   */
  @NonNull
  public final ImageView detailSkImageView;

  @NonNull
  public final ImageView detailTaskImageView;

  @NonNull
  public final TextView jamMulaiAktifitas;

  @NonNull
  public final TextView lokasiAktifitas;

  @NonNull
  public final LinearLayout lytBtnApproveDinas;

  @NonNull
  public final LinearLayout lytBtnApproveIzin;

  @NonNull
  public final LinearLayout lytValidasiLokasi;

  @NonNull
  public final LinearLayout lytValidasiSelesai;

  /**
   * The MapView is handed out as found; nothing here sets its tile source or center, or calls its
   * onResume or onPause, so that setup is left to whoever holds the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView namaAktifitas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView statusAktifitas;

  @NonNull
  public final TextView tglAktifitas;

  private ActivityValidasiDetailDinasLuarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAktfDisetujuiDinas, @NonNull Button btnAktfDisetujuiIzin,
      @NonNull Button btnAktfDitolakDinas, @NonNull Button btnAktfDitolakIzin,
      @NonNull TextView deskAktifitas, @NonNull ImageView detailSkImageView,
      @NonNull ImageView detailTaskImageView, @NonNull TextView jamMulaiAktifitas,
      @NonNull TextView lokasiAktifitas, @NonNull LinearLayout lytBtnApproveDinas,
      @NonNull LinearLayout lytBtnApproveIzin, @NonNull LinearLayout lytValidasiLokasi,
      @NonNull LinearLayout lytValidasiSelesai, @NonNull MapView map,
      @NonNull TextView namaAktifitas, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView statusAktifitas, @NonNull TextView tglAktifitas) {
    this.rootView = rootView;
    this.btnAktfDisetujuiDinas = btnAktfDisetujuiDinas;
    this.btnAktfDisetujuiIzin = btnAktfDisetujuiIzin;
    this.btnAktfDitolakDinas = btnAktfDitolakDinas;
    this.btnAktfDitolakIzin = btnAktfDitolakIzin;
    this.deskAktifitas = deskAktifitas;
    this.detailSkImageView = detailSkImageView;
    this.detailTaskImageView = detailTaskImageView;
    this.jamMulaiAktifitas = jamMulaiAktifitas;
    this.lokasiAktifitas = lokasiAktifitas;
    this.lytBtnApproveDinas = lytBtnApproveDinas;
    this.lytBtnApproveIzin = lytBtnApproveIzin;
    this.lytValidasiLokasi = lytValidasiLokasi;
    this.lytValidasiSelesai = lytValidasiSelesai;
    this.map = map;
    this.namaAktifitas = namaAktifitas;
    this.nestedScrollView = nestedScrollView;
    this.statusAktifitas = statusAktifitas;
    this.tglAktifitas = tglAktifitas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form for activities: passes a null parent and false, so the result is unattached
   * and has no parent layout params.
   */
  @NonNull
  public static ActivityValidasiDetailDinasLuarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidasiDetailDinasLuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the value returned is the
    // layout's root; passing parent still lets the inflater build layout params that match that
    // container.
    View root = inflater.inflate(R.layout.activity_validasi_detail_dinas_luar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    // Binding happens after the root is added, so a missing ID raises its exception with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks each required ID in the order below and stops at the first one not found; the order
   * only decides which ID is named when several are missing.
   */
  @NonNull
  public static ActivityValidasiDetailDinasLuarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_aktf_disetujui_dinas;
      // Lookup covers the children of rootView and their descendants, not rootView itself, so each
      // ID must sit below the root in the layout.
      Button btnAktfDisetujuiDinas = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDisetujuiDinas == null) {
        break missingId;
      }

      id = R.id.btn_aktf_disetujui_izin;
      Button btnAktfDisetujuiIzin = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDisetujuiIzin == null) {
        break missingId;
      }

      id = R.id.btn_aktf_ditolak_dinas;
      Button btnAktfDitolakDinas = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDitolakDinas == null) {
        break missingId;
      }

      id = R.id.btn_aktf_ditolak_izin;
      Button btnAktfDitolakIzin = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDitolakIzin == null) {
        break missingId;
      }

      id = R.id.desk_aktifitas;
      TextView deskAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (deskAktifitas == null) {
        break missingId;
      }

      id = R.id.detail_sk_imageView;
      ImageView detailSkImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailSkImageView == null) {
        break missingId;
      }

      id = R.id.detail_task_imageView;
      ImageView detailTaskImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailTaskImageView == null) {
        break missingId;
      }

      id = R.id.jamMulai_aktifitas;
      TextView jamMulaiAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (jamMulaiAktifitas == null) {
        break missingId;
      }

      id = R.id.lokasi_aktifitas;
      TextView lokasiAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (lokasiAktifitas == null) {
        break missingId;
      }

      id = R.id.lyt_btn_approve_dinas;
      LinearLayout lytBtnApproveDinas = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApproveDinas == null) {
        break missingId;
      }

      id = R.id.lyt_btn_approve_izin;
      LinearLayout lytBtnApproveIzin = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApproveIzin == null) {
        break missingId;
      }

      id = R.id.lyt_validasi_lokasi;
      LinearLayout lytValidasiLokasi = ViewBindings.findChildViewById(rootView, id);
      if (lytValidasiLokasi == null) {
        break missingId;
      }

      id = R.id.lyt_validasi_selesai;
      LinearLayout lytValidasiSelesai = ViewBindings.findChildViewById(rootView, id);
      if (lytValidasiSelesai == null) {
        break missingId;
      }

      // The map must be present like any other view here; a layout variant without it makes bind
      // throw rather than leave map null.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nama_aktifitas;
      TextView namaAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (namaAktifitas == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.status_aktifitas;
      TextView statusAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (statusAktifitas == null) {
        break missingId;
      }

      id = R.id.tgl_aktifitas;
      TextView tglAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (tglAktifitas == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's root must be that type; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityValidasiDetailDinasLuarBinding((LinearLayout) rootView,
          btnAktfDisetujuiDinas, btnAktfDisetujuiIzin, btnAktfDitolakDinas, btnAktfDitolakIzin,
          deskAktifitas, detailSkImageView, detailTaskImageView, jamMulaiAktifitas, lokasiAktifitas,
          lytBtnApproveDinas, lytBtnApproveIzin, lytValidasiLokasi, lytValidasiSelesai, map,
          namaAktifitas, nestedScrollView, statusAktifitas, tglAktifitas);
    }
    // Only reached by a break, with id naming the first view not found: if map is absent, every
    // lookup through lyt_validasi_selesai passes, id is set to R.id.map, and getResourceName
    // yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
