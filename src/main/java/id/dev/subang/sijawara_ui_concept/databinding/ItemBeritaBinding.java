/*
 * Binds the item_berita layout, whose top view is a CardView, exposing a title, date, description,
 * image and an inputAktivitas container. Both inflate overloads end in bind. bind looks up five
 * children by ID and reuses the root itself as lytParent, so only five IDs can be reported
 * missing. The returned binding is immutable; every field is final and set once in the private
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemBeritaBinding implements ViewBinding {
  /**
   * This view is also handed out as lytParent, so the two references always point at the same
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView beritaDesk;

  @NonNull
  public final ImageView beritaImage;

  @NonNull
  public final TextView beritaJudul;

  @NonNull
  public final TextView beritaTgl;

  @NonNull
  public final LinearLayout inputAktivitas;

  /**
   * Not looked up by ID: bind assigns the root here, so callers can treat lytParent and getRoot()
   * as interchangeable.
   */
  @NonNull
  public final CardView lytParent;

  private ItemBeritaBinding(@NonNull CardView rootView, @NonNull TextView beritaDesk,
      @NonNull ImageView beritaImage, @NonNull TextView beritaJudul, @NonNull TextView beritaTgl,
      @NonNull LinearLayout inputAktivitas, @NonNull CardView lytParent) {
    this.rootView = rootView;
    this.beritaDesk = beritaDesk;
    this.beritaImage = beritaImage;
    this.beritaJudul = beritaJudul;
    this.beritaTgl = beritaTgl;
    this.inputAktivitas = inputAktivitas;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the result is always the card itself; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_berita, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeritaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so that ID is the one reported.
      id = R.id.berita_desk;
      TextView beritaDesk = ViewBindings.findChildViewById(rootView, id);
      if (beritaDesk == null) {
        break missingId;
      }

      id = R.id.berita_image;
      ImageView beritaImage = ViewBindings.findChildViewById(rootView, id);
      if (beritaImage == null) {
        break missingId;
      }

      id = R.id.berita_judul;
      TextView beritaJudul = ViewBindings.findChildViewById(rootView, id);
      if (beritaJudul == null) {
        break missingId;
      }

      id = R.id.berita_tgl;
      TextView beritaTgl = ViewBindings.findChildViewById(rootView, id);
      if (beritaTgl == null) {
        break missingId;
      }

      id = R.id.inputAktivitas;
      LinearLayout inputAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (inputAktivitas == null) {
        break missingId;
      }

      // Because this is a cast rather than a lookup, lytParent has no missing-ID case; a
      // non-CardView root throws ClassCastException instead.
      CardView lytParent = (CardView) rootView;

      return new ItemBeritaBinding((CardView) rootView, beritaDesk, beritaImage, beritaJudul,
          beritaTgl, inputAktivitas, lytParent);
    }
    // id is the last ID assigned before the break, turned into its package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
