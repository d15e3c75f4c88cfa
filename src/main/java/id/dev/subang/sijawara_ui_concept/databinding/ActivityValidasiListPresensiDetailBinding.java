/*
 * Binds the fifteen child views of the activity_validasi_list_presensi_detail layout, whose root
 * is a LinearLayout, to typed final fields so callers can reach them without doing their own
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up every
 * required child by ID, stops at the first one that is absent and throws with its resource name.
 * If all are present, it passes them to the private constructor. Once built, an instance only
 * holds references, and getRoot returns the top of the tree.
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

public final class ActivityValidasiListPresensiDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the incoming view to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAktfDisetujuiDinas;

  @NonNull
  public final Button btnAktfDitolakDinas;

  @NonNull
  public final Button btnPresensiDisetujui;

  @NonNull
  public final Button btnPresensiDitolak;

  @NonNull
  public final ImageView detailTaskImageView;

  @NonNull
  public final TextView jamMulaiAktifitas;

  @NonNull
  public final TextView jenis;

  @NonNull
  public final LinearLayout jenisPresensi;

  @NonNull
  public final LinearLayout lytBtnApproveDinas;

  @NonNull
  public final LinearLayout lytBtnApprovePresensi;

  @NonNull
  public final LinearLayout lytValidasiSelesai;

  @NonNull
  public final TextView namaPresensi;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView statusPresensi;

  @NonNull
  public final TextView tglPresensi;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityValidasiListPresensiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAktfDisetujuiDinas, @NonNull Button btnAktfDitolakDinas,
      @NonNull Button btnPresensiDisetujui, @NonNull Button btnPresensiDitolak,
      @NonNull ImageView detailTaskImageView, @NonNull TextView jamMulaiAktifitas,
      @NonNull TextView jenis, @NonNull LinearLayout jenisPresensi,
      @NonNull LinearLayout lytBtnApproveDinas, @NonNull LinearLayout lytBtnApprovePresensi,
      @NonNull LinearLayout lytValidasiSelesai, @NonNull TextView namaPresensi,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView statusPresensi,
      @NonNull TextView tglPresensi) {
    this.rootView = rootView;
    this.btnAktfDisetujuiDinas = btnAktfDisetujuiDinas;
    this.btnAktfDitolakDinas = btnAktfDitolakDinas;
    this.btnPresensiDisetujui = btnPresensiDisetujui;
    this.btnPresensiDitolak = btnPresensiDitolak;
    this.detailTaskImageView = detailTaskImageView;
    this.jamMulaiAktifitas = jamMulaiAktifitas;
    this.jenis = jenis;
    this.jenisPresensi = jenisPresensi;
    this.lytBtnApproveDinas = lytBtnApproveDinas;
    this.lytBtnApprovePresensi = lytBtnApprovePresensi;
    this.lytValidasiSelesai = lytValidasiSelesai;
    this.namaPresensi = namaPresensi;
    this.nestedScrollView = nestedScrollView;
    this.statusPresensi = statusPresensi;
    this.tglPresensi = tglPresensi;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view a caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityValidasiListPresensiDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because attaching is done with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityValidasiListPresensiDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach it would return parent instead of the
    // new root, which bind could not use. Passing parent still lets it build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_validasi_list_presensi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose descendants carry these IDs with these types. It is
   * the one place where lookups and the missing-view check happen.
   */
  @NonNull
  public static ActivityValidasiListPresensiDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block and skips the return, so control reaches the
    // throw below only on failure.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if btn_aktf_disetujui_dinas is present but btn_aktf_ditolak_dinas is
      // not, id holds the latter at the throw.
      id = R.id.btn_aktf_disetujui_dinas;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null on no match or when rootView is not a ViewGroup.
      Button btnAktfDisetujuiDinas = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDisetujuiDinas == null) {
        break missingId;
      }

      id = R.id.btn_aktf_ditolak_dinas;
      Button btnAktfDitolakDinas = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDitolakDinas == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are missing, the
      // exception names the first in that order, not the first in the layout.
      id = R.id.btn_presensi_disetujui;
      Button btnPresensiDisetujui = ViewBindings.findChildViewById(rootView, id);
      if (btnPresensiDisetujui == null) {
        break missingId;
      }

      id = R.id.btn_presensi_ditolak;
      Button btnPresensiDitolak = ViewBindings.findChildViewById(rootView, id);
      if (btnPresensiDitolak == null) {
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

      id = R.id.jenis;
      TextView jenis = ViewBindings.findChildViewById(rootView, id);
      if (jenis == null) {
        break missingId;
      }

      id = R.id.jenis_presensi;
      LinearLayout jenisPresensi = ViewBindings.findChildViewById(rootView, id);
      if (jenisPresensi == null) {
        break missingId;
      }

      id = R.id.lyt_btn_approve_dinas;
      LinearLayout lytBtnApproveDinas = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApproveDinas == null) {
        break missingId;
      }

      id = R.id.lyt_btn_approve_presensi;
      LinearLayout lytBtnApprovePresensi = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApprovePresensi == null) {
        break missingId;
      }

      id = R.id.lyt_validasi_selesai;
      LinearLayout lytValidasiSelesai = ViewBindings.findChildViewById(rootView, id);
      if (lytValidasiSelesai == null) {
        break missingId;
      }

      id = R.id.nama_presensi;
      TextView namaPresensi = ViewBindings.findChildViewById(rootView, id);
      if (namaPresensi == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.status_presensi;
      TextView statusPresensi = ViewBindings.findChildViewById(rootView, id);
      if (statusPresensi == null) {
        break missingId;
      }

      id = R.id.tgl_presensi;
      TextView tglPresensi = ViewBindings.findChildViewById(rootView, id);
      if (tglPresensi == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView to LinearLayout is
      // the last check.
      return new ActivityValidasiListPresensiDetailBinding((LinearLayout) rootView,
          btnAktfDisetujuiDinas, btnAktfDitolakDinas, btnPresensiDisetujui, btnPresensiDitolak,
          detailTaskImageView, jamMulaiAktifitas, jenis, jenisPresensi, lytBtnApproveDinas,
          lytBtnApprovePresensi, lytValidasiSelesai, namaPresensi, nestedScrollView,
          statusPresensi, tglPresensi);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a layout lacking
    // only tgl_presensi yields a message ending in id/tgl_presensi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
