/*
 * Binds the fragment_sakit layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up the three
 * required child views by id and fails at once if any is absent. Callers show getRoot and reach
 * the children through the public final fields.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentSakitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytNoData;

  @NonNull
  public final RecyclerView recyclerKehadiranSakit;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentSakitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout lytNoData,
      @NonNull RecyclerView recyclerKehadiranSakit, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.lytNoData = lytNoData;
    this.recyclerKehadiranSakit = recyclerKehadiranSakit;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSakitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The view is
    // added below only when asked, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sakit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSakitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still names the view that was not found. For example, a layout without shimmer ends
    // here with id equal to R.id.shimmer.
    missingId: {
      id = R.id.lyt_no_data;
      RelativeLayout lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }

      id = R.id.recyclerKehadiran_sakit;
      RecyclerView recyclerKehadiranSakit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKehadiranSakit == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSakitBinding((LinearLayout) rootView, lytNoData, recyclerKehadiranSakit,
          shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
