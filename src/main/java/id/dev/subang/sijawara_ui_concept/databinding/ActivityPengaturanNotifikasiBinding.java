/*
 * Wraps the activity_pengaturan_notifikasi layout, whose root is a LinearLayout, in typed fields
 * for a container, three SwitchCompat toggles and a toolbar. inflate builds the view tree and
 * passes it to bind, and callers holding an existing root can call bind directly. bind resolves
 * the five children in order and throws a NullPointerException naming the first one it cannot
 * find. A returned binding therefore has no null fields.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityPengaturanNotifikasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lytNotifikasi is looked up among the root's descendants, so it is a separate view from the
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout lytNotifikasi;

  @NonNull
  public final SwitchCompat switchAktivitas;

  @NonNull
  public final SwitchCompat switchInformasi;

  @NonNull
  public final SwitchCompat switchPresensi;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPengaturanNotifikasiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytNotifikasi, @NonNull SwitchCompat switchAktivitas,
      @NonNull SwitchCompat switchInformasi, @NonNull SwitchCompat switchPresensi,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lytNotifikasi = lytNotifikasi;
    this.switchAktivitas = switchAktivitas;
    this.switchInformasi = switchInformasi;
    this.switchPresensi = switchPresensi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengaturanNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengaturanNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached inside inflate itself; only the attachToParent branch adds it,
    // and that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pengaturan_notifikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengaturanNotifikasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup so that, after a break, it names the absent view used
    // in the exception message.
    missingId: {
      id = R.id.lyt_notifikasi;
      LinearLayout lytNotifikasi = ViewBindings.findChildViewById(rootView, id);
      if (lytNotifikasi == null) {
        break missingId;
      }

      id = R.id.switch_aktivitas;
      SwitchCompat switchAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (switchAktivitas == null) {
        break missingId;
      }

      id = R.id.switch_informasi;
      SwitchCompat switchInformasi = ViewBindings.findChildViewById(rootView, id);
      if (switchInformasi == null) {
        break missingId;
      }

      id = R.id.switch_presensi;
      SwitchCompat switchPresensi = ViewBindings.findChildViewById(rootView, id);
      if (switchPresensi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPengaturanNotifikasiBinding((LinearLayout) rootView, lytNotifikasi,
          switchAktivitas, switchInformasi, switchPresensi, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
