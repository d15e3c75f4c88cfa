/*
 * Wraps the fragment_validasi_cuti2 layout and exposes only its root FrameLayout, because no child
 * views are looked up. The inflate overloads inflate the layout and hand its root to bind, which
 * checks the root for null and casts it.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentValidasiCuti2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentValidasiCuti2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiCuti2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiCuti2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and adds it to parent only on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validasi_cuti2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiCuti2Binding bind(@NonNull View rootView) {
    // The null check is explicit because there are no child lookups that would fail first. The
    // cast below then requires a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentValidasiCuti2Binding((FrameLayout) rootView);
  }
}
