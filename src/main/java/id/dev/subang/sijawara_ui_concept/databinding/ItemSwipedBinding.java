/*
 * Holds references to the two buttons and the linear layout of the item_swiped layout, under a
 * MaterialRippleLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * finds each child by ID, throwing with the resource name of the first that is missing, and builds
 * the holder only when all three are present. The root is reachable only through getRoot, since it
 * has no field of its own beyond that.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemSwipedBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * btnDisetujui and btnDitolak are both Buttons, so the constructor's argument order decides
   * which field gets which view.
   */
  @NonNull
  public final Button btnDisetujui;

  @NonNull
  public final Button btnDitolak;

  @NonNull
  public final LinearLayout lytBtnPerbarui;

  private ItemSwipedBinding(@NonNull MaterialRippleLayout rootView, @NonNull Button btnDisetujui,
      @NonNull Button btnDitolak, @NonNull LinearLayout lytBtnPerbarui) {
    this.rootView = rootView;
    this.btnDisetujui = btnDisetujui;
    this.btnDitolak = btnDitolak;
    this.lytBtnPerbarui = lytBtnPerbarui;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent also supplies the root's layout
   * params when it is not attached.
   */
  @NonNull
  public static ItemSwipedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_swiped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialRippleLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemSwipedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.btn_disetujui;
      Button btnDisetujui = ViewBindings.findChildViewById(rootView, id);
      if (btnDisetujui == null) {
        break missingId;
      }

      id = R.id.btn_ditolak;
      Button btnDitolak = ViewBindings.findChildViewById(rootView, id);
      if (btnDitolak == null) {
        break missingId;
      }

      id = R.id.lyt_btn_perbarui;
      LinearLayout lytBtnPerbarui = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnPerbarui == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so missing children are reported before a wrong
      // root type.
      return new ItemSwipedBinding((MaterialRippleLayout) rootView, btnDisetujui, btnDitolak,
          lytBtnPerbarui);
    }
    // id is the last ID tried. If btn_ditolak is missing, for example, btn_disetujui was found and
    // id equals R.id.btn_ditolak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
