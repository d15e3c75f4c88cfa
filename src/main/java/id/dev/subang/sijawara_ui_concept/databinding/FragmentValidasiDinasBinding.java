/*
 * Binds the fragment_validasi_dinas layout, exposing its RelativeLayout root plus three required
 * children: a no-data panel, a RecyclerView and a shimmer placeholder. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the children in order and builds the
 * instance only when all three are present; otherwise it throws with the name of the first missing
 * ID.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentValidasiDinasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytNoDataAktf;

  @NonNull
  public final RecyclerView recyclerValidasiDinas;

  @NonNull
  public final ShimmerFrameLayout shimmerDinasLuarBawahan;

  /**
   * Reachable only through bind, which passes references it has already checked as non-null.
   */
  private FragmentValidasiDinasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytNoDataAktf, @NonNull RecyclerView recyclerValidasiDinas,
      @NonNull ShimmerFrameLayout shimmerDinasLuarBawahan) {
    this.rootView = rootView;
    this.lytNoDataAktf = lytNoDataAktf;
    this.recyclerValidasiDinas = recyclerValidasiDinas;
    this.shimmerDinasLuarBawahan = shimmerDinasLuarBawahan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiDinasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiDinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the view to parent by hand only when attachToParent is
    // true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_validasi_dinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiDinasBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was missing. For
    // example, a layout without recyclerValidasiDinas exits here with id equal to
    // R.id.recyclerValidasiDinas.
    missingId: {
      id = R.id.lyt_no_data_aktf;
      RelativeLayout lytNoDataAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataAktf == null) {
        break missingId;
      }

      id = R.id.recyclerValidasiDinas;
      RecyclerView recyclerValidasiDinas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValidasiDinas == null) {
        break missingId;
      }

      id = R.id.shimmerDinasLuarBawahan;
      ShimmerFrameLayout shimmerDinasLuarBawahan = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDinasLuarBawahan == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only views of that type.
      return new FragmentValidasiDinasBinding((RelativeLayout) rootView, lytNoDataAktf,
          recyclerValidasiDinas, shimmerDinasLuarBawahan);
    }
    // Converts the failed ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
