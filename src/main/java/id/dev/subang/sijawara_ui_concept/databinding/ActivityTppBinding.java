/*
 * Gives typed access to nine child views of the TPP layout, including a RecyclerView and a
 * ShimmerFrameLayout from the Facebook Shimmer library. inflate builds the layout detached,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the ids in a fixed
 * order and stops at the first absent one with an exception naming it. Only then does it construct
 * the instance, whose final fields stay fixed for its life.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityTppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnPickMonth is typed as Button while unduhTpp is an AppCompatButton. If a widget type changes
   * in the layout, the matching field type here must change too, or bind fails at runtime.
   */
  @NonNull
  public final Button btnPickMonth;

  @NonNull
  public final TextView itemBulan;

  @NonNull
  public final TextView itemTkd;

  @NonNull
  public final LinearLayout lytTunkin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTppGroup;

  /**
   * Nothing in this class starts or stops the shimmer animation, so that is left to whoever holds
   * the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTunkin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton unduhTpp;

  private ActivityTppBinding(@NonNull LinearLayout rootView, @NonNull Button btnPickMonth,
      @NonNull TextView itemBulan, @NonNull TextView itemTkd, @NonNull LinearLayout lytTunkin,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvTppGroup,
      @NonNull ShimmerFrameLayout shimmerTunkin, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton unduhTpp) {
    this.rootView = rootView;
    this.btnPickMonth = btnPickMonth;
    this.itemBulan = itemBulan;
    this.itemTkd = itemTkd;
    this.lytTunkin = lytTunkin;
    this.nestedScrollView = nestedScrollView;
    this.rvTppGroup = rvTppGroup;
    this.shimmerTunkin = shimmerTunkin;
    this.toolbar = toolbar;
    this.unduhTpp = unduhTpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException. false
   * returns a detached root that the caller must place itself.
   */
  @NonNull
  public static ActivityTppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTppBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // When several ids are absent, the earliest one in this order is the one named, e.g.
    // btn_pick_month before unduh_tpp.
    missingId: {
      id = R.id.btn_pick_month;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. An
      // id that belongs to another widget class throws a ClassCastException here instead of
      // reaching the null check.
      Button btnPickMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPickMonth == null) {
        break missingId;
      }

      id = R.id.item_bulan;
      TextView itemBulan = ViewBindings.findChildViewById(rootView, id);
      if (itemBulan == null) {
        break missingId;
      }

      id = R.id.item_tkd;
      TextView itemTkd = ViewBindings.findChildViewById(rootView, id);
      if (itemTkd == null) {
        break missingId;
      }

      id = R.id.lyt_tunkin;
      LinearLayout lytTunkin = ViewBindings.findChildViewById(rootView, id);
      if (lytTunkin == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_tpp_group;
      RecyclerView rvTppGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvTppGroup == null) {
        break missingId;
      }

      id = R.id.shimmerTunkin;
      ShimmerFrameLayout shimmerTunkin = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTunkin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unduh_tpp;
      AppCompatButton unduhTpp = ViewBindings.findChildViewById(rootView, id);
      if (unduhTpp == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups succeeded. The root must be a
      // LinearLayout for this cast to pass.
      return new ActivityTppBinding((LinearLayout) rootView, btnPickMonth, itemBulan, itemTkd,
          lytTunkin, nestedScrollView, rvTppGroup, shimmerTunkin, toolbar, unduhTpp);
    }
    // The resource name makes the message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
