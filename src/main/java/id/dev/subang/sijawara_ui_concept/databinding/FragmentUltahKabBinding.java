/*
 * Binds the fragment_ultah_kab layout, a RelativeLayout root with one required RecyclerView.
 * inflate creates the views and passes the root to bind. bind returns the binding only when
 * recyclerUltah_kab is found and otherwise throws with that id's name.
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

public final class FragmentUltahKabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerUltahKab;

  private FragmentUltahKabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerUltahKab) {
    this.rootView = rootView;
    this.recyclerUltahKab = recyclerUltahKab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUltahKabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUltahKabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params. The root is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ultah_kab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUltahKabBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the constructor, and id still holds
    // R.id.recyclerUltah_kab for the message below.
    missingId: {
      id = R.id.recyclerUltah_kab;
      RecyclerView recyclerUltahKab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUltahKab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentUltahKabBinding((RelativeLayout) rootView, recyclerUltahKab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
