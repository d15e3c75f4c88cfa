/*
 * Binds the activity_offline_aktifitas_detail layout, rooted in a LinearLayout, to twenty typed
 * fields: four Buttons, eleven TextViews, an ImageView, two LinearLayouts, a NestedScrollView and
 * a Toolbar. Callers get an instance through inflate or bind. Both paths end in bind, which
 * resolves every field by id before the private constructor runs, so no field of a returned
 * binding is null. The class sets no text or listeners; filling and wiring the views is left to
 * the caller.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityOfflineAktifitasDetailBinding implements ViewBinding {
  /**
   * The hierarchy root, reachable only through getRoot; bind finds every other field somewhere
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAktfDisetujui;

  @NonNull
  public final Button btnAktfDitolak;

  @NonNull
  public final Button btnAktfHapus;

  @NonNull
  public final Button btnAktfUbah;

  @NonNull
  public final TextView deskAktifitas;

  @NonNull
  public final ImageView detailTaskImageView;

  @NonNull
  public final TextView jamMulaiAktifitas;

  @NonNull
  public final TextView jamSelesaiAktifitas;

  @NonNull
  public final TextView jenisAktifitas;

  @NonNull
  public final TextView jenisAktifitasX;

  /**
   * lytBtnApprove and lytBtnPerbarui are LinearLayout containers bound alongside the four Buttons;
   * this class ties no Button to either container.
   */
  @NonNull
  public final LinearLayout lytBtnApprove;

  @NonNull
  public final LinearLayout lytBtnPerbarui;

  @NonNull
  public final TextView namaAktifitas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView offAktfMsg;

  @NonNull
  public final TextView statusAktifitas;

  @NonNull
  public final TextView tglAktifitas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalMenitAktifitas;

  @NonNull
  public final TextView volumeAktifitas;

  private ActivityOfflineAktifitasDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAktfDisetujui, @NonNull Button btnAktfDitolak, @NonNull Button btnAktfHapus,
      @NonNull Button btnAktfUbah, @NonNull TextView deskAktifitas,
      @NonNull ImageView detailTaskImageView, @NonNull TextView jamMulaiAktifitas,
      @NonNull TextView jamSelesaiAktifitas, @NonNull TextView jenisAktifitas,
      @NonNull TextView jenisAktifitasX, @NonNull LinearLayout lytBtnApprove,
      @NonNull LinearLayout lytBtnPerbarui, @NonNull TextView namaAktifitas,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView offAktfMsg,
      @NonNull TextView statusAktifitas, @NonNull TextView tglAktifitas, @NonNull Toolbar toolbar,
      @NonNull TextView totalMenitAktifitas, @NonNull TextView volumeAktifitas) {
    this.rootView = rootView;
    this.btnAktfDisetujui = btnAktfDisetujui;
    this.btnAktfDitolak = btnAktfDitolak;
    this.btnAktfHapus = btnAktfHapus;
    this.btnAktfUbah = btnAktfUbah;
    this.deskAktifitas = deskAktifitas;
    this.detailTaskImageView = detailTaskImageView;
    this.jamMulaiAktifitas = jamMulaiAktifitas;
    this.jamSelesaiAktifitas = jamSelesaiAktifitas;
    this.jenisAktifitas = jenisAktifitas;
    this.jenisAktifitasX = jenisAktifitasX;
    this.lytBtnApprove = lytBtnApprove;
    this.lytBtnPerbarui = lytBtnPerbarui;
    this.namaAktifitas = namaAktifitas;
    this.nestedScrollView = nestedScrollView;
    this.offAktfMsg = offAktfMsg;
    this.statusAktifitas = statusAktifitas;
    this.tglAktifitas = tglAktifitas;
    this.toolbar = toolbar;
    this.totalMenitAktifitas = totalMenitAktifitas;
    this.volumeAktifitas = volumeAktifitas;
  }

  /**
   * Returns the root passed to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root gets no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOfflineAktifitasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAktifitasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent, so bind receives the layout's own
    // root; parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_offline_aktifitas_detail, parent, false);
    // Attaching needs a non-null parent; with parent null and attachToParent true, the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 20 required children of rootView one by one. rootView must be the LinearLayout
   * root of this layout, since the final cast is the only check on its type.
   */
  @NonNull
  public static ActivityOfflineAktifitasDetailBinding bind(@NonNull View rootView) {
    // The first required view that is absent ends the lookup and is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the absent view's id, which
    // skips construction. The label shares its name with the String declared after the block, but
    // Java keeps labels and variables apart, so they do not clash.
    missingId: {
      // Lookups run in the order of the constructor's parameters. If btn_aktf_disetujui and
      // btn_aktf_ditolak are present but btn_aktf_hapus is absent, the block exits after three
      // lookups with id equal to R.id.btn_aktf_hapus, and the remaining 17 are skipped.
      id = R.id.btn_aktf_disetujui;
      Button btnAktfDisetujui = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDisetujui == null) {
        break missingId;
      }

      id = R.id.btn_aktf_ditolak;
      Button btnAktfDitolak = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfDitolak == null) {
        break missingId;
      }

      id = R.id.btn_aktf_hapus;
      Button btnAktfHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfHapus == null) {
        break missingId;
      }

      id = R.id.btn_aktf_ubah;
      Button btnAktfUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfUbah == null) {
        break missingId;
      }

      id = R.id.desk_aktifitas;
      TextView deskAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (deskAktifitas == null) {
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

      id = R.id.jamSelesai_aktifitas;
      TextView jamSelesaiAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (jamSelesaiAktifitas == null) {
        break missingId;
      }

      id = R.id.jenis_aktifitas;
      TextView jenisAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (jenisAktifitas == null) {
        break missingId;
      }

      // The id ends in an uppercase X, which the field name keeps as jenisAktifitasX. It is a
      // separate view from jenis_aktifitas, checked just above.
      id = R.id.jenis_aktifitasX;
      TextView jenisAktifitasX = ViewBindings.findChildViewById(rootView, id);
      if (jenisAktifitasX == null) {
        break missingId;
      }

      id = R.id.lyt_btn_approve;
      LinearLayout lytBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApprove == null) {
        break missingId;
      }

      id = R.id.lyt_btn_perbarui;
      LinearLayout lytBtnPerbarui = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnPerbarui == null) {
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

      id = R.id.off_aktf_msg;
      TextView offAktfMsg = ViewBindings.findChildViewById(rootView, id);
      if (offAktfMsg == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalMenit_aktifitas;
      TextView totalMenitAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (totalMenitAktifitas == null) {
        break missingId;
      }

      id = R.id.volume_aktifitas;
      TextView volumeAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (volumeAktifitas == null) {
        break missingId;
      }

      // All 20 lookups have succeeded; a root that is not a LinearLayout fails only at this cast.
      return new ActivityOfflineAktifitasDetailBinding((LinearLayout) rootView, btnAktfDisetujui,
          btnAktfDitolak, btnAktfHapus, btnAktfUbah, deskAktifitas, detailTaskImageView,
          jamMulaiAktifitas, jamSelesaiAktifitas, jenisAktifitas, jenisAktifitasX, lytBtnApprove,
          lytBtnPerbarui, namaAktifitas, nestedScrollView, offAktfMsg, statusAktifitas, tglAktifitas,
          toolbar, totalMenitAktifitas, volumeAktifitas);
    }
    // getResourceName gives the id's full package:type/entry name, so the message says exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; further absent views are not reported in the
    // same call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
