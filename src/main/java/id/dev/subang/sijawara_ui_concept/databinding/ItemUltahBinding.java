/*
 * Gives typed access to the item_ultah layout, whose root is a MaterialRippleLayout: an image
 * card, an image and three text views. The inflate overloads inflate the layout and hand the
 * result to bind, which resolves the children in a fixed order and throws a NullPointerException
 * naming the first absent id. A returned instance therefore has every field filled, and the root
 * is reachable both through getRoot and through lytParent.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemUltahBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * The same object as the root view; bind takes it from rootView and does not search for it.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final ImageView ultahImage;

  @NonNull
  public final TextView ultahJabatan;

  @NonNull
  public final TextView ultahNama;

  @NonNull
  public final TextView ultahUsia;

  private ItemUltahBinding(@NonNull MaterialRippleLayout rootView, @NonNull CardView cardImage,
      @NonNull MaterialRippleLayout lytParent, @NonNull ImageView ultahImage,
      @NonNull TextView ultahJabatan, @NonNull TextView ultahNama, @NonNull TextView ultahUsia) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.lytParent = lytParent;
    this.ultahImage = ultahImage;
    this.ultahJabatan = ultahJabatan;
    this.ultahNama = ultahNama;
    this.ultahUsia = ultahUsia;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUltahBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUltahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ultah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUltahBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role, so this step never reaches
      // the missing-id path; the cast throws ClassCastException if the layout's root has another
      // type.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.ultah_image;
      ImageView ultahImage = ViewBindings.findChildViewById(rootView, id);
      if (ultahImage == null) {
        break missingId;
      }

      id = R.id.ultah_jabatan;
      TextView ultahJabatan = ViewBindings.findChildViewById(rootView, id);
      if (ultahJabatan == null) {
        break missingId;
      }

      id = R.id.ultah_nama;
      TextView ultahNama = ViewBindings.findChildViewById(rootView, id);
      if (ultahNama == null) {
        break missingId;
      }

      id = R.id.ultah_usia;
      TextView ultahUsia = ViewBindings.findChildViewById(rootView, id);
      if (ultahUsia == null) {
        break missingId;
      }

      return new ItemUltahBinding((MaterialRippleLayout) rootView, cardImage, lytParent, ultahImage,
          ultahJabatan, ultahNama, ultahUsia);
    }
    // id still holds the value set just before the lookup that failed. For example, if only
    // ultah_nama is absent, the message names ultah_nama. If ultah_nama and ultah_usia are both
    // absent, only ultah_nama is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
