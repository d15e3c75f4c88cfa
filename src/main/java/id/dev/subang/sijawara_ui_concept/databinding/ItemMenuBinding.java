/*
 * Binds the item_menu layout to final fields for its image and name text, and exposes its
 * LinearLayout root both through getRoot and as lytMenu. inflate creates the layout and calls
 * bind. bind finds iv_imageMenu and tv_menuName under the root and throws NullPointerException
 * naming the first missing id.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageMenu;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout lytMenu;

  @NonNull
  public final TextView tvMenuName;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageMenu,
      @NonNull LinearLayout lytMenu, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivImageMenu = ivImageMenu;
    this.lytMenu = lytMenu;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound;
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_imageMenu;
      ImageView ivImageMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMenu == null) {
        break missingId;
      }

      // Taken from the root, so it never triggers the missing-id path; the cast requires a
      // LinearLayout root.
      LinearLayout lytMenu = (LinearLayout) rootView;

      id = R.id.tv_menuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemMenuBinding((LinearLayout) rootView, ivImageMenu, lytMenu, tvMenuName);
    }
    // Reached only by break, with id set to the lookup that failed, e.g. R.id.tv_menuName when the
    // image is found but the name text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
