/*
 * Turns an inflated activity_absensi layout, whose root is a LinearLayout, into an object with ten
 * typed, final child-view fields. The inflate overloads build the hierarchy and pass its root to
 * bind; bind may also be called on its own. bind resolves the ids in declaration order and either
 * returns a complete instance or throws a NullPointerException naming the first missing id.
 * Nothing is stored beyond the view references, and getRoot returns the root view itself.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityAbsensiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, returning the same LinearLayout instance that bind cast and
   * stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absensiJamMasuk;

  @NonNull
  public final TextView absensiJamPulang;

  @NonNull
  public final TextView absensiJamPulangCepat;

  @NonNull
  public final TextView absensiJamTerlambat;

  @NonNull
  public final TextView absensiTidak;

  /**
   * Declared as MaterialCalendarView from the materialcalendarview library, so the view at
   * calendarView must be that class or a subclass.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * lytAbsenFalse and lytAbsenTrue are both required: bind fails unless the layout contains a view
   * with each id.
   */
  @NonNull
  public final LinearLayout lytAbsenFalse;

  @NonNull
  public final LinearLayout lytAbsenTrue;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityAbsensiBinding(@NonNull LinearLayout rootView, @NonNull TextView absensiJamMasuk,
      @NonNull TextView absensiJamPulang, @NonNull TextView absensiJamPulangCepat,
      @NonNull TextView absensiJamTerlambat, @NonNull TextView absensiTidak,
      @NonNull MaterialCalendarView calendarView, @NonNull LinearLayout lytAbsenFalse,
      @NonNull LinearLayout lytAbsenTrue, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.absensiJamMasuk = absensiJamMasuk;
    this.absensiJamPulang = absensiJamPulang;
    this.absensiJamPulangCepat = absensiJamPulangCepat;
    this.absensiJamTerlambat = absensiJamTerlambat;
    this.absensiTidak = absensiTidak;
    this.calendarView = calendarView;
    this.lytAbsenFalse = lytAbsenFalse;
    this.lytAbsenTrue = lytAbsenTrue;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsensiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and the parent contributes only
    // layout params. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_absensi, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, because addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsensiBinding bind(@NonNull View rootView) {
    // Holds whichever id is being resolved, which becomes the id reported when the block is left
    // by break.
    int id;
    // A null result at any step breaks out of this block, skips construction, and falls through to
    // the exception.
    missingId: {
      id = R.id.absensi_jam_masuk;
      TextView absensiJamMasuk = ViewBindings.findChildViewById(rootView, id);
      if (absensiJamMasuk == null) {
        break missingId;
      }

      id = R.id.absensi_jam_pulang;
      TextView absensiJamPulang = ViewBindings.findChildViewById(rootView, id);
      if (absensiJamPulang == null) {
        break missingId;
      }

      // Resolution is sequential. If absensi_jam_masuk and absensi_jam_pulang are found but
      // absensi_jam_pulang_cepat is not, id ends as R.id.absensi_jam_pulang_cepat and the ids
      // after it are never looked up.
      id = R.id.absensi_jam_pulang_cepat;
      TextView absensiJamPulangCepat = ViewBindings.findChildViewById(rootView, id);
      if (absensiJamPulangCepat == null) {
        break missingId;
      }

      id = R.id.absensi_jam_terlambat;
      TextView absensiJamTerlambat = ViewBindings.findChildViewById(rootView, id);
      if (absensiJamTerlambat == null) {
        break missingId;
      }

      id = R.id.absensi_tidak;
      TextView absensiTidak = ViewBindings.findChildViewById(rootView, id);
      if (absensiTidak == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.lyt_absen_false;
      LinearLayout lytAbsenFalse = ViewBindings.findChildViewById(rootView, id);
      if (lytAbsenFalse == null) {
        break missingId;
      }

      id = R.id.lyt_absen_true;
      LinearLayout lytAbsenTrue = ViewBindings.findChildViewById(rootView, id);
      if (lytAbsenTrue == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, regardless of
      // whether the child lookups succeeded.
      return new ActivityAbsensiBinding((LinearLayout) rootView, absensiJamMasuk, absensiJamPulang,
          absensiJamPulangCepat, absensiJamTerlambat, absensiTidak, calendarView, lytAbsenFalse,
          lytAbsenTrue, nestedScrollView, toolbar);
    }
    // Only reached after a break. getResourceName converts the integer id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a layout that lacks one of the ten ids must catch NullPointerException,
    // since that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
