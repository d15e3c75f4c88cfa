/*
 * Binds the item_inbox layout: a RelativeLayout root containing four text views, a
 * MaterialRippleLayout container and a validasiAktivitas2 LinearLayout. Callers inflate or bind an
 * existing view; inflate always ends in bind. bind looks up all six children in a fixed order, and
 * any absent ID stops the lookup and raises an exception naming it. A returned binding therefore
 * holds non-null references to every listed view.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemInboxBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers that type directly without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aktDesc;

  @NonNull
  public final TextView aktStatus;

  @NonNull
  public final TextView aktTgl;

  @NonNull
  public final TextView aktTitle;

  /**
   * Looked up as a child here, so unlike in ItemInformasiBinding it is a separate view from
   * getRoot().
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  private ItemInboxBinding(@NonNull RelativeLayout rootView, @NonNull TextView aktDesc,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The item gets no container layout parameters because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attach is always false so root is the item's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The four text views are checked first, then lyt_parent, then validasiAktivitas2; with
      // several absent, the earliest in this order is reported.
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

      id = R.id.lyt_parent;
      // A view with this ID that is not a MaterialRippleLayout throws ClassCastException at this
      // assignment rather than being reported as missing.
      MaterialRippleLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
      return new ItemInboxBinding((RelativeLayout) rootView, aktDesc, aktStatus, aktTgl, aktTitle,
          lytParent, validasiAktivitas2);
    }
    // id holds the ID whose lookup returned null, and getResourceName expands it to the
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
