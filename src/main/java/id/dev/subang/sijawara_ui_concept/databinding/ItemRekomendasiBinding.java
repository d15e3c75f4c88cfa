/*
 * Holds references to the views of the item_rekomendasi layout, whose root is a CardView exposed
 * both by getRoot and as lytParentRekom. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the linear layout, image and two text views by ID under that root,
 * in order. It throws with the resource name of the first ID it cannot find, so an instance always
 * has every field set.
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

public final class ItemRekomendasiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout inputAktivitas;

  /**
   * This is the root view itself, not a child, and the same object that getRoot returns.
   */
  @NonNull
  public final CardView lytParentRekom;

  @NonNull
  public final ImageView rekomendasiImage;

  @NonNull
  public final TextView rekomendasiTxt;

  /**
   * rekomendasiTxt and rekomendasiTxtx are both TextViews bound to different IDs, so a mix-up
   * between them would not fail to compile.
   */
  @NonNull
  public final TextView rekomendasiTxtx;

  private ItemRekomendasiBinding(@NonNull CardView rootView,
      @NonNull LinearLayout inputAktivitas, @NonNull CardView lytParentRekom,
      @NonNull ImageView rekomendasiImage, @NonNull TextView rekomendasiTxt,
      @NonNull TextView rekomendasiTxtx) {
    this.rootView = rootView;
    this.inputAktivitas = inputAktivitas;
    this.lytParentRekom = lytParentRekom;
    this.rekomendasiImage = rekomendasiImage;
    this.rekomendasiTxt = rekomendasiTxt;
    this.rekomendasiTxtx = rekomendasiTxtx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRekomendasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for addView. The parent also gives the root
   * its layout params when the flag is false.
   */
  @NonNull
  public static ItemRekomendasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rekomendasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemRekomendasiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.inputAktivitas;
      LinearLayout inputAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (inputAktivitas == null) {
        break missingId;
      }

      // The cast runs only after inputAktivitas is found, so a missing inputAktivitas is reported
      // before a wrong root type.
      CardView lytParentRekom = (CardView) rootView;

      id = R.id.rekomendasi_image;
      ImageView rekomendasiImage = ViewBindings.findChildViewById(rootView, id);
      if (rekomendasiImage == null) {
        break missingId;
      }

      id = R.id.rekomendasi_txt;
      TextView rekomendasiTxt = ViewBindings.findChildViewById(rootView, id);
      if (rekomendasiTxt == null) {
        break missingId;
      }

      id = R.id.rekomendasi_txtx;
      TextView rekomendasiTxtx = ViewBindings.findChildViewById(rootView, id);
      if (rekomendasiTxtx == null) {
        break missingId;
      }

      // The root and lytParentRekom arguments are the same object.
      return new ItemRekomendasiBinding((CardView) rootView, inputAktivitas, lytParentRekom,
          rekomendasiImage, rekomendasiTxt, rekomendasiTxtx);
    }
    // id still holds the ID whose lookup returned null. For example, a missing rekomendasi_txt
    // leaves id equal to R.id.rekomendasi_txt, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
