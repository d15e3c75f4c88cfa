/*
 * Holds typed references to the views of the item_ranking_terbaik layout: a CardView, an
 * ImageView, a LinearLayout, seven text views, and the MaterialRippleLayout root, which also
 * appears as lytParent. Callers inflate it, or bind an already inflated view, and then write into
 * the fields directly. inflate passes parent only for LayoutParams and adds the root itself when
 * asked. bind resolves ten child ids in a fixed order and assigns lytParent from the root after
 * the first. It throws NullPointerException naming the first id it cannot find, so a returned
 * instance has all twelve fields set.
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

public final class ItemRankingTerbaikBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  /**
   * Container found by R.id.lyt_ranking_urutan, separate from the rankingUrutan text view looked
   * up last.
   */
  @NonNull
  public final LinearLayout lytRankingUrutan;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final TextView rankingJabatan;

  @NonNull
  public final TextView rankingNama;

  @NonNull
  public final TextView rankingNip;

  @NonNull
  public final TextView rankingTotalAktifitasX;

  @NonNull
  public final TextView rankingTotalKehadiranX;

  @NonNull
  public final TextView rankingTotalPoint;

  @NonNull
  public final TextView rankingUrutan;

  private ItemRankingTerbaikBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull CardView cardImage, @NonNull MaterialRippleLayout lytParent,
      @NonNull LinearLayout lytRankingUrutan, @NonNull ImageView rankingImage,
      @NonNull TextView rankingJabatan, @NonNull TextView rankingNama, @NonNull TextView rankingNip,
      @NonNull TextView rankingTotalAktifitasX, @NonNull TextView rankingTotalKehadiranX,
      @NonNull TextView rankingTotalPoint, @NonNull TextView rankingUrutan) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.lytParent = lytParent;
    this.lytRankingUrutan = lytRankingUrutan;
    this.rankingImage = rankingImage;
    this.rankingJabatan = rankingJabatan;
    this.rankingNama = rankingNama;
    this.rankingNip = rankingNip;
    this.rankingTotalAktifitasX = rankingTotalAktifitasX;
    this.rankingTotalKehadiranX = rankingTotalKehadiranX;
    this.rankingTotalPoint = rankingTotalPoint;
    this.rankingUrutan = rankingUrutan;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingTerbaikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTerbaikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent, so the root is inflated detached,
    // added by hand when attachToParent is set, and then bound.
    View root = inflater.inflate(R.layout.item_ranking_terbaik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTerbaikBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the failing id; the message
    // code after the block reads it.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Cannot fail a lookup, only the cast, which throws ClassCastException if the root is not a
      // MaterialRippleLayout.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.lyt_ranking_urutan;
      LinearLayout lytRankingUrutan = ViewBindings.findChildViewById(rootView, id);
      if (lytRankingUrutan == null) {
        break missingId;
      }

      id = R.id.ranking_image;
      ImageView rankingImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.ranking_jabatan;
      TextView rankingJabatan = ViewBindings.findChildViewById(rootView, id);
      if (rankingJabatan == null) {
        break missingId;
      }

      id = R.id.ranking_nama;
      TextView rankingNama = ViewBindings.findChildViewById(rootView, id);
      if (rankingNama == null) {
        break missingId;
      }

      id = R.id.ranking_nip;
      TextView rankingNip = ViewBindings.findChildViewById(rootView, id);
      if (rankingNip == null) {
        break missingId;
      }

      id = R.id.ranking_total_aktifitasX;
      TextView rankingTotalAktifitasX = ViewBindings.findChildViewById(rootView, id);
      if (rankingTotalAktifitasX == null) {
        break missingId;
      }

      id = R.id.ranking_total_kehadiranX;
      TextView rankingTotalKehadiranX = ViewBindings.findChildViewById(rootView, id);
      if (rankingTotalKehadiranX == null) {
        break missingId;
      }

      id = R.id.ranking_total_point;
      TextView rankingTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (rankingTotalPoint == null) {
        break missingId;
      }

      id = R.id.ranking_urutan;
      TextView rankingUrutan = ViewBindings.findChildViewById(rootView, id);
      if (rankingUrutan == null) {
        break missingId;
      }

      // The first and third arguments are both the root, so rootView and lytParent end up as one
      // object.
      return new ItemRankingTerbaikBinding((MaterialRippleLayout) rootView, cardImage, lytParent,
          lytRankingUrutan, rankingImage, rankingJabatan, rankingNama, rankingNip,
          rankingTotalAktifitasX, rankingTotalKehadiranX, rankingTotalPoint, rankingUrutan);
    }
    // Example: if only ranking_total_point is missing, the first eight lookups pass, id is
    // R.id.ranking_total_point, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
