/*
 * Holds the two text views of the item_tunkin layout under a RelativeLayout root. Both inflate
 * overloads inflate that layout and pass its root to bind. bind resolves item_sub, then
 * item_title, throws with the resource name of the first one missing, and only then casts the root
 * and builds the holder.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemTunkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSub;

  @NonNull
  public final TextView itemTitle;

  /**
   * Both children are TextViews, so the argument order alone decides which field holds which view.
   */
  private ItemTunkinBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSub,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemSub = itemSub;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTunkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemTunkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tunkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs are searched only under rootView, so other layouts can use the same IDs without
   * interference.
   */
  @NonNull
  public static ItemTunkinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.item_sub;
      TextView itemSub = ViewBindings.findChildViewById(rootView, id);
      if (itemSub == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a missing child is reported first.
      return new ItemTunkinBinding((RelativeLayout) rootView, itemSub, itemTitle);
    }
    // id names the lookup that failed. For example, it equals R.id.item_sub when the first lookup
    // returns null, and item_title is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
