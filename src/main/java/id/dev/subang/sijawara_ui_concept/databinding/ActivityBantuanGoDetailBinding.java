/*
 * Binds the activity_bantuan_go_detail layout, whose root is a CoordinatorLayout, to five final
 * typed child fields. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by id in order and returns a complete binding, or throws with the resource name of
 * the first child it could not find. The fields include both a plain TextView and an HtmlTextView
 * from the htmltextview library, and both must exist in the layout.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityBantuanGoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CoordinatorLayout, so the layout must keep
   * that root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bantuanDetailBantuan;

  /**
   * Typed HtmlTextView, so the layout element with this id must be that class or a subclass, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView bantuanDetailBantuanHtml;

  @NonNull
  public final TextView bantuanDetailTitle;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBantuanGoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bantuanDetailBantuan,
      @NonNull HtmlTextView bantuanDetailBantuanHtml, @NonNull TextView bantuanDetailTitle,
      @NonNull NestedScrollView nestedContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bantuanDetailBantuan = bantuanDetailBantuan;
    this.bantuanDetailBantuanHtml = bantuanDetailBantuanHtml;
    this.bantuanDetailTitle = bantuanDetailTitle;
    this.nestedContent = nestedContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBantuanGoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBantuanGoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not parent, which is
    // what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_bantuan_go_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBantuanGoDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if bantuan_detail_bantuan is found but bantuan_detail_bantuan_html is missing, id
    // holds the html id at the break, so that name goes into the exception and the title, content
    // and toolbar lookups never run.
    missingId: {
      id = R.id.bantuan_detail_bantuan;
      TextView bantuanDetailBantuan = ViewBindings.findChildViewById(rootView, id);
      if (bantuanDetailBantuan == null) {
        break missingId;
      }

      id = R.id.bantuan_detail_bantuan_html;
      HtmlTextView bantuanDetailBantuanHtml = ViewBindings.findChildViewById(rootView, id);
      if (bantuanDetailBantuanHtml == null) {
        break missingId;
      }

      id = R.id.bantuan_detail_title;
      TextView bantuanDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bantuanDetailTitle == null) {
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

      // Reached only when all five children were found, so none of the stored fields is null.
      return new ActivityBantuanGoDetailBinding((CoordinatorLayout) rootView, bantuanDetailBantuan,
          bantuanDetailBantuanHtml, bantuanDetailTitle, nestedContent, toolbar);
    }
    // Converts the numeric id to its resource name, so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
