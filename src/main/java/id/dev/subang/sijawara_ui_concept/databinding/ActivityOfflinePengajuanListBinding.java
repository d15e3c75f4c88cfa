/*
 * Holds typed references to the activity_offline_pengajuan_list layout, whose root is a
 * CoordinatorLayout containing an app bar, a tab layout, a toolbar and a ViewPager. inflate
 * creates the tree and calls bind. bind finds four children by id, uses the root itself as
 * mainContent, and builds the instance through the private constructor. A missing child ends
 * binding with a NullPointerException that names its id.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityOfflinePengajuanListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayoutPengajuan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerPengajuan;

  /**
   * Receives the root twice, once as rootView and once as mainContent, both from the same cast
   * view.
   */
  private ActivityOfflinePengajuanListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tabLayoutPengajuan, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerPengajuan) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.tabLayoutPengajuan = tabLayoutPengajuan;
    this.toolbar = toolbar;
    this.viewPagerPengajuan = viewPagerPengajuan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePengajuanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePengajuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_offline_pengajuan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePengajuanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break exits with id set to the lookup that failed and goes straight to the throw. The
    // order is appbar, tab_layout_pengajuan, toolbar, then view_pager_pengajuan, so only the first
    // missing one is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This step needs no lookup and sets no id, since the root is taken as it is. The cast
      // throws ClassCastException at once if the root is not a CoordinatorLayout, before the
      // remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tab_layout_pengajuan;
      TabLayout tabLayoutPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPengajuan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_pengajuan;
      ViewPager viewPagerPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPengajuan == null) {
        break missingId;
      }

      // At this point all four looked-up views exist, and the root has already passed the cast
      // above.
      return new ActivityOfflinePengajuanListBinding((CoordinatorLayout) rootView, appbar,
          mainContent, tabLayoutPengajuan, toolbar, viewPagerPengajuan);
    }
    // If appbar is the view missing, the message ends in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
