/*
 * Binds the activity_dashboard layout to public final fields: a RelativeLayout root holding four
 * circular progress bars, fifteen text views, a NestedScrollView and a Toolbar. inflate parses the
 * layout and hands the root to bind. bind looks up each child by id in a fixed sequence and stops
 * at the first absent one, throwing with that id's resource name. Only when all twenty-one lookups
 * succeed does it call the private constructor, which stores each view in the field at the same
 * position.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbarAbsen;

  @NonNull
  public final ProgressBar circularProgressbarIzin;

  @NonNull
  public final ProgressBar circularProgressbarTelat;

  @NonNull
  public final ProgressBar circularProgressbarTepat;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView periodeBulan;

  @NonNull
  public final TextView textAbsen;

  @NonNull
  public final TextView textAktivitasBulan;

  @NonNull
  public final TextView textAktivitasMinggu;

  @NonNull
  public final TextView textDitolakBulan;

  @NonNull
  public final TextView textDitolakMinggu;

  @NonNull
  public final TextView textIzin;

  @NonNull
  public final TextView textPendingBulan;

  @NonNull
  public final TextView textPendingMinggu;

  @NonNull
  public final TextView textTelat;

  @NonNull
  public final TextView textTepat;

  @NonNull
  public final TextView textTervalidasiBulan;

  @NonNull
  public final TextView textTervalidasiMinggu;

  @NonNull
  public final TextView textTotalMenitBulan;

  @NonNull
  public final TextView textTotalMenitMinggu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and fifteen of them share the TextView type. Passing two of them in
   * swapped order would still compile, yet each field would point at the other's widget. Keep this
   * parameter list, the assignments and the call in bind in the same order.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbarAbsen,
      @NonNull ProgressBar circularProgressbarIzin,
      @NonNull ProgressBar circularProgressbarTelat,
      @NonNull ProgressBar circularProgressbarTepat,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView periodeBulan,
      @NonNull TextView textAbsen, @NonNull TextView textAktivitasBulan,
      @NonNull TextView textAktivitasMinggu, @NonNull TextView textDitolakBulan,
      @NonNull TextView textDitolakMinggu, @NonNull TextView textIzin,
      @NonNull TextView textPendingBulan, @NonNull TextView textPendingMinggu,
      @NonNull TextView textTelat, @NonNull TextView textTepat,
      @NonNull TextView textTervalidasiBulan, @NonNull TextView textTervalidasiMinggu,
      @NonNull TextView textTotalMenitBulan, @NonNull TextView textTotalMenitMinggu,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.circularProgressbarAbsen = circularProgressbarAbsen;
    this.circularProgressbarIzin = circularProgressbarIzin;
    this.circularProgressbarTelat = circularProgressbarTelat;
    this.circularProgressbarTepat = circularProgressbarTepat;
    this.nestedScrollView = nestedScrollView;
    this.periodeBulan = periodeBulan;
    this.textAbsen = textAbsen;
    this.textAktivitasBulan = textAktivitasBulan;
    this.textAktivitasMinggu = textAktivitasMinggu;
    this.textDitolakBulan = textDitolakBulan;
    this.textDitolakMinggu = textDitolakMinggu;
    this.textIzin = textIzin;
    this.textPendingBulan = textPendingBulan;
    this.textPendingMinggu = textPendingMinggu;
    this.textTelat = textTelat;
    this.textTepat = textTepat;
    this.textTervalidasiBulan = textTervalidasiBulan;
    this.textTervalidasiMinggu = textTervalidasiMinggu;
    this.textTotalMenitBulan = textTotalMenitBulan;
    this.textTotalMenitMinggu = textTotalMenitMinggu;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that bind received, narrowed to RelativeLayout by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from a container.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false even when attaching is wanted. The parent only supplies
    // layout params here, and the explicit addView below performs the attach. As a result the root
    // handed to bind is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the failing constant.
    missingId: {
      // Lookups run in this fixed order, which decides the reported id when several views are
      // absent. For example, if both circularProgressbarIzin and textTepat are missing, the block
      // breaks at the Izin lookup and only that name is reported.
      id = R.id.circularProgressbarAbsen;
      ProgressBar circularProgressbarAbsen = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarAbsen == null) {
        break missingId;
      }

      id = R.id.circularProgressbarIzin;
      ProgressBar circularProgressbarIzin = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarIzin == null) {
        break missingId;
      }

      id = R.id.circularProgressbarTelat;
      ProgressBar circularProgressbarTelat = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarTelat == null) {
        break missingId;
      }

      id = R.id.circularProgressbarTepat;
      ProgressBar circularProgressbarTepat = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarTepat == null) {
        break missingId;
      }

      // The id is nested_scroll_view in snake_case while the field is nestedScrollView; the two
      // are tied only by this lookup.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.periodeBulan;
      TextView periodeBulan = ViewBindings.findChildViewById(rootView, id);
      if (periodeBulan == null) {
        break missingId;
      }

      id = R.id.textAbsen;
      TextView textAbsen = ViewBindings.findChildViewById(rootView, id);
      if (textAbsen == null) {
        break missingId;
      }

      id = R.id.textAktivitasBulan;
      TextView textAktivitasBulan = ViewBindings.findChildViewById(rootView, id);
      if (textAktivitasBulan == null) {
        break missingId;
      }

      id = R.id.textAktivitasMinggu;
      TextView textAktivitasMinggu = ViewBindings.findChildViewById(rootView, id);
      if (textAktivitasMinggu == null) {
        break missingId;
      }

      id = R.id.textDitolakBulan;
      TextView textDitolakBulan = ViewBindings.findChildViewById(rootView, id);
      if (textDitolakBulan == null) {
        break missingId;
      }

      id = R.id.textDitolakMinggu;
      TextView textDitolakMinggu = ViewBindings.findChildViewById(rootView, id);
      if (textDitolakMinggu == null) {
        break missingId;
      }

      id = R.id.textIzin;
      TextView textIzin = ViewBindings.findChildViewById(rootView, id);
      if (textIzin == null) {
        break missingId;
      }

      id = R.id.textPendingBulan;
      TextView textPendingBulan = ViewBindings.findChildViewById(rootView, id);
      if (textPendingBulan == null) {
        break missingId;
      }

      id = R.id.textPendingMinggu;
      TextView textPendingMinggu = ViewBindings.findChildViewById(rootView, id);
      if (textPendingMinggu == null) {
        break missingId;
      }

      id = R.id.textTelat;
      TextView textTelat = ViewBindings.findChildViewById(rootView, id);
      if (textTelat == null) {
        break missingId;
      }

      id = R.id.textTepat;
      TextView textTepat = ViewBindings.findChildViewById(rootView, id);
      if (textTepat == null) {
        break missingId;
      }

      id = R.id.textTervalidasiBulan;
      TextView textTervalidasiBulan = ViewBindings.findChildViewById(rootView, id);
      if (textTervalidasiBulan == null) {
        break missingId;
      }

      id = R.id.textTervalidasiMinggu;
      TextView textTervalidasiMinggu = ViewBindings.findChildViewById(rootView, id);
      if (textTervalidasiMinggu == null) {
        break missingId;
      }

      id = R.id.textTotalMenitBulan;
      TextView textTotalMenitBulan = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMenitBulan == null) {
        break missingId;
      }

      id = R.id.textTotalMenitMinggu;
      TextView textTotalMenitMinggu = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMenitMinggu == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-one references are
      // non-null, which is what the NonNull field annotations rely on.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException rather than in the lookups.
      return new ActivityDashboardBinding((RelativeLayout) rootView, circularProgressbarAbsen,
          circularProgressbarIzin, circularProgressbarTelat, circularProgressbarTepat,
          nestedScrollView, periodeBulan, textAbsen, textAktivitasBulan, textAktivitasMinggu,
          textDitolakBulan, textDitolakMinggu, textIzin, textPendingBulan, textPendingMinggu,
          textTelat, textTepat, textTervalidasiBulan, textTervalidasiMinggu, textTotalMenitBulan,
          textTotalMenitMinggu, toolbar);
    }
    // Reached only through a break, so id holds the constant of the lookup that returned null.
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled with a NullPointerException, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
