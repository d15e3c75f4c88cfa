/*
 * Holds typed references to the views of the activity_offline_aktifitas_list layout: a
 * LinearLayout root with a scroll view, a RecyclerView and a toolbar. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id and creates the
 * instance through the private constructor. If any lookup finds nothing, it throws a
 * NullPointerException that names the missing id.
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

public final class ActivityOfflineAktifitasListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerOfflineAKtifitas;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field is set
   * once here.
   */
  private ActivityOfflineAktifitasListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerOfflineAKtifitas, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerOfflineAKtifitas = recyclerOfflineAKtifitas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAktifitasListBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument overload with no parent, so the root stays detached and
    // receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAktifitasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets parent still supply layout params for
    // the root, while the view is attached only when asked.
    View root = inflater.inflate(R.layout.activity_offline_aktifitas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAktifitasListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, a layout
    // without a toolbar reaches the throw with id equal to R.id.toolbar. Because lookups run in
    // this order, only the first of several missing views is reported.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerOfflineAKtifitas;
      RecyclerView recyclerOfflineAKtifitas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfflineAKtifitas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOfflineAktifitasListBinding((LinearLayout) rootView, nestedScrollView,
          recyclerOfflineAKtifitas, toolbar);
    }
    // getResourceName returns the full resource name in package:id/entry form, so the message ends
    // in something like id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
