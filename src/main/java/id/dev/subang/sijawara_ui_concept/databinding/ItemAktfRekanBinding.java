/*
 * Holds typed references to the six required views of the item_aktf_rekan layout, whose top view
 * is a MaterialRippleLayout. Inflation feeds straight into bind. bind resolves each child in a
 * fixed order and is the only caller of the private constructor, so a returned binding has no null
 * field. A layout lacking any of these IDs fails at bind time with an exception naming the first
 * absent ID in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemAktfRekanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete MaterialRippleLayout
   * type rather than plain View.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Found as a child by ID, so it is a different view from the root in this layout.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView rekanIndexMenit;

  @NonNull
  public final TextView rekanIndexTanggal;

  @NonNull
  public final TextView rekanIndexTitle;

  private ItemAktfRekanBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull ImageButton more,
      @NonNull TextView rekanIndexMenit, @NonNull TextView rekanIndexTanggal,
      @NonNull TextView rekanIndexTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.more = more;
    this.rekanIndexMenit = rekanIndexMenit;
    this.rekanIndexTanggal = rekanIndexTanggal;
    this.rekanIndexTitle = rekanIndexTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAktfRekanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the item gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAktfRekanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout parameters from the
    // container without attaching, so root stays the item's own top view.
    View root = inflater.inflate(R.layout.item_aktf_rekan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAktfRekanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups stop at the first null. For example, if both more and rekanIndex_title are absent,
    // the error names more because it is tried earlier.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rekanIndex_menit;
      TextView rekanIndexMenit = ViewBindings.findChildViewById(rootView, id);
      if (rekanIndexMenit == null) {
        break missingId;
      }

      id = R.id.rekanIndex_tanggal;
      TextView rekanIndexTanggal = ViewBindings.findChildViewById(rootView, id);
      if (rekanIndexTanggal == null) {
        break missingId;
      }

      id = R.id.rekanIndex_title;
      TextView rekanIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (rekanIndexTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialRippleLayout throws ClassCastException here, after every
      // child lookup has already succeeded.
      return new ItemAktfRekanBinding((MaterialRippleLayout) rootView, image, lytParent, more,
          rekanIndexMenit, rekanIndexTanggal, rekanIndexTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
