/*
 * Binds the activity_bantuan_versi_aplikasi layout to typed fields for its CoordinatorLayout root,
 * a NestedScrollView and a Toolbar. inflate builds the tree and hands the root to bind. bind
 * requires both children and throws with the missing child's resource name if either is absent.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityBantuanVersiAplikasiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBantuanVersiAplikasiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedContent = nestedContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBantuanVersiAplikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBantuanVersiAplikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens in the
    // next step only when asked.
    View root = inflater.inflate(R.layout.activity_bantuan_versi_aplikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBantuanVersiAplikasiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if nested_content is present but toolbar is not, id ends at R.id.toolbar, the break
    // skips the return, and the toolbar id is reported.
    missingId: {
      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with both lookups non-null, so both fields are always set.
      return new ActivityBantuanVersiAplikasiBinding((CoordinatorLayout) rootView, nestedContent,
          toolbar);
    }
    // The resource name makes the message readable instead of showing a raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
