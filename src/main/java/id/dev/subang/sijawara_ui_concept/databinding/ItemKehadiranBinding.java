/*
 * Wraps the views of the item_kehadiran layout in one object of final fields, so callers reach
 * each child view without searching the tree again. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up every required child by id, casts the root to
 * MaterialRippleLayout and passes everything to the private constructor. bind can also be called
 * alone on a view already inflated from the same layout. If any looked-up id is absent, bind
 * throws NullPointerException naming that id, so no returned instance holds a null field.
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

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemKehadiranBinding implements ViewBinding {
  /**
   * Same object as lytParent: bind passes the root for both, and getRoot returns it.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView kehadiranImage;

  @NonNull
  public final TextView kehadiranJabatan;

  @NonNull
  public final TextView kehadiranLokasi;

  @NonNull
  public final TextView kehadiranNama;

  @NonNull
  public final TextView kehadiranWaktu;

  /**
   * Not a child lookup; bind sets it to the root itself.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  private ItemKehadiranBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull CardView cardImage, @NonNull ImageView kehadiranImage,
      @NonNull TextView kehadiranJabatan, @NonNull TextView kehadiranLokasi,
      @NonNull TextView kehadiranNama, @NonNull TextView kehadiranWaktu,
      @NonNull MaterialRippleLayout lytParent, @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.kehadiranImage = kehadiranImage;
    this.kehadiranJabatan = kehadiranJabatan;
    this.kehadiranLokasi = kehadiranLokasi;
    this.kehadiranNama = kehadiranNama;
    this.kehadiranWaktu = kehadiranWaktu;
    this.lytParent = lytParent;
    this.validasiAktivitas2 = validasiAktivitas2;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKehadiranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKehadiranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns parent, not the inflated view, when
    // attaching, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.item_kehadiran, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKehadiranBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed; full success returns from inside the block.
    missingId: {
      id = R.id.card_image;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none has the id.
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.kehadiran_image;
      ImageView kehadiranImage = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranImage == null) {
        break missingId;
      }

      id = R.id.kehadiran_jabatan;
      TextView kehadiranJabatan = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranJabatan == null) {
        break missingId;
      }

      id = R.id.kehadiran_lokasi;
      TextView kehadiranLokasi = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranLokasi == null) {
        break missingId;
      }

      id = R.id.kehadiran_nama;
      TextView kehadiranNama = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranNama == null) {
        break missingId;
      }

      id = R.id.kehadiran_waktu;
      TextView kehadiranWaktu = ViewBindings.findChildViewById(rootView, id);
      if (kehadiranWaktu == null) {
        break missingId;
      }

      // Taken from the root, so it needs no lookup and cannot reach the missing-id path; the cast
      // throws ClassCastException if the layout's root is another type.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      return new ItemKehadiranBinding((MaterialRippleLayout) rootView, cardImage, kehadiranImage,
          kehadiranJabatan, kehadiranLokasi, kehadiranNama, kehadiranWaktu, lytParent,
          validasiAktivitas2);
    }
    // Example: if kehadiran_lokasi is absent, the first three lookups succeed, id is left at
    // R.id.kehadiran_lokasi, and the message ends with its full resource name in the form
    // package:id/kehadiran_lokasi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
