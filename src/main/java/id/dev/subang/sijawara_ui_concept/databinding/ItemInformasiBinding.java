/*
 * Binds the item_informasi layout, whose top view is a MaterialRippleLayout holding a title, date,
 * description and an inputAktivitas container. inflate creates the tree and hands it to bind. bind
 * resolves four children by ID and uses the root itself as lytParent, then returns an immutable
 * binding. Only those four IDs can be reported missing.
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

public final class ItemInformasiBinding implements ViewBinding {
  /**
   * The same object is stored in lytParent, so both references always name one
   * MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView infoDesk;

  @NonNull
  public final TextView infoJudul;

  @NonNull
  public final TextView infoTgl;

  @NonNull
  public final LinearLayout inputAktivitas;

  /**
   * Set from the root, not found by ID, so it is identical to getRoot().
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemInformasiBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView infoDesk, @NonNull TextView infoJudul, @NonNull TextView infoTgl,
      @NonNull LinearLayout inputAktivitas, @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.infoDesk = infoDesk;
    this.infoJudul = infoJudul;
    this.infoTgl = infoTgl;
    this.inputAktivitas = inputAktivitas;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without any parent, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of here, so bind always gets the item's own top
    // view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_informasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformasiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Checked in this order; lookup stops at the first null and that ID goes into the error
      // message.
      id = R.id.info_desk;
      TextView infoDesk = ViewBindings.findChildViewById(rootView, id);
      if (infoDesk == null) {
        break missingId;
      }

      id = R.id.info_judul;
      TextView infoJudul = ViewBindings.findChildViewById(rootView, id);
      if (infoJudul == null) {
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

      // A cast instead of a lookup, so lytParent cannot be reported missing; a root of another
      // type throws ClassCastException.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemInformasiBinding((MaterialRippleLayout) rootView, infoDesk, infoJudul,
          infoTgl, inputAktivitas, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the ID set just before the failed lookup; the message shows its package-qualified
    // name, such as one ending in ":id/info_tgl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
