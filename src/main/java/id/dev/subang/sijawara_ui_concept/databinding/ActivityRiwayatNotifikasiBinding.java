/*
 * Binds the three required views of the activity_riwayat_notifikasi layout to typed fields under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up nested_scroll_view,
 * recyclerRiwayatNotif and toolbar in that order, and throws a NullPointerException naming the
 * first one absent.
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

public final class ActivityRiwayatNotifikasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerRiwayatNotif;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRiwayatNotifikasiBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerRiwayatNotif,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerRiwayatNotif = recyclerRiwayatNotif;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is what reaches bind. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_riwayat_notifikasi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatNotifikasiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. Example: if nested_scroll_view is found but
    // recyclerRiwayatNotif is not, the break leaves id at R.id.recyclerRiwayatNotif, and the
    // message names it.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerRiwayatNotif;
      RecyclerView recyclerRiwayatNotif = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRiwayatNotif == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRiwayatNotifikasiBinding((LinearLayout) rootView, nestedScrollView,
          recyclerRiwayatNotif, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
