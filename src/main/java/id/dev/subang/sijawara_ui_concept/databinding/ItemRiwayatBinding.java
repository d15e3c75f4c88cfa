/*
 * Holds references to the views of the item_riwayat layout: three text views, a linear layout, and
 * the MaterialRippleLayout root, which is also exposed as lytParent. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child by ID under the root and
 * throws with the resource name of the first ID that is absent. Otherwise it returns a holder
 * whose fields are all non-null and final.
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

public final class ItemRiwayatBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * lytParent is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView riwayatDesc;

  @NonNull
  public final TextView riwayatTgl;

  @NonNull
  public final TextView riwayatTitle;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  /**
   * riwayatDesc, riwayatTgl and riwayatTitle share a type, so arguments must stay in this order to
   * land in the right fields.
   */
  private ItemRiwayatBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout lytParent, @NonNull TextView riwayatDesc,
      @NonNull TextView riwayatTgl, @NonNull TextView riwayatTitle,
      @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.riwayatDesc = riwayatDesc;
    this.riwayatTgl = riwayatTgl;
    this.riwayatTitle = riwayatTitle;
    this.validasiAktivitas2 = validasiAktivitas2;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. With false, parent still shapes the
   * root's layout params.
   */
  @NonNull
  public static ItemRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a MaterialRippleLayout throws ClassCastException.
   */
  @NonNull
  public static ItemRiwayatBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails first, even when children are
      // also missing.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      // Every break follows an assignment to id, which Java's definite-assignment rule requires
      // for the use of id after the block.
      id = R.id.riwayat_desc;
      TextView riwayatDesc = ViewBindings.findChildViewById(rootView, id);
      if (riwayatDesc == null) {
        break missingId;
      }

      id = R.id.riwayat_tgl;
      TextView riwayatTgl = ViewBindings.findChildViewById(rootView, id);
      if (riwayatTgl == null) {
        break missingId;
      }

      id = R.id.riwayat_title;
      TextView riwayatTitle = ViewBindings.findChildViewById(rootView, id);
      if (riwayatTitle == null) {
        break missingId;
      }

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      return new ItemRiwayatBinding((MaterialRippleLayout) rootView, lytParent, riwayatDesc,
          riwayatTgl, riwayatTitle, validasiAktivitas2);
    }
    // id names the failed lookup. For example, if riwayat_title is absent, id is
    // R.id.riwayat_title and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
