/*
 * Maps the activity_pengumuman_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * The fields cover a nested scroll view, an HtmlTextView, an image view, two text views and a
 * toolbar. Both inflate methods funnel into bind, which callers can also use directly on an
 * existing root. bind finds the six children in a fixed order and constructs the binding only
 * after all of them are present. The first missing child aborts binding with a
 * NullPointerException carrying its resource name.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityPengumumanDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Typed as the htmltextview library's HtmlTextView rather than a plain TextView, so the view at
   * pengumuman_detail_desk must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView pengumumanDetailDesk;

  @NonNull
  public final ImageView pengumumanDetailImg;

  @NonNull
  public final TextView pengumumanDetailTgl;

  @NonNull
  public final TextView pengumumanDetailTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPengumumanDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedContent, @NonNull HtmlTextView pengumumanDetailDesk,
      @NonNull ImageView pengumumanDetailImg, @NonNull TextView pengumumanDetailTgl,
      @NonNull TextView pengumumanDetailTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedContent = nestedContent;
    this.pengumumanDetailDesk = pengumumanDetailDesk;
    this.pengumumanDetailImg = pengumumanDetailImg;
    this.pengumumanDetailTgl = pengumumanDetailTgl;
    this.pengumumanDetailTitle = pengumumanDetailTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengumumanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengumumanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not requested from inflate, so the layout root comes back here instead of the
    // parent, and attachToParent controls the separate addView call.
    View root = inflater.inflate(R.layout.activity_pengumuman_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengumumanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so when a break leaves this block, id identifies
    // exactly which view could not be found.
    missingId: {
      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.pengumuman_detail_desk;
      HtmlTextView pengumumanDetailDesk = ViewBindings.findChildViewById(rootView, id);
      if (pengumumanDetailDesk == null) {
        break missingId;
      }

      id = R.id.pengumuman_detail_img;
      ImageView pengumumanDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (pengumumanDetailImg == null) {
        break missingId;
      }

      id = R.id.pengumuman_detail_tgl;
      TextView pengumumanDetailTgl = ViewBindings.findChildViewById(rootView, id);
      if (pengumumanDetailTgl == null) {
        break missingId;
      }

      id = R.id.pengumuman_detail_title;
      TextView pengumumanDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (pengumumanDetailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned views; the root must be a
      // CoordinatorLayout for this cast to succeed.
      return new ActivityPengumumanDetailBinding((CoordinatorLayout) rootView, nestedContent,
          pengumumanDetailDesk, pengumumanDetailImg, pengumumanDetailTgl, pengumumanDetailTitle,
          toolbar);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/toolbar,
    // so the failure points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
