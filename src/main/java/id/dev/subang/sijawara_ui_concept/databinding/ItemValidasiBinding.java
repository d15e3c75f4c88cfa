/*
 * Gives typed access to the item_validasi layout, rooted in a MaterialRippleLayout: four text
 * views, a LinearLayout, and the root again as lytParent. inflate builds the tree from the layout
 * and passes it to bind, which can also wrap an existing tree. bind resolves the children in a
 * fixed order and throws a NullPointerException naming the first absent id. An instance exists
 * only when all five children were found.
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

public final class ItemValidasiBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView aktDesc;

  @NonNull
  public final TextView aktStatus;

  @NonNull
  public final TextView aktTgl;

  @NonNull
  public final TextView aktTitle;

  /**
   * The root view itself, exposed again under this name; it is never looked up.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  /**
   * Found by id like the text views, so the layout needs a LinearLayout with the id
   * validasiAktivitas2 below the root.
   */
  @NonNull
  public final LinearLayout validasiAktivitas2;

  private ItemValidasiBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView aktDesc,
      @NonNull TextView aktStatus, @NonNull TextView aktTgl, @NonNull TextView aktTitle,
      @NonNull MaterialRippleLayout lytParent, @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.aktDesc = aktDesc;
    this.aktStatus = aktStatus;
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
  public static ItemValidasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag's control while still using the parent for
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_validasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidasiBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.akt_desc;
      TextView aktDesc = ViewBindings.findChildViewById(rootView, id);
      if (aktDesc == null) {
        break missingId;
      }

      id = R.id.akt_status;
      TextView aktStatus = ViewBindings.findChildViewById(rootView, id);
      if (aktStatus == null) {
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

      // Taking the root directly means this step cannot fail as a missing view, only as a
      // ClassCastException if the root is not a MaterialRippleLayout.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      // The lookup order decides which id is reported: if akt_tgl and validasiAktivitas2 are both
      // absent, only akt_tgl appears in the message.
      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      return new ItemValidasiBinding((MaterialRippleLayout) rootView, aktDesc, aktStatus, aktTgl,
          aktTitle, lytParent, validasiAktivitas2);
    }
    // getResourceName gives a package:type/entry name, so a missing akt_status is reported with
    // its entry shown as id/akt_status after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
