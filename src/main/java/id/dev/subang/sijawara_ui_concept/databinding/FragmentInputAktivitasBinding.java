/*
 * Binds the fragment_input_aktivitas layout, a LinearLayout root with five required views: two
 * Buttons, a RelativeLayout, a RecyclerView and a ShimmerFrameLayout. The inflate overloads
 * inflate the tree and pass it to bind. bind checks the five IDs in field order and throws on the
 * first one missing, naming it by resource name. A binding is constructed only after every lookup
 * succeeds, so its fields are never null. If the layout declares an unrelated class for one of
 * these IDs, a ClassCastException is thrown when that lookup result is assigned.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentInputAktivitasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDateMulai;

  @NonNull
  public final Button getAktfByDate;

  @NonNull
  public final RelativeLayout lytNoDataAktf;

  @NonNull
  public final RecyclerView recyclerTaskInput;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAktivitasSaya;

  private FragmentInputAktivitasBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDateMulai, @NonNull Button getAktfByDate,
      @NonNull RelativeLayout lytNoDataAktf, @NonNull RecyclerView recyclerTaskInput,
      @NonNull ShimmerFrameLayout shimmerAktivitasSaya) {
    this.rootView = rootView;
    this.btnDateMulai = btnDateMulai;
    this.getAktfByDate = getAktfByDate;
    this.lytNoDataAktf = lytNoDataAktf;
    this.recyclerTaskInput = recyclerTaskInput;
    this.shimmerAktivitasSaya = shimmerAktivitasSaya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputAktivitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputAktivitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_aktivitas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputAktivitasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_date_mulai;
      Button btnDateMulai = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMulai == null) {
        break missingId;
      }

      // Checked second; if btn_date_mulai is also missing, the exception names that one instead,
      // since the first failure leaves the block.
      id = R.id.getAktfByDate;
      Button getAktfByDate = ViewBindings.findChildViewById(rootView, id);
      if (getAktfByDate == null) {
        break missingId;
      }

      id = R.id.lyt_no_data_aktf;
      RelativeLayout lytNoDataAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataAktf == null) {
        break missingId;
      }

      id = R.id.recyclerTaskInput;
      RecyclerView recyclerTaskInput = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskInput == null) {
        break missingId;
      }

      id = R.id.shimmerAktivitasSaya;
      ShimmerFrameLayout shimmerAktivitasSaya = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAktivitasSaya == null) {
        break missingId;
      }

      // All five lookups passed, so each constructor argument is a found view; the root cast
      // requires a LinearLayout.
      return new FragmentInputAktivitasBinding((LinearLayout) rootView, btnDateMulai, getAktfByDate,
          lytNoDataAktf, recyclerTaskInput, shimmerAktivitasSaya);
    }
    // id holds the ID whose lookup returned null, and later lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
