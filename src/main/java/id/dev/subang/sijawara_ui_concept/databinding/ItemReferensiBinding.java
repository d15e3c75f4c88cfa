/*
 * Holds references to the views of the item_referensi layout: three text views, one linear layout,
 * and a MaterialRippleLayout root that is also exposed as lytParent. Both inflate overloads
 * inflate the layout and delegate to bind. bind finds each child by ID under the root and throws
 * with the resource name of the first missing one. Only a fully resolved set of views yields an
 * instance.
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

public final class ItemReferensiBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * infoDesk and infoTgl have the same type, so the constructor's positional order must match
   * bind's call.
   */
  @NonNull
  public final TextView infoDesk;

  @NonNull
  public final TextView infoTgl;

  @NonNull
  public final LinearLayout inputAktivitas;

  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView refName;

  private ItemReferensiBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView infoDesk,
      @NonNull TextView infoTgl, @NonNull LinearLayout inputAktivitas,
      @NonNull MaterialRippleLayout lytParent, @NonNull TextView refName) {
    this.rootView = rootView;
    this.infoDesk = infoDesk;
    this.infoTgl = infoTgl;
    this.inputAktivitas = inputAktivitas;
    this.lytParent = lytParent;
    this.refName = refName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferensiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. If it is false, parent still supplies
   * layout params to the inflated root.
   */
  @NonNull
  public static ItemReferensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialRippleLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemReferensiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.info_desk;
      TextView infoDesk = ViewBindings.findChildViewById(rootView, id);
      if (infoDesk == null) {
        break missingId;
      }

      id = R.id.info_tgl;
      TextView infoTgl = ViewBindings.findChildViewById(rootView, id);
      if (infoTgl == null) {
        break missingId;
      }

      id = R.id.inputAktivitas;
      LinearLayout inputAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (inputAktivitas == null) {
        break missingId;
      }

      // The cast runs only after info_desk, info_tgl and inputAktivitas are found, so those IDs
      // are checked before the root type.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.ref_name;
      TextView refName = ViewBindings.findChildViewById(rootView, id);
      if (refName == null) {
        break missingId;
      }

      return new ItemReferensiBinding((MaterialRippleLayout) rootView, infoDesk, infoTgl,
          inputAktivitas, lytParent, refName);
    }
    // id is the ID that failed. For example, if ref_name is missing, the three earlier lookups
    // succeeded and id equals R.id.ref_name. getResourceName throws Resources.NotFoundException if
    // the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
