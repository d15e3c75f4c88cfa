/*
 * Holds references to the views of the item_tidak_absen layout: a card, an image, three text
 * views, a linear layout, and the MaterialRippleLayout root, also exposed as lytParent. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up each child by ID under
 * the root and throws with the resource name of the first missing ID. Otherwise it returns a
 * holder whose final fields are all non-null.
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

public final class ItemTidakAbsenBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView kehadiranImage;

  @NonNull
  public final TextView kehadiranJabatan;

  @NonNull
  public final TextView kehadiranNama;

  @NonNull
  public final TextView kehadiranWaktu;

  /**
   * lytParent is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  /**
   * The parameter order differs from the field order, with lytParent seventh. Because the three
   * TextView parameters share a type, a reordered call would compile but bind the wrong views.
   */
  private ItemTidakAbsenBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull CardView cardImage, @NonNull ImageView kehadiranImage,
      @NonNull TextView kehadiranJabatan, @NonNull TextView kehadiranNama,
      @NonNull TextView kehadiranWaktu, @NonNull MaterialRippleLayout lytParent,
      @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.kehadiranImage = kehadiranImage;
    this.kehadiranJabatan = kehadiranJabatan;
    this.kehadiranNama = kehadiranNama;
    this.kehadiranWaktu = kehadiranWaktu;
    this.lytParent = lytParent;
    this.validasiAktivitas2 = validasiAktivitas2;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTidakAbsenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. When it is false, parent
   * still provides the root's layout params.
   */
  @NonNull
  public static ItemTidakAbsenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tidak_absen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialRippleLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemTidakAbsenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.kehadiran_image;
      ImageView kehadiranImage = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranImage == null) {
        break missingId;
      }

      id = R.id.kehadiran_jabatan;
      TextView kehadiranJabatan = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranJabatan == null) {
        break missingId;
      }

      id = R.id.kehadiran_nama;
      TextView kehadiranNama = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranNama == null) {
        break missingId;
      }

      id = R.id.kehadiran_waktu;
      TextView kehadiranWaktu = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranWaktu == null) {
        break missingId;
      }

      // The cast runs after five successful lookups and before validasiAktivitas2. A wrong root
      // type is therefore reported only once those five children exist.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      // The first two arguments and the seventh refer to views in this order: the root,
      // card_image, and again the root as lytParent.
      return new ItemTidakAbsenBinding((MaterialRippleLayout) rootView, cardImage, kehadiranImage,
          kehadiranJabatan, kehadiranNama, kehadiranWaktu, lytParent, validasiAktivitas2);
    }
    // id holds the failed ID. For example, if kehadiran_waktu is absent after card_image,
    // kehadiran_image, kehadiran_jabatan and kehadiran_nama were found, id equals
    // R.id.kehadiran_waktu. getResourceName throws Resources.NotFoundException for an ID with no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; every missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
