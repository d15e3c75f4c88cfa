/*
 * Binds the fragment_cuti layout, a RelativeLayout root holding one required RecyclerView. inflate
 * creates the tree and calls bind, which returns a binding only if that RecyclerView is found and
 * otherwise throws with its resource name.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentCutiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerKehadiranCuti;

  private FragmentCutiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerKehadiranCuti) {
    this.rootView = rootView;
    this.recyclerKehadiranCuti = recyclerKehadiranCuti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only supplies layout parameters, and a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cuti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutiBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported below.
    int id;
    missingId: {
      // This is the only lookup, so a missing-view exception from bind always names this ID.
      id = R.id.recyclerKehadiran_cuti;
      RecyclerView recyclerKehadiranCuti = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKehadiranCuti == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; otherwise a ClassCastException is
      // thrown here.
      return new FragmentCutiBinding((RelativeLayout) rootView, recyclerKehadiranCuti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
