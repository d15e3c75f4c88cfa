/*
 * Holds direct references to the views of the item_realtime layout, so callers can set them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and throws with the ID's resource name
 * at the first one it cannot find. Otherwise it builds the holder, whose fields are final and set
 * once. The root is a MaterialRippleLayout and is also exposed as lytParent.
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

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * The constructor is private, so instances only come from bind, directly or through inflate.
 */
public final class ItemRealtimeBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * This is the same object as the root returned by getRoot, because bind casts the root itself
   * instead of searching for a child.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final ImageView realTimeImage;

  @NonNull
  public final TextView realTimeJabatan;

  @NonNull
  public final TextView realTimeNama;

  @NonNull
  public final TextView realTimeWaktu;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  private ItemRealtimeBinding(@NonNull MaterialRippleLayout rootView, @NonNull CardView cardImage,
      @NonNull MaterialRippleLayout lytParent, @NonNull ImageView realTimeImage,
      @NonNull TextView realTimeJabatan, @NonNull TextView realTimeNama,
      @NonNull TextView realTimeWaktu, @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.lytParent = lytParent;
    this.realTimeImage = realTimeImage;
    this.realTimeJabatan = realTimeJabatan;
    this.realTimeNama = realTimeNama;
    this.realTimeWaktu = realTimeWaktu;
    this.validasiAktivitas2 = validasiAktivitas2;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes get no parent to resolve against, and the
   * view is left unattached.
   */
  @NonNull
  public static ItemRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached, because attachment is decided by
    // the flag below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_realtime, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialRippleLayout, or the casts throw ClassCastException. Each child is
   * searched for among the views under rootView.
   */
  @NonNull
  public static ItemRealtimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The cast comes after card_image is found, so a missing card_image is reported before a
      // wrong root type.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.realTime_image;
      ImageView realTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (realTimeImage == null) {
        break missingId;
      }

      id = R.id.realTime_jabatan;
      TextView realTimeJabatan = ViewBindings.findChildViewById(rootView, id);
      if (realTimeJabatan == null) {
        break missingId;
      }

      id = R.id.realTime_nama;
      TextView realTimeNama = ViewBindings.findChildViewById(rootView, id);
      if (realTimeNama == null) {
        break missingId;
      }

      id = R.id.realTime_waktu;
      TextView realTimeWaktu = ViewBindings.findChildViewById(rootView, id);
      if (realTimeWaktu == null) {
        break missingId;
      }

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      // The root and lytParent arguments are the same view. Three arguments share the type
      // TextView, so a swap would still compile.
      return new ItemRealtimeBinding((MaterialRippleLayout) rootView, cardImage, lytParent,
          realTimeImage, realTimeJabatan, realTimeNama, realTimeWaktu, validasiAktivitas2);
    }
    // id holds the last ID assigned before the break. For example, if realTime_nama is absent
    // after card_image, realTime_image and realTime_jabatan were found, id is R.id.realTime_nama
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; any missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
