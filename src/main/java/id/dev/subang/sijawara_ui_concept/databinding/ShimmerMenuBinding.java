/*
 * Wraps the shimmer_menu layout, whose root is a LinearLayout; it binds no child views, so it only
 * exposes that root through getRoot.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.dev.subang.sijawara_ui_concept.R;

public final class ShimmerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still uses the parent for layout params; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.shimmer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenuBinding bind(@NonNull View rootView) {
    // This binding has no child lookups, so this check is its only null guard; without it the cast
    // would accept null, and getRoot would return null despite its NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ShimmerMenuBinding((LinearLayout) rootView);
  }
}
