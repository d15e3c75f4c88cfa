/*
 * Holds typed references to the views of the activity_pengajuan_list layout: a CoordinatorLayout
 * root with an app bar, a toolbar, a tab layout and a view pager. Both inflate methods end in
 * bind, and bind can also take a root that is already inflated. bind looks up each required child
 * and builds the binding only when every lookup succeeds. A missing view stops binding with a
 * NullPointerException that names it, so a returned binding never holds a null field.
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

public final class ActivityPengajuanListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayoutPengajuan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerPengajuan;

  private ActivityPengajuanListBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPengajuanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengajuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately lets the parent shape the
    // layout params while attachToParent alone decides attachment; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pengajuan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengajuanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the resource id before its lookup, so a break leaves id naming the first
    // absent view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // mainContent is the root itself, cast rather than looked up, so it and getRoot() are the
      // same object; a root of another type fails here with ClassCastException.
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

      return new ActivityPengajuanListBinding((CoordinatorLayout) rootView, appbar, mainContent,
          tabLayoutPengajuan, toolbar, viewPagerPengajuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
