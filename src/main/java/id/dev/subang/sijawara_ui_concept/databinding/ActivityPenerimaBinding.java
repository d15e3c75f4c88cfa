/*
 * Binds the activity_penerima layout, whose root is a CoordinatorLayout, to eleven typed, final
 * fields. Some are image and text views, and others are the containers around them: app bar,
 * collapsing toolbar, card and scroll view. inflate builds the layout and passes its root to bind,
 * or bind is called directly on an existing tree. bind either returns an instance in which every
 * field is set, or throws a NullPointerException naming the first id it could not find.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * Each field is final and assigned once from bind's lookups, so the instance always reflects the
 * tree it was built from.
 */
public final class ActivityPenerimaBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final ImageView notifGambar;

  @NonNull
  public final TextView notifJudul;

  @NonNull
  public final TextView notifKet;

  @NonNull
  public final TextView notifWaktu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can be created only by bind after all eleven views have been found.
   */
  private ActivityPenerimaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView image,
      @NonNull ImageView imageHeader, @NonNull NestedScrollView nestedContent,
      @NonNull ImageView notifGambar, @NonNull TextView notifJudul, @NonNull TextView notifKet,
      @NonNull TextView notifWaktu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardImage = cardImage;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.imageHeader = imageHeader;
    this.nestedContent = nestedContent;
    this.notifGambar = notifGambar;
    this.notifJudul = notifJudul;
    this.notifKet = notifKet;
    this.notifWaktu = notifWaktu;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to bind, narrowed from View to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root's layout params unresolved until
   * the caller places it.
   */
  @NonNull
  public static ActivityPenerimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPenerimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CoordinatorLayout root rather than the
    // parent, which bind needs; attaching happens separately.
    View root = inflater.inflate(R.layout.activity_penerima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block is exited by the first lookup that returns null, skipping the return so that
   * control reaches the exception with id set to the missing view.
   */
  @NonNull
  public static ActivityPenerimaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is assigned before each one; if several views are
    // missing, only the first in this order is named.
    missingId: {
      id = R.id.app_bar_layout;
      // Assigning the generic result to an AppBarLayout local means a view of another class under
      // this id throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.notif_gambar;
      ImageView notifGambar = ViewBindings.findChildViewById(rootView, id);
      if (notifGambar == null) {
        break missingId;
      }

      id = R.id.notif_judul;
      TextView notifJudul = ViewBindings.findChildViewById(rootView, id);
      if (notifJudul == null) {
        break missingId;
      }

      id = R.id.notif_ket;
      TextView notifKet = ViewBindings.findChildViewById(rootView, id);
      if (notifKet == null) {
        break missingId;
      }

      id = R.id.notif_waktu;
      TextView notifWaktu = ViewBindings.findChildViewById(rootView, id);
      if (notifWaktu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all eleven lookups are non-null; the cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new ActivityPenerimaBinding((CoordinatorLayout) rootView, appBarLayout, cardImage,
          collapsingToolbar, image, imageHeader, nestedContent, notifGambar, notifJudul, notifKet,
          notifWaktu, toolbar);
    }
    // Resolves the numeric id to its package:type/entry name; throws Resources.NotFoundException
    // if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
