/*
 * Binds the views of the activity_task layout under a CoordinatorLayout root: an app bar, a tab
 * layout, a view pager, a toolbar, four floating action buttons, two LinearLayouts and a plain
 * View. inflate hands the inflated root to bind. bind looks each child up by id, stops at the
 * first missing one and throws a NullPointerException naming it. mainContent is never looked up;
 * it is the root itself, so it and getRoot return the same object.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed only as View, so callers need a cast to use anything specific to a subclass.
   */
  @NonNull
  public final View backDrop;

  @NonNull
  public final FloatingActionButton fabLkh1;

  @NonNull
  public final FloatingActionButton fabLkh2;

  @NonNull
  public final FloatingActionButton fabUnduhLkh;

  @NonNull
  public final FloatingActionButton fabUnduhLkhX;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytMic;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTaskBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View backDrop, @NonNull FloatingActionButton fabLkh1,
      @NonNull FloatingActionButton fabLkh2, @NonNull FloatingActionButton fabUnduhLkh,
      @NonNull FloatingActionButton fabUnduhLkhX, @NonNull LinearLayout lytCall,
      @NonNull LinearLayout lytMic, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backDrop = backDrop;
    this.fabLkh1 = fabLkh1;
    this.fabLkh2 = fabLkh2;
    this.fabUnduhLkh = fabUnduhLkh;
    this.fabUnduhLkhX = fabUnduhLkhX;
    this.lytCall = lytCall;
    this.lytMic = lytMic;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_drop;
      View backDrop = ViewBindings.findChildViewById(rootView, id);
      if (backDrop == null) {
        break missingId;
      }

      id = R.id.fab_lkh_1;
      FloatingActionButton fabLkh1 = ViewBindings.findChildViewById(rootView, id);
      if (fabLkh1 == null) {
        break missingId;
      }

      id = R.id.fab_lkh_2;
      FloatingActionButton fabLkh2 = ViewBindings.findChildViewById(rootView, id);
      if (fabLkh2 == null) {
        break missingId;
      }

      id = R.id.fab_unduh_lkh;
      FloatingActionButton fabUnduhLkh = ViewBindings.findChildViewById(rootView, id);
      if (fabUnduhLkh == null) {
        break missingId;
      }

      id = R.id.fab_unduh_lkhX;
      FloatingActionButton fabUnduhLkhX = ViewBindings.findChildViewById(rootView, id);
      if (fabUnduhLkhX == null) {
        break missingId;
      }

      id = R.id.lyt_call;
      LinearLayout lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lyt_mic;
      LinearLayout lytMic = ViewBindings.findChildViewById(rootView, id);
      if (lytMic == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root is taken by casting
      // instead. This step cannot produce null. It can only throw ClassCastException, and since it
      // runs before the tab_layout lookup, a wrong root type fails here even if later views are
      // also missing.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainContent.
      return new ActivityTaskBinding((CoordinatorLayout) rootView, appbar, backDrop, fabLkh1,
          fabLkh2, fabUnduhLkh, fabUnduhLkhX, lytCall, lytMic, mainContent, tabLayout, toolbar,
          viewPager);
    }
    // Example: if fab_unduh_lkhX is absent, the six earlier lookups pass, id holds
    // R.id.fab_unduh_lkhX, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
