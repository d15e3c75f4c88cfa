/*
 * Binds the views of the activity_rekan_index layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. It builds the instance only when all
 * eleven are found, and otherwise throws a NullPointerException naming the first id it could not
 * find. The root must be a LinearLayout, because bind casts it.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityRekanIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RelativeLayout lytNoDataAktfIndex;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarIndex;

  @NonNull
  public final RecyclerView recyclerAktifitasRekanIndex;

  @NonNull
  public final ImageView rekanImage;

  @NonNull
  public final TextView rekanJabatan;

  @NonNull
  public final TextView rekanNama;

  @NonNull
  public final TextView rekanNip;

  @NonNull
  public final TextView rekanTotalMenit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is a
   * non-null view found under the same root.
   */
  private ActivityRekanIndexBinding(@NonNull LinearLayout rootView, @NonNull CardView cardImage,
      @NonNull RelativeLayout lytNoDataAktfIndex, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarIndex, @NonNull RecyclerView recyclerAktifitasRekanIndex,
      @NonNull ImageView rekanImage, @NonNull TextView rekanJabatan, @NonNull TextView rekanNama,
      @NonNull TextView rekanNip, @NonNull TextView rekanTotalMenit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.lytNoDataAktfIndex = lytNoDataAktfIndex;
    this.nestedScrollView = nestedScrollView;
    this.progressBarIndex = progressBarIndex;
    this.recyclerAktifitasRekanIndex = recyclerAktifitasRekanIndex;
    this.rekanImage = rekanImage;
    this.rekanJabatan = rekanJabatan;
    this.rekanNama = rekanNama;
    this.rekanNip = rekanNip;
    this.rekanTotalMenit = rekanTotalMenit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRekanIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no ViewGroup to build layout params from, so the root's own
    // layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRekanIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than parent, and bind receives the right view. The parent here only supplies layout
    // params; attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_rekan_index, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRekanIndexBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the labelled block
    // this variable still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.card_image;
      // The lookup result is cast to the declared local type. A view that exists under card_image
      // but is not a CardView throws ClassCastException here instead of reaching the null check.
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.lyt_no_data_aktf_index;
      RelativeLayout lytNoDataAktfIndex = ViewBindings.findChildViewById(rootView, id);
      // Example: if card_image is found but lyt_no_data_aktf_index is not, the break leaves id at
      // R.id.lyt_no_data_aktf_index, and the exception below names that id.
      if (lytNoDataAktfIndex == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_index;
      ProgressBar progressBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndex == null) {
        break missingId;
      }

      id = R.id.recyclerAktifitasRekanIndex;
      RecyclerView recyclerAktifitasRekanIndex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAktifitasRekanIndex == null) {
        break missingId;
      }

      id = R.id.rekan_image;
      ImageView rekanImage = ViewBindings.findChildViewById(rootView, id);
      if (rekanImage == null) {
        break missingId;
      }

      id = R.id.rekan_jabatan;
      TextView rekanJabatan = ViewBindings.findChildViewById(rootView, id);
      if (rekanJabatan == null) {
        break missingId;
      }

      id = R.id.rekan_nama;
      TextView rekanNama = ViewBindings.findChildViewById(rootView, id);
      if (rekanNama == null) {
        break missingId;
      }

      id = R.id.rekan_nip;
      TextView rekanNip = ViewBindings.findChildViewById(rootView, id);
      if (rekanNip == null) {
        break missingId;
      }

      id = R.id.rekan_total_menit;
      TextView rekanTotalMenit = ViewBindings.findChildViewById(rootView, id);
      if (rekanTotalMenit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRekanIndexBinding((LinearLayout) rootView, cardImage, lytNoDataAktfIndex,
          nestedScrollView, progressBarIndex, recyclerAktifitasRekanIndex, rekanImage,
          rekanJabatan, rekanNama, rekanNip, rekanTotalMenit, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
