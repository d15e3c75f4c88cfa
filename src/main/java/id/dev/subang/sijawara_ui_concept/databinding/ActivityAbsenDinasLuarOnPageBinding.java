/*
 * Binds the activity_absen_dinas_luar_on_page layout, whose root is a RelativeLayout, to nine
 * typed fields, one per required child view. Both inflate overloads funnel into bind, and bind can
 * also be called alone on a view that was inflated elsewhere. bind looks the ids up one at a time
 * and stops at the first one absent from the hierarchy, reporting it by resource name in a
 * NullPointerException. The resulting object is immutable and only forwards its stored references.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAbsenDinasLuarOnPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the ripple wrapper from the materialripple library rather than as a plain View, so
   * callers can use its own API without casting.
   */
  @NonNull
  public final MaterialRippleLayout btnSimpanAbsenLuar;

  @NonNull
  public final Button choosePhotoAbsenLuar;

  @NonNull
  public final Button chooseSkAbsenLuar;

  @NonNull
  public final ImageView imagePreviewAbsenLuar;

  @NonNull
  public final ImageView imageSkPreviewAbsenLuar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlPhoto;

  @NonNull
  public final TextView urlPhotoSk;

  /**
   * Reachable only through bind, which guarantees that none of the nine views passed here is null.
   */
  private ActivityAbsenDinasLuarOnPageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout btnSimpanAbsenLuar, @NonNull Button choosePhotoAbsenLuar,
      @NonNull Button chooseSkAbsenLuar, @NonNull ImageView imagePreviewAbsenLuar,
      @NonNull ImageView imageSkPreviewAbsenLuar, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @NonNull TextView urlPhoto, @NonNull TextView urlPhotoSk) {
    this.rootView = rootView;
    this.btnSimpanAbsenLuar = btnSimpanAbsenLuar;
    this.choosePhotoAbsenLuar = choosePhotoAbsenLuar;
    this.chooseSkAbsenLuar = chooseSkAbsenLuar;
    this.imagePreviewAbsenLuar = imagePreviewAbsenLuar;
    this.imageSkPreviewAbsenLuar = imageSkPreviewAbsenLuar;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.urlPhoto = urlPhoto;
    this.urlPhotoSk = urlPhotoSk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsenDinasLuarOnPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, and nothing added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsenDinasLuarOnPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Passing false keeps the returned
    // view as the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_absen_dinas_luar_on_page, parent, false);
    // parent must not be null when attachToParent is true; addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsenDinasLuarOnPageBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the failure path below can report exactly which
    // one was not found.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.btn_simpan_absenLuar;
      MaterialRippleLayout btnSimpanAbsenLuar = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanAbsenLuar == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared. For example, if btn_simpan_absenLuar is
      // found but choose_photo_absenLuar is not, the loop stops here and the error names
      // choose_photo_absenLuar.
      id = R.id.choose_photo_absenLuar;
      Button choosePhotoAbsenLuar = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoAbsenLuar == null) {
        break missingId;
      }

      id = R.id.choose_sk_absenLuar;
      Button chooseSkAbsenLuar = ViewBindings.findChildViewById(rootView, id);
      if (chooseSkAbsenLuar == null) {
        break missingId;
      }

      id = R.id.image_preview_absenLuar;
      ImageView imagePreviewAbsenLuar = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewAbsenLuar == null) {
        break missingId;
      }

      id = R.id.image_sk_preview_absenLuar;
      ImageView imageSkPreviewAbsenLuar = ViewBindings.findChildViewById(rootView, id);
      if (imageSkPreviewAbsenLuar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.url_photo_sk;
      TextView urlPhotoSk = ViewBindings.findChildViewById(rootView, id);
      if (urlPhotoSk == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, even though all child
      // lookups succeeded.
      return new ActivityAbsenDinasLuarOnPageBinding((RelativeLayout) rootView, btnSimpanAbsenLuar,
          choosePhotoAbsenLuar, chooseSkAbsenLuar, imagePreviewAbsenLuar, imageSkPreviewAbsenLuar,
          nestedScrollView, toolbar, urlPhoto, urlPhotoSk);
    }
    // Only reached via break. The resource name gives a readable package:type/name label instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to handle a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
