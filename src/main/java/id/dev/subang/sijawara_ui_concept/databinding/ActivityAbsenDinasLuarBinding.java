/*
 * Wraps the activity_absen_dinas_luar layout so callers reach its ten named child views through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which end in bind, or pass an already inflated view straight to bind.
 * bind resolves every required id in a fixed order and builds the instance only when all ten are
 * found; otherwise it throws, naming the first id that was missing. An instance holds nothing but
 * the references bind gave it, and getRoot returns the same ConstraintLayout that bind received.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityAbsenDinasLuarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * out the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absenNama;

  @NonNull
  public final TextView absenPeriode;

  @NonNull
  public final TextView absenTanggal;

  @NonNull
  public final ImageView fingerNew;

  @NonNull
  public final LinearLayout lytPilihShift;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Chronometer simpleChronometer;

  @NonNull
  public final Button spnShift;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAbsenDinasLuarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absenNama, @NonNull TextView absenPeriode, @NonNull TextView absenTanggal,
      @NonNull ImageView fingerNew, @NonNull LinearLayout lytPilihShift,
      @NonNull NestedScrollView nestedScrollView, @NonNull Chronometer simpleChronometer,
      @NonNull Button spnShift, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.absenNama = absenNama;
    this.absenPeriode = absenPeriode;
    this.absenTanggal = absenTanggal;
    this.fingerNew = fingerNew;
    this.lytPilihShift = lytPilihShift;
    this.nestedScrollView = nestedScrollView;
    this.simpleChronometer = simpleChronometer;
    this.spnShift = spnShift;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsenDinasLuarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build the root's layout
    // params out of its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsenDinasLuarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the parent is used only for layout params. Attaching is done by
    // hand below so that bind receives the inflated root; inflate with attachToRoot true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_absen_dinas_luar, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsenDinasLuarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after an early exit from the labeled block, it holds
    // the id that failed.
    int id;
    // Every lookup leaves this block on the first null result, so only a run where all ten are
    // found reaches the return inside it.
    missingId: {
      id = R.id.absen_nama;
      TextView absenNama = ViewBindings.findChildViewById(rootView, id);
      if (absenNama == null) {
        break missingId;
      }

      // Checked in declaration order. If absen_nama resolves but absen_periode does not, id stays
      // R.id.absen_periode, no later ids are tried, and the message names absen_periode.
      id = R.id.absen_periode;
      TextView absenPeriode = ViewBindings.findChildViewById(rootView, id);
      if (absenPeriode == null) {
        break missingId;
      }

      id = R.id.absen_tanggal;
      TextView absenTanggal = ViewBindings.findChildViewById(rootView, id);
      if (absenTanggal == null) {
        break missingId;
      }

      id = R.id.finger_new;
      ImageView fingerNew = ViewBindings.findChildViewById(rootView, id);
      if (fingerNew == null) {
        break missingId;
      }

      id = R.id.lyt_pilih_shift;
      LinearLayout lytPilihShift = ViewBindings.findChildViewById(rootView, id);
      if (lytPilihShift == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.simpleChronometer;
      Chronometer simpleChronometer = ViewBindings.findChildViewById(rootView, id);
      if (simpleChronometer == null) {
        break missingId;
      }

      id = R.id.spn_shift;
      Button spnShift = ViewBindings.findChildViewById(rootView, id);
      if (spnShift == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityAbsenDinasLuarBinding((ConstraintLayout) rootView, absenNama, absenPeriode,
          absenTanggal, fingerNew, lytPilihShift, nestedScrollView, simpleChronometer, spnShift,
          titleToolbar, toolbar);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
