/*
 * Wraps the cek layout, which has no child views bound here, so the binding holds only its
 * LinearLayout root. bind does no lookups: it rejects a null view and casts anything else.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.dev.subang.sijawara_ui_concept.R;

public final class CekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attach so that the inflater returns the root itself; addView attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CekBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else touches rootView before the cast, and casting null
    // succeeds, so a null would otherwise produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new CekBinding((LinearLayout) rootView);
  }
}
