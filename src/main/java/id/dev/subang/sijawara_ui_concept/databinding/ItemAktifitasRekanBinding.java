/*
 * Binds the item_aktifitas_rekan layout: a MaterialRippleLayout root holding an image inside a
 * CardView, two text views, a LinearLayout container and a more button. inflate creates the tree
 * detached, optionally adds it to a parent, then delegates to bind. bind fetches the six children
 * in declaration order and either returns a fully populated binding or throws naming the first ID
 * it could not find.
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

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemAktifitasRekanBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the fields below are all descendants of this view.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView aktfRekanImage;

  @NonNull
  public final TextView aktfRekanJabatan;

  @NonNull
  public final TextView aktfRekanName;

  /**
   * Held separately from aktfRekanImage so callers can style the card container and the image
   * independently.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageButton more;

  private ItemAktifitasRekanBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView aktfRekanImage, @NonNull TextView aktfRekanJabatan,
      @NonNull TextView aktfRekanName, @NonNull CardView cardImage,
      @NonNull LinearLayout lytParent, @NonNull ImageButton more) {
    this.rootView = rootView;
    this.aktfRekanImage = aktfRekanImage;
    this.aktfRekanJabatan = aktfRekanJabatan;
    this.aktfRekanName = aktfRekanName;
    this.cardImage = cardImage;
    this.lytParent = lytParent;
    this.more = more;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAktifitasRekanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAktifitasRekanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is always the layout's own top view
    // when bind receives it.
    View root = inflater.inflate(R.layout.item_aktifitas_rekan, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAktifitasRekanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.aktf_rekan_image;
      // If a view with this ID exists but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the missing-ID path; the same holds for each lookup
      // below.
      ImageView aktfRekanImage = ViewBindings.findChildViewById(rootView, id);
      if (aktfRekanImage == null) {
        break missingId;
      }

      id = R.id.aktf_rekan_jabatan;
      TextView aktfRekanJabatan = ViewBindings.findChildViewById(rootView, id);
      if (aktfRekanJabatan == null) {
        break missingId;
      }

      id = R.id.aktf_rekan_name;
      TextView aktfRekanName = ViewBindings.findChildViewById(rootView, id);
      if (aktfRekanName == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // lyt_parent and more are tried last, so a layout also missing one of the earlier text views
      // reports that text view first.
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

      // All six lookups have succeeded here; the root cast is the only remaining failure point,
      // throwing ClassCastException if the top element is not a MaterialRippleLayout.
      return new ItemAktifitasRekanBinding((MaterialRippleLayout) rootView, aktfRekanImage,
          aktfRekanJabatan, aktfRekanName, cardImage, lytParent, more);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
