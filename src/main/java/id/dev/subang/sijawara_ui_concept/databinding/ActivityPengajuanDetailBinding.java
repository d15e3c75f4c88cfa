/*
 * Gives typed access to the views of the activity_pengajuan_detail layout. Both inflate overloads
 * build the view tree from that resource and hand its top view to bind. bind looks up thirteen
 * child views by ID and either builds an instance holding all of them or throws, naming the first
 * ID it could not find. Every field is final and set once in the private constructor, so an
 * instance exists only when every lookup succeeded.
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

public final class ActivityPengajuanDetailBinding implements ViewBinding {
  /**
   * The top view of the tree. It is the same object passed to bind, cast to LinearLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPengHapus;

  @NonNull
  public final Button btnPengSetuju;

  @NonNull
  public final Button btnPengTolak;

  @NonNull
  public final Button btnPengUbah;

  @NonNull
  public final TextView deskAktifitas;

  @NonNull
  public final ImageView detailTaskImageView;

  @NonNull
  public final TextView jamMulaiAktifitas;

  @NonNull
  public final LinearLayout lytBtnApprove;

  @NonNull
  public final LinearLayout lytBtnApproveX;

  @NonNull
  public final TextView namaAktifitas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView statusAktifitas;

  @NonNull
  public final TextView tglAktifitas;

  /**
   * Private, so instances come only from bind, where each of the thirteen references has already
   * been checked for null. The constructor itself only stores them.
   */
  private ActivityPengajuanDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnPengHapus,
      @NonNull Button btnPengSetuju, @NonNull Button btnPengTolak, @NonNull Button btnPengUbah,
      @NonNull TextView deskAktifitas, @NonNull ImageView detailTaskImageView,
      @NonNull TextView jamMulaiAktifitas, @NonNull LinearLayout lytBtnApprove,
      @NonNull LinearLayout lytBtnApproveX, @NonNull TextView namaAktifitas,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView statusAktifitas,
      @NonNull TextView tglAktifitas) {
    this.rootView = rootView;
    this.btnPengHapus = btnPengHapus;
    this.btnPengSetuju = btnPengSetuju;
    this.btnPengTolak = btnPengTolak;
    this.btnPengUbah = btnPengUbah;
    this.deskAktifitas = deskAktifitas;
    this.detailTaskImageView = detailTaskImageView;
    this.jamMulaiAktifitas = jamMulaiAktifitas;
    this.lytBtnApprove = lytBtnApprove;
    this.lytBtnApproveX = lytBtnApproveX;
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

  @NonNull
  public static ActivityPengajuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own top-level layout attributes have no parent to turn them
    // into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own top view rather than the
    // parent. parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pengajuan_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if btn_peng_hapus and
   * btn_peng_setuju are found but btn_peng_tolak is not, id still holds R.id.btn_peng_tolak and
   * that name goes into the exception.
   */
  @NonNull
  public static ActivityPengajuanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_peng_hapus;
      Button btnPengHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnPengHapus == null) {
        break missingId;
      }

      id = R.id.btn_peng_setuju;
      Button btnPengSetuju = ViewBindings.findChildViewById(rootView, id);
      if (btnPengSetuju == null) {
        break missingId;
      }

      id = R.id.btn_peng_tolak;
      Button btnPengTolak = ViewBindings.findChildViewById(rootView, id);
      if (btnPengTolak == null) {
        break missingId;
      }

      id = R.id.btn_peng_ubah;
      Button btnPengUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnPengUbah == null) {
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

      id = R.id.lyt_btn_approve;
      LinearLayout lytBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApprove == null) {
        break missingId;
      }

      id = R.id.lyt_btn_approveX;
      LinearLayout lytBtnApproveX = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnApproveX == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after all
      // thirteen lookups succeeded.
      return new ActivityPengajuanDetailBinding((LinearLayout) rootView, btnPengHapus,
          btnPengSetuju, btnPengTolak, btnPengUbah, deskAktifitas, detailTaskImageView,
          jamMulaiAktifitas, lytBtnApprove, lytBtnApproveX, namaAktifitas, nestedScrollView,
          statusAktifitas, tglAktifitas);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
