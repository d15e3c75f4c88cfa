/*
 * Binds the activity_berita_detail layout, a CoordinatorLayout root with a toolbar, a scroll
 * container, an image and three text views, to final typed fields. inflate creates the tree and
 * calls bind on its root. bind looks up the six children by id in a fixed order, returns only a
 * complete binding, and otherwise throws naming the first id it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityBeritaDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CoordinatorLayout, so that must stay the
   * layout's root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView beritaDetailDesk;

  /**
   * The only ImageView here; the three other content children are TextViews, so a layout change to
   * this element's type makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView beritaDetailImg;

  @NonNull
  public final TextView beritaDetailTgl;

  @NonNull
  public final TextView beritaDetailTitle;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Text parameters share the TextView type, so their order must match the call in bind; a swap
   * would compile but mislabel the fields.
   */
  private ActivityBeritaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView beritaDetailDesk, @NonNull ImageView beritaDetailImg,
      @NonNull TextView beritaDetailTgl, @NonNull TextView beritaDetailTitle,
      @NonNull NestedScrollView nestedContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.beritaDetailDesk = beritaDetailDesk;
    this.beritaDetailImg = beritaDetailImg;
    this.beritaDetailTgl = beritaDetailTgl;
    this.beritaDetailTitle = beritaDetailTitle;
    this.nestedContent = nestedContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeritaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeritaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; passing parent still gives it
    // layout params of the parent's kind.
    View root = inflater.inflate(R.layout.activity_berita_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeritaDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if berita_detail_desk and berita_detail_img exist but berita_detail_tgl is missing,
    // id holds the tgl id at the break, and that is the name reported; title, content and toolbar
    // are not checked.
    missingId: {
      id = R.id.berita_detail_desk;
      TextView beritaDetailDesk = ViewBindings.findChildViewById(rootView, id);
      if (beritaDetailDesk == null) {
        break missingId;
      }

      id = R.id.berita_detail_img;
      ImageView beritaDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (beritaDetailImg == null) {
        break missingId;
      }

      id = R.id.berita_detail_tgl;
      TextView beritaDetailTgl = ViewBindings.findChildViewById(rootView, id);
      if (beritaDetailTgl == null) {
        break missingId;
      }

      id = R.id.berita_detail_title;
      TextView beritaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (beritaDetailTitle == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six children were found, which backs every field's @NonNull.
      return new ActivityBeritaDetailBinding((CoordinatorLayout) rootView, beritaDetailDesk,
          beritaDetailImg, beritaDetailTgl, beritaDetailTitle, nestedContent, toolbar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
