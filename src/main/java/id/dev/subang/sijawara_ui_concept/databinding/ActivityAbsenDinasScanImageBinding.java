/*
 * Holds typed references to the eleven required child views of the activity_absen_dinas_scan_image
 * layout, rooted in a ConstraintLayout. The two inflate overloads create the view hierarchy and
 * then delegate to bind. bind can also be used directly on a view built elsewhere. bind walks the
 * ids one after another and either returns a fully populated instance or throws a
 * NullPointerException carrying the resource name of the first id it could not find. No field
 * changes after construction, so the instance is just a fixed set of view references.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityAbsenDinasScanImageBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot as required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absenNama;

  @NonNull
  public final TextView absenTanggal;

  /**
   * Declared as CircleImageView from the circleimageview library, so the view at
   * image_preview_scan must be of that class or a subclass.
   */
  @NonNull
  public final CircleImageView imagePreviewScan;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final Chronometer simpleChronometer;

  @NonNull
  public final ImageButton submitPhoto;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every one of the eleven lookups returned a non-null view.
   */
  private ActivityAbsenDinasScanImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absenNama, @NonNull TextView absenTanggal,
      @NonNull CircleImageView imagePreviewScan, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pgLoading,
      @NonNull Chronometer simpleChronometer, @NonNull ImageButton submitPhoto,
      @NonNull Button takePhoto, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.absenNama = absenNama;
    this.absenTanggal = absenTanggal;
    this.imagePreviewScan = imagePreviewScan;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.pgLoading = pgLoading;
    this.simpleChronometer = simpleChronometer;
    this.submitPhoto = submitPhoto;
    this.takePhoto = takePhoto;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsenDinasScanImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root's XML layout params are then not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsenDinasScanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated layout root, not the parent, is returned
    // and passed to bind.
    View root = inflater.inflate(R.layout.activity_absen_dinas_scan_image, parent, false);
    // When attachToParent is true, parent must be supplied; a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsenDinasScanImageBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that the failure path knows which id broke out of the
    // block.
    int id;
    // The first lookup that returns null exits this block, and the remaining ids are not checked.
    missingId: {
      id = R.id.absen_nama;
      TextView absenNama = ViewBindings.findChildViewById(rootView, id);
      if (absenNama == null) {
        break missingId;
      }

      id = R.id.absen_tanggal;
      TextView absenTanggal = ViewBindings.findChildViewById(rootView, id);
      if (absenTanggal == null) {
        break missingId;
      }

      // Because the generic lookup is typed by the assignment target, a view at image_preview_scan
      // that is not a CircleImageView fails with ClassCastException rather than by breaking out.
      id = R.id.image_preview_scan;
      CircleImageView imagePreviewScan = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewScan == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.simpleChronometer;
      Chronometer simpleChronometer = ViewBindings.findChildViewById(rootView, id);
      if (simpleChronometer == null) {
        break missingId;
      }

      // Order matters only for the error message. If both submitPhoto and takePhoto were missing,
      // id would hold R.id.submitPhoto, and only that id would be reported.
      id = R.id.submitPhoto;
      ImageButton submitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (submitPhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      Button takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eleven
      // views were found.
      return new ActivityAbsenDinasScanImageBinding((ConstraintLayout) rootView, absenNama,
          absenTanggal, imagePreviewScan, linearLayout, nestedScrollView, pgLoading,
          simpleChronometer, submitPhoto, takePhoto, titleToolbar, toolbar);
    }
    // Reached only when a lookup broke out of the block. getResourceName yields the
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
