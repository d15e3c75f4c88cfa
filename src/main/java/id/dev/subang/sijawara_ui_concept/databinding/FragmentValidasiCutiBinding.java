/*
 * Binds the fragment_validasi_cuti layout. It is a LinearLayout root with five required children:
 * a no-data panel, a nested scroll container, a RecyclerView, a shimmer placeholder and a no-data
 * TextView. inflate builds the view tree and forwards its root to bind, which resolves each child
 * by ID before calling the private constructor. If any child is missing, binding stops with a
 * NullPointerException naming that ID, so a binding that is returned always holds non-null
 * references.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentValidasiCutiBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot. bind requires the view it is given to be of this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytNoDataVal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerValidasiCutiOnly;

  @NonNull
  public final ShimmerFrameLayout shimmerValidasiCuti;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so the only way in is through bind, which guarantees that every argument was found.
   */
  private FragmentValidasiCutiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lytNoDataVal, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerValidasiCutiOnly,
      @NonNull ShimmerFrameLayout shimmerValidasiCuti, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lytNoDataVal = lytNoDataVal;
    this.nestedScrollView = nestedScrollView;
    this.recyclerValidasiCutiOnly = recyclerValidasiCutiOnly;
    this.shimmerValidasiCuti = shimmerValidasiCuti;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiCutiBinding inflate(@NonNull LayoutInflater inflater) {
    // The variant without a parent: no container for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiCutiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens below, and
    // only when asked for, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_validasi_cuti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiCutiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing ID decides the message. If both the
    // scroll view and the TextView were absent, the exception would name nested_scroll_view.
    missingId: {
      id = R.id.lyt_no_data_val;
      RelativeLayout lytNoDataVal = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataVal == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerValidasiCutiOnly;
      RecyclerView recyclerValidasiCutiOnly = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValidasiCutiOnly == null) {
        break missingId;
      }

      id = R.id.shimmerValidasiCuti;
      ShimmerFrameLayout shimmerValidasiCuti = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValidasiCuti == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentValidasiCutiBinding((LinearLayout) rootView, lytNoDataVal, nestedScrollView,
          recyclerValidasiCutiOnly, shimmerValidasiCuti, tvNoData);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
