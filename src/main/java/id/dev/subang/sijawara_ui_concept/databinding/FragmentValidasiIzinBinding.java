/*
 * Binds the fragment_validasi_izin layout, exposing its RelativeLayout root and three required
 * children: a no-data panel, a RecyclerView and a shimmer container resolved from
 * R.id.shimmerValidasiCuti. Callers go through inflate, which inflates the layout and delegates to
 * bind, or call bind directly. bind checks each child in order and throws on the first one it
 * cannot find, so a binding that is returned has no null fields.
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

public final class FragmentValidasiIzinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytNoDataAktf;

  @NonNull
  public final RecyclerView recyclerValidasiIzin;

  /**
   * Filled from the view with ID shimmerValidasiCuti in this layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerValidasiCuti;

  /**
   * Private; bind is the only caller, and only after all three lookups succeed.
   */
  private FragmentValidasiIzinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytNoDataAktf, @NonNull RecyclerView recyclerValidasiIzin,
      @NonNull ShimmerFrameLayout shimmerValidasiCuti) {
    this.rootView = rootView;
    this.lytNoDataAktf = lytNoDataAktf;
    this.recyclerValidasiIzin = recyclerValidasiIzin;
    this.shimmerValidasiCuti = shimmerValidasiCuti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiIzinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiIzinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validasi_izin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiIzinBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID in the order lyt_no_data_aktf, recyclerValidasiIzin,
    // shimmerValidasiCuti ends the block, and id is left pointing at that view.
    missingId: {
      id = R.id.lyt_no_data_aktf;
      RelativeLayout lytNoDataAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataAktf == null) {
        break missingId;
      }

      id = R.id.recyclerValidasiIzin;
      RecyclerView recyclerValidasiIzin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValidasiIzin == null) {
        break missingId;
      }

      id = R.id.shimmerValidasiCuti;
      ShimmerFrameLayout shimmerValidasiCuti = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValidasiCuti == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after every child was found.
      return new FragmentValidasiIzinBinding((RelativeLayout) rootView, lytNoDataAktf,
          recyclerValidasiIzin, shimmerValidasiCuti);
    }
    // Looks up the readable name of the failed ID to use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
