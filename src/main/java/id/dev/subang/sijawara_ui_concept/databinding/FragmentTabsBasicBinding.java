/*
 * Binds the fragment_tabs_basic layout to typed fields for its five required child views, among
 * them a NestedScrollView and a MaterialRippleLayout. inflate creates the view tree and passes the
 * root to bind, which checks the ids in a fixed order and builds the binding only when all are
 * found. getRoot then returns the LinearLayout root for the caller to display.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentTabsBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputAktivitas;

  @NonNull
  public final MaterialRippleLayout lytTambahAktivitas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout validasiAktivitas;

  @NonNull
  public final LinearLayout validasiAktivitas2;

  private FragmentTabsBasicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputAktivitas, @NonNull MaterialRippleLayout lytTambahAktivitas,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout validasiAktivitas,
      @NonNull LinearLayout validasiAktivitas2) {
    this.rootView = rootView;
    this.inputAktivitas = inputAktivitas;
    this.lytTambahAktivitas = lytTambahAktivitas;
    this.nestedScrollView = nestedScrollView;
    this.validasiAktivitas = validasiAktivitas;
    this.validasiAktivitas2 = validasiAktivitas2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params without attaching. Attaching happens on
    // the next lines only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabs_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Callers that already hold an inflated view can call bind directly, and both paths end in the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order: inputAktivitas, lyt_tambahAktivitas, nested_scroll_view,
    // validasiAktivitas, validasiAktivitas2. Only the first missing id is reported, because the
    // break leaves the block with id still set to it. If both validasi views were absent, the
    // message would name validasiAktivitas alone.
    missingId: {
      id = R.id.inputAktivitas;
      LinearLayout inputAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (inputAktivitas == null) {
        break missingId;
      }

      id = R.id.lyt_tambahAktivitas;
      MaterialRippleLayout lytTambahAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (lytTambahAktivitas == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.validasiAktivitas;
      LinearLayout validasiAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas == null) {
        break missingId;
      }

      id = R.id.validasiAktivitas2;
      LinearLayout validasiAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (validasiAktivitas2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentTabsBasicBinding((LinearLayout) rootView, inputAktivitas,
          lytTambahAktivitas, nestedScrollView, validasiAktivitas, validasiAktivitas2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
