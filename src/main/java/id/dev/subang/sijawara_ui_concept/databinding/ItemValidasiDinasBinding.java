/*
 * Gives typed access to the item_validasi_dinas layout, rooted in a MaterialRippleLayout: three
 * text views, a LinearLayout, and the root again as lytParent. Both inflate overloads inflate the
 * layout and pass the tree to bind, which looks up each child by id in a fixed order. bind stops
 * at the first absent id with a NullPointerException that names it, so a returned instance has
 * every field set.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemValidasiDinasBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView aktDesc;

  @NonNull
  public final TextView aktTgl;

  @NonNull
  public final TextView aktTitle;

  /**
   * Refers to the same object as the root view; bind assigns it from rootView and does not look it
   * up.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  private ItemValidasiDinasBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView aktDesc, @NonNull TextView aktTgl, @NonNull TextView aktTitle,
      @NonNull MaterialRippleLayout lytParent, @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.aktDesc = aktDesc;
    this.aktTgl = aktTgl;
    this.aktTitle = aktTitle;
    this.lytParent = lytParent;
    this.validasiAktivitas2 = validasiAktivitas2;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidasiDinasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidasiDinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies the parent's layout params, while attaching is left to addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_validasi_dinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidasiDinasBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.akt_desc;
      TextView aktDesc = ViewBindings.findChildViewById(rootView, id);
      if (aktDesc == null) {
        break missingId;
      }

      id = R.id.akt_tgl;
      TextView aktTgl = ViewBindings.findChildViewById(rootView, id);
      if (aktTgl == null) {
        break missingId;
      }

      id = R.id.akt_title;
      TextView aktTitle = ViewBindings.findChildViewById(rootView, id);
      if (aktTitle == null) {
        break missingId;
      }

      // Assigned from the root, so this step has no missing-id case; a root that is not a
      // MaterialRippleLayout throws ClassCastException here.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      // The order matters only for reporting: if akt_title and validasiAktivitas2 are both absent,
      // the message names akt_title.
      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      return new ItemValidasiDinasBinding((MaterialRippleLayout) rootView, aktDesc, aktTgl,
          aktTitle, lytParent, validasiAktivitas2);
    }
    // id holds the last id that was tried, and that is the one whose lookup failed, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
