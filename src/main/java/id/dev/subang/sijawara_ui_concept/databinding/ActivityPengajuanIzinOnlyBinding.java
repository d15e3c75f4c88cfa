/*
 * Gives typed access to the six child views of the activity_pengajuan_izin_only layout, including
 * a RecyclerView and a ShimmerFrameLayout, under a LinearLayout root. inflate creates the tree and
 * passes its top view to bind, which either returns a binding holding every view or throws
 * NullPointerException naming the first absent ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityPengajuanIzinOnlyBinding implements ViewBinding {
  /**
   * Holds the top view given to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytNoDataAktf;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerPengajuanIzinOnly;

  @NonNull
  public final ShimmerFrameLayout shimmerPengajuanIzinOnly;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind calls it only after all six lookups have returned non-null.
   */
  private ActivityPengajuanIzinOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lytNoDataAktf, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerPengajuanIzinOnly,
      @NonNull ShimmerFrameLayout shimmerPengajuanIzinOnly, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lytNoDataAktf = lytNoDataAktf;
    this.nestedScrollView = nestedScrollView;
    this.recyclerPengajuanIzinOnly = recyclerPengajuanIzinOnly;
    this.shimmerPengajuanIzinOnly = shimmerPengajuanIzinOnly;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengajuanIzinOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanIzinOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's top view. With true, the parent would be
    // returned and searched instead.
    View root = inflater.inflate(R.layout.activity_pengajuan_izin_only, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind tries the IDs in order, from lyt_no_data_aktf to tv_no_data, and stops at the first null.
   * For example, if lyt_no_data_aktf and nested_scroll_view resolve but recyclerPengajuanIzinOnly
   * does not, the exception names recyclerPengajuanIzinOnly and the last three are never tried.
   */
  @NonNull
  public static ActivityPengajuanIzinOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw, so the code after this block runs only on
    // a failed lookup.
    missingId: {
      id = R.id.lyt_no_data_aktf;
      RelativeLayout lytNoDataAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataAktf == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerPengajuanIzinOnly;
      RecyclerView recyclerPengajuanIzinOnly = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPengajuanIzinOnly == null) {
        break missingId;
      }

      id = R.id.shimmerPengajuanIzinOnly;
      // The view under this ID must be a ShimmerFrameLayout. Any other type fails with
      // ClassCastException when the generic result is assigned.
      ShimmerFrameLayout shimmerPengajuanIzinOnly = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPengajuanIzinOnly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The top view given to bind must be a LinearLayout for this cast to succeed.
      return new ActivityPengajuanIzinOnlyBinding((LinearLayout) rootView, lytNoDataAktf,
          nestedScrollView, recyclerPengajuanIzinOnly, shimmerPengajuanIzinOnly, toolbar, tvNoData);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
