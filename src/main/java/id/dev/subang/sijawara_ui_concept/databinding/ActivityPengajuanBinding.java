/*
 * Binds the activity_pengajuan layout, a LinearLayout root, to four typed children: two
 * LinearLayout sections, a scroll view and a toolbar. inflate builds the layout and passes it to
 * bind, which throws a NullPointerException naming the first child id it cannot find.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * Final fields set once by the private constructor, so an instance always refers to the tree given
 * to bind.
 */
public final class ActivityPengajuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dinasLuar;

  @NonNull
  public final LinearLayout izin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPengajuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dinasLuar, @NonNull LinearLayout izin,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dinasLuar = dinasLuar;
    this.izin = izin;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the layout is inflated unattached so that
   * bind receives the layout root, not the parent.
   */
  @NonNull
  public static ActivityPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengajuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child in the
    // order dinasLuar, izin, nestedScrollView, toolbar.
    missingId: {
      id = R.id.dinasLuar;
      LinearLayout dinasLuar = ViewBindings.findChildViewById(rootView, id);
      if (dinasLuar == null) {
        break missingId;
      }

      id = R.id.izin;
      LinearLayout izin = ViewBindings.findChildViewById(rootView, id);
      if (izin == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; a root of another
      // type is never accepted.
      return new ActivityPengajuanBinding((LinearLayout) rootView, dinasLuar, izin,
          nestedScrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
