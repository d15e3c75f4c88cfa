/*
 * Holds typed references to the views of the task detail layout so callers can reach them without
 * their own lookups. A caller gets an instance through inflate, which builds the layout and hands
 * its root to bind, or calls bind directly on a view tree it already has. bind resolves twenty-one
 * child ids in a fixed order and constructs the object only once every one is found. The first
 * absent id ends the search with an exception naming it. All fields are final, so a binding keeps
 * the same views for its whole life and never refreshes them.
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

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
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
  public final TextView jenisAktifitasx;

  @NonNull
  public final LinearLayout lytBtnApprove;

  @NonNull
  public final LinearLayout lytBtnPerbarui;

  @NonNull
  public final TextView namaAktifitas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView statusAktifitas;

  @NonNull
  public final TextView tglAktifitas;

  /**
   * tglAktifitasX and tglAktifitasx are separate fields bound to two ids that differ only in
   * letter case. Swapping them still compiles but puts each value into the other view.
   */
  @NonNull
  public final TextView tglAktifitasX;

  @NonNull
  public final TextView tglAktifitasx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalMenitAktifitas;

  @NonNull
  public final TextView volumeAktifitas;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these views is null.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAktfDisetujui,
      @NonNull Button btnAktfDitolak, @NonNull Button btnAktfHapus, @NonNull Button btnAktfUbah,
      @NonNull TextView deskAktifitas, @NonNull ImageView detailTaskImageView,
      @NonNull TextView jamMulaiAktifitas, @NonNull TextView jamSelesaiAktifitas,
      @NonNull TextView jenisAktifitas, @NonNull TextView jenisAktifitasx,
      @NonNull LinearLayout lytBtnApprove, @NonNull LinearLayout lytBtnPerbarui,
      @NonNull TextView namaAktifitas, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView statusAktifitas, @NonNull TextView tglAktifitas,
      @NonNull TextView tglAktifitasX, @NonNull TextView tglAktifitasx, @NonNull Toolbar toolbar,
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
    this.jenisAktifitasx = jenisAktifitasx;
    this.lytBtnApprove = lytBtnApprove;
    this.lytBtnPerbarui = lytBtnPerbarui;
    this.namaAktifitas = namaAktifitas;
    this.nestedScrollView = nestedScrollView;
    this.statusAktifitas = statusAktifitas;
    this.tglAktifitas = tglAktifitas;
    this.tglAktifitasX = tglAktifitasX;
    this.tglAktifitasx = tglAktifitasx;
    this.toolbar = toolbar;
    this.totalMenitAktifitas = totalMenitAktifitas;
    this.volumeAktifitas = volumeAktifitas;
  }

  /**
   * Returns the same LinearLayout that bind received. Its return type is narrower than the View
   * the interface promises, so callers can use it as a layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build fitting layout params. attachToRoot is always
    // false so that the returned view is the layout root itself, and attaching is done by hand
    // below. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated layout, so a layout file lacking one of the ids fails
    // here rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Reaching the return at the end of this block means all twenty-one views were found. The
    // order of lookups only decides which id is reported when several are missing: the earliest in
    // this list wins, e.g. btn_aktf_disetujui before volume_aktifitas.
    missingId: {
      id = R.id.btn_aktf_disetujui;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. An
      // id bound to a different widget class in the layout fails here with a ClassCastException
      // instead of reaching the null check.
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

      id = R.id.jenis_aktifitasx;
      TextView jenisAktifitasx = ViewBindings.findChildViewById(rootView, id);
      if (jenisAktifitasx == null) {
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

      id = R.id.tgl_aktifitasX;
      TextView tglAktifitasX = ViewBindings.findChildViewById(rootView, id);
      if (tglAktifitasX == null) {
        break missingId;
      }

      id = R.id.tgl_aktifitasx;
      TextView tglAktifitasx = ViewBindings.findChildViewById(rootView, id);
      if (tglAktifitasx == null) {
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

      // The cast runs only after every lookup succeeds, so a missing view is reported before a
      // wrong root type.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, btnAktfDisetujui,
          btnAktfDitolak, btnAktfHapus, btnAktfUbah, deskAktifitas, detailTaskImageView,
          jamMulaiAktifitas, jamSelesaiAktifitas, jenisAktifitas, jenisAktifitasx, lytBtnApprove,
          lytBtnPerbarui, namaAktifitas, nestedScrollView, statusAktifitas, tglAktifitas,
          tglAktifitasX, tglAktifitasx, toolbar, totalMenitAktifitas, volumeAktifitas);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, because the return type is @NonNull and every field must
    // hold a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
