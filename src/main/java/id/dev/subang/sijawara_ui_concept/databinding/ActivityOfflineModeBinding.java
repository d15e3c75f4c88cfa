/*
 * Holds typed references to the twelve required child views of the activity_offline_mode layout,
 * whose root is a LinearLayout. The children include five LinearLayout sections, two
 * AppCompatButtons, an image, an image button, a title, a scroll view and a toolbar. inflate
 * builds the view tree, and bind checks each child in a fixed order before calling the private
 * constructor. The first child that cannot be found stops binding with a NullPointerException
 * naming its resource id, so no instance ever has a null field.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityOfflineModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytOffAbsen;

  @NonNull
  public final LinearLayout lytOffAktf;

  @NonNull
  public final LinearLayout lytOffPengajuan;

  @NonNull
  public final LinearLayout lytOffline;

  @NonNull
  public final LinearLayout lytOnline;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton offlineModeBtnRetry;

  @NonNull
  public final AppCompatButton offlineModeBtnSyncNow;

  @NonNull
  public final TextView rekanIndexTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after every lookup has succeeded; the argument order here must match
   * the call at the end of bind.
   */
  private ActivityOfflineModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytOffAbsen, @NonNull LinearLayout lytOffAktf,
      @NonNull LinearLayout lytOffPengajuan, @NonNull LinearLayout lytOffline,
      @NonNull LinearLayout lytOnline, @NonNull ImageButton more,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatButton offlineModeBtnRetry,
      @NonNull AppCompatButton offlineModeBtnSyncNow, @NonNull TextView rekanIndexTitle,
      @NonNull Toolbar toolbar) {
    // Each public field is final, so callers can read these views but cannot replace them on this
    // instance.
    this.rootView = rootView;
    this.image = image;
    this.lytOffAbsen = lytOffAbsen;
    this.lytOffAktf = lytOffAktf;
    this.lytOffPengajuan = lytOffPengajuan;
    this.lytOffline = lytOffline;
    this.lytOnline = lytOnline;
    this.more = more;
    this.nestedScrollView = nestedScrollView;
    this.offlineModeBtnRetry = offlineModeBtnRetry;
    this.offlineModeBtnSyncNow = offlineModeBtnSyncNow;
    this.rekanIndexTitle = rekanIndexTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, but a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_offline_mode, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, so bind always runs on the same tree whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break jumps straight past the constructor call to the throw below, carrying the id of
    // the failed lookup. For example, if lyt_off_pengajuan is missing, the image and the first two
    // sections are found, id equals R.id.lyt_off_pengajuan, and no later view is searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_off_absen;
      LinearLayout lytOffAbsen = ViewBindings.findChildViewById(rootView, id);
      if (lytOffAbsen == null) {
        break missingId;
      }

      id = R.id.lyt_off_aktf;
      LinearLayout lytOffAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytOffAktf == null) {
        break missingId;
      }

      id = R.id.lyt_off_pengajuan;
      LinearLayout lytOffPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (lytOffPengajuan == null) {
        break missingId;
      }

      // lyt_offline and lyt_online are both required, so the layout must contain both sections
      // even if only one is shown at a time.
      id = R.id.lyt_offline;
      LinearLayout lytOffline = ViewBindings.findChildViewById(rootView, id);
      if (lytOffline == null) {
        break missingId;
      }

      id = R.id.lyt_online;
      LinearLayout lytOnline = ViewBindings.findChildViewById(rootView, id);
      if (lytOnline == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Both offline-mode buttons must exist; a layout that drops either one fails here instead of
      // binding with a null button.
      id = R.id.offlineMode_btn_retry;
      AppCompatButton offlineModeBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (offlineModeBtnRetry == null) {
        break missingId;
      }

      id = R.id.offlineMode_btn_sync_now;
      AppCompatButton offlineModeBtnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (offlineModeBtnSyncNow == null) {
        break missingId;
      }

      id = R.id.rekanIndex_title;
      TextView rekanIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (rekanIndexTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // element is of another type.
      return new ActivityOfflineModeBinding((LinearLayout) rootView, image, lytOffAbsen, lytOffAktf,
          lytOffPengajuan, lytOffline, lytOnline, more, nestedScrollView, offlineModeBtnRetry,
          offlineModeBtnSyncNow, rekanIndexTitle, toolbar);
    }
    // The lookup for the id name only runs on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
