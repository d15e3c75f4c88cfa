/*
 * Binds the activity_offline_absen_list layout, rooted in a LinearLayout, to three typed fields: a
 * scroll container, a RecyclerView and a Toolbar. Both inflate overloads hand their root to bind.
 * bind looks up the three children in order and throws on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityOfflineAbsenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * configure the list before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerInformasi;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOfflineAbsenListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerInformasi,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerInformasi = recyclerInformasi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAbsenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since that branch calls addView on
   * it.
   */
  @NonNull
  public static ActivityOfflineAbsenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_absen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAbsenListBinding bind(@NonNull View rootView) {
    // The first required view that is absent ends the lookup and is reported by name.
    int id;
    // id keeps the value of the latest lookup, so a break leaves it naming the absent view. For
    // example, a layout without recyclerInformasi exits with that id, and toolbar is never
    // searched.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerInformasi;
      RecyclerView recyclerInformasi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInformasi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast to LinearLayout is the one check
      // not made above.
      return new ActivityOfflineAbsenListBinding((LinearLayout) rootView, nestedScrollView,
          recyclerInformasi, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
