/*
 * Binds the item_pengajuan layout to final fields: the text views akt_desc, akt_status, akt_tgl
 * and akt_title, the LinearLayout validasiAktivitas2, and the MaterialRippleLayout root, which
 * doubles as lytParent. inflate creates the layout, letting parent supply LayoutParams, attaches
 * it only on request, and calls bind. bind looks the child ids up in a fixed order and throws
 * NullPointerException naming the first absent id, so a returned binding has no null field.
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

public final class ItemPengajuanBinding implements ViewBinding {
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
   * Same object as rootView; bind assigns it from the root.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  private ItemPengajuanBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView aktDesc,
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
  public static ItemPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned and bound; attachToParent then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengajuanBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id;
    // full success returns inside it.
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

      // Assigned from the root between lookups and cannot fail, so the id reported below is never
      // lyt_parent.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      return new ItemPengajuanBinding((MaterialRippleLayout) rootView, aktDesc, aktStatus, aktTgl,
          aktTitle, lytParent, validasiAktivitas2);
    }
    // Example: if akt_desc and akt_status exist but akt_tgl is missing, the block is left at the
    // third lookup and the message names akt_tgl, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
