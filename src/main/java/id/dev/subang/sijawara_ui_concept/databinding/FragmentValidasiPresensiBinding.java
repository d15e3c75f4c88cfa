/*
 * Wraps the fragment_validasi_presensi layout and exposes only its ConstraintLayout root, because
 * no children are looked up. The inflate overloads inflate the layout and pass the root to bind,
 * which rejects null and casts the view.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentValidasiPresensiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentValidasiPresensiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiPresensiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiPresensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_validasi_presensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiPresensiBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail first, so null is rejected explicitly.
    // The cast below then requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentValidasiPresensiBinding((ConstraintLayout) rootView);
  }
}
