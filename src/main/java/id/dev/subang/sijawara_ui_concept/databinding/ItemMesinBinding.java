/*
 * Binds the item_mesin layout, whose CardView root is exposed both by getRoot and as cv1. It also
 * holds final fields for an image, an inner LinearLayout, two text views and an ImageButton.
 * inflate creates the layout without attaching it, optionally adds it to parent, then calls bind.
 * bind casts the root, looks up the five child ids in order and throws NullPointerException naming
 * the first one not found. Otherwise it builds the binding with every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemMesinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind does not search for a child CardView.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView image;

  /**
   * Here lyt_parent is a child found by id, not the root, so a layout without it fails bind.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView mesinRadius;

  @NonNull
  public final TextView mesinTitle;

  @NonNull
  public final ImageButton more;

  private ItemMesinBinding(@NonNull CardView rootView, @NonNull CardView cv1,
      @NonNull ImageView image, @NonNull LinearLayout lytParent, @NonNull TextView mesinRadius,
      @NonNull TextView mesinTitle, @NonNull ImageButton more) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.image = image;
    this.lytParent = lytParent;
    this.mesinRadius = mesinRadius;
    this.mesinTitle = mesinTitle;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching during inflation would make LayoutInflater
    // return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_mesin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesinBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before the missing-id check is reached.
      CardView cv1 = (CardView) rootView;

      id = R.id.image;
      // findChildViewById searches below the root only, so an id carried by the root itself would
      // not be found here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.mesin_radius;
      TextView mesinRadius = ViewBindings.findChildViewById(rootView, id);
      if (mesinRadius == null) {
        break missingId;
      }

      id = R.id.mesin_title;
      TextView mesinTitle = ViewBindings.findChildViewById(rootView, id);
      if (mesinTitle == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ItemMesinBinding((CardView) rootView, cv1, image, lytParent, mesinRadius,
          mesinTitle, more);
    }
    // Example: a layout with image and lyt_parent but no mesin_radius leaves id at
    // R.id.mesin_radius, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
