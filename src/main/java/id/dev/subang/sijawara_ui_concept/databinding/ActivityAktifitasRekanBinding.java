/*
 * Holds typed references to the views of the activity_aktifitas_rekan layout, so callers can reach
 * them without findViewById or casts. An instance comes only from inflate or bind. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, then either returns a fully populated binding or throws with the first id it could not
 * find. Every field is final and is set once, in the private constructor.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityAktifitasRekanBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytNoData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerAktifitasRekan;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAktifitasRekanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lytNoData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerAktifitasRekan, @NonNull ShimmerFrameLayout shimmer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lytNoData = lytNoData;
    this.nestedScrollView = nestedScrollView;
    this.recyclerAktifitasRekan = recyclerAktifitasRekan;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAktifitasRekanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAktifitasRekanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type without adding the view; attaching by hand below keeps the returned view the
    // layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_aktifitas_rekan, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAktifitasRekanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if lyt_no_data and nested_scroll_view exist but recyclerAktifitasRekan does not,
    // the first two checks pass, id is left at R.id.recyclerAktifitasRekan, and the break skips
    // the return, so that id is the one reported; shimmer and toolbar are never looked up.
    missingId: {
      id = R.id.lyt_no_data;
      RelativeLayout lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerAktifitasRekan;
      RecyclerView recyclerAktifitasRekan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAktifitasRekan == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field is non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAktifitasRekanBinding((LinearLayout) rootView, lytNoData, nestedScrollView,
          recyclerAktifitasRekan, shimmer, toolbar);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
