/*
 * Binds the item_pengumuman layout to final fields for an image, an inner LinearLayout, an
 * ImageButton and two text views, with a MaterialRippleLayout root returned by getRoot. inflate
 * builds the layout, optionally adds it to parent, and calls bind. bind finds all five children by
 * id in order and throws NullPointerException naming the first missing one. The root gets no
 * public field of its own; only getRoot exposes it.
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

public final class ItemPengumumanBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A child found by R.id.lyt_parent, distinct from the root.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView pengumumanTanggal;

  @NonNull
  public final TextView pengumumanTitle;

  private ItemPengumumanBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull ImageButton more,
      @NonNull TextView pengumumanTanggal, @NonNull TextView pengumumanTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.more = more;
    this.pengumumanTanggal = pengumumanTanggal;
    this.pengumumanTitle = pengumumanTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengumumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengumumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent, and bind must
    // search the inflated root.
    View root = inflater.inflate(R.layout.item_pengumuman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengumumanBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // The labeled block keeps id at the failing lookup when a break exits it; only a full success
    // returns from inside.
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

      id = R.id.pengumuman_tanggal;
      TextView pengumumanTanggal = ViewBindings.findChildViewById(rootView, id);
      if (pengumumanTanggal == null) {
        break missingId;
      }

      id = R.id.pengumuman_title;
      TextView pengumumanTitle = ViewBindings.findChildViewById(rootView, id);
      if (pengumumanTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemPengumumanBinding((MaterialRippleLayout) rootView, image, lytParent, more,
          pengumumanTanggal, pengumumanTitle);
    }
    // Example: with image and lyt_parent present but no more button, id is R.id.more and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
