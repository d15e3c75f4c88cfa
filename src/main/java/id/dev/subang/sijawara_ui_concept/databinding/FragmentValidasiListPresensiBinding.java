/*
 * Binds the fragment_validasi_list_presensi layout. It is a LinearLayout root with five required
 * children: a no-data panel, a nested scroll container, a RecyclerView, a shimmer placeholder and
 * a no-data TextView. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves the children by ID in a fixed order and passes them to the private constructor. A
 * missing child stops binding with a NullPointerException that names it, so every field of a
 * returned binding refers to a real view.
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

public final class FragmentValidasiListPresensiBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; bind casts its input to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytNoDataVal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerValidasiPresensi;

  @NonNull
  public final ShimmerFrameLayout shimmerValidasiPresensi;

  @NonNull
  public final TextView tvNoDataPresensi;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private FragmentValidasiListPresensiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lytNoDataVal, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerValidasiPresensi,
      @NonNull ShimmerFrameLayout shimmerValidasiPresensi, @NonNull TextView tvNoDataPresensi) {
    this.rootView = rootView;
    this.lytNoDataVal = lytNoDataVal;
    this.nestedScrollView = nestedScrollView;
    this.recyclerValidasiPresensi = recyclerValidasiPresensi;
    this.shimmerValidasiPresensi = shimmerValidasiPresensi;
    this.tvNoDataPresensi = tvNoDataPresensi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiListPresensiBinding inflate(@NonNull LayoutInflater inflater) {
    // The variant without a parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiListPresensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validasi_list_presensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiListPresensiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view not found.
    // For example, a layout missing only tv_no_data_presensi gets through four lookups and exits
    // with that ID.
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

      id = R.id.recyclerValidasiPresensi;
      RecyclerView recyclerValidasiPresensi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValidasiPresensi == null) {
        break missingId;
      }

      id = R.id.shimmerValidasiPresensi;
      ShimmerFrameLayout shimmerValidasiPresensi = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValidasiPresensi == null) {
        break missingId;
      }

      id = R.id.tv_no_data_presensi;
      TextView tvNoDataPresensi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataPresensi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException here,
      // after all lookups have passed.
      return new FragmentValidasiListPresensiBinding((LinearLayout) rootView, lytNoDataVal,
          nestedScrollView, recyclerValidasiPresensi, shimmerValidasiPresensi, tvNoDataPresensi);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
