/*
 * Wraps the item_notif layout, whose only bound view is its MaterialRippleLayout root, exposed
 * both through getRoot and as lytParent. inflate builds the layout and hands the root to bind.
 * bind needs no child lookups and so has no missing-id path.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemNotifBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemNotifBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaterialRippleLayout.
    MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

    return new ItemNotifBinding((MaterialRippleLayout) rootView, lytParent);
  }
}
