/*
 * Binds the views of the activity_menu_lainnya layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind resolves all 21 required children by id and
 * stops at the first one it cannot find. Otherwise it passes them to the private constructor, so
 * no field of a returned binding is null. The class holds only these view references and no other
 * state.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityMenuLainnyaBinding implements ViewBinding {
  /**
   * Root of the hierarchy, reachable only through getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 19 LinearLayout entries whose ids start with menu_lain_; each field name is its id in
   * camelCase, so menu_lain_absensi becomes menuLainAbsensi.
   */
  @NonNull
  public final LinearLayout menuLainAbsensi;

  @NonNull
  public final LinearLayout menuLainAktifitas;

  @NonNull
  public final LinearLayout menuLainBantuan;

  @NonNull
  public final LinearLayout menuLainDashboard;

  @NonNull
  public final LinearLayout menuLainInformasi;

  @NonNull
  public final LinearLayout menuLainLokasiMesin;

  @NonNull
  public final LinearLayout menuLainNotif;

  @NonNull
  public final LinearLayout menuLainOfflineMode;

  @NonNull
  public final LinearLayout menuLainPengajuan;

  @NonNull
  public final LinearLayout menuLainProfil;

  @NonNull
  public final LinearLayout menuLainQrCode;

  @NonNull
  public final LinearLayout menuLainRanking;

  @NonNull
  public final LinearLayout menuLainRealtime;

  @NonNull
  public final LinearLayout menuLainRefKegi;

  @NonNull
  public final LinearLayout menuLainRekanAktifitas;

  @NonNull
  public final LinearLayout menuLainRekapKehadiran;

  @NonNull
  public final LinearLayout menuLainTunkin;

  @NonNull
  public final LinearLayout menuLainUlangTahun;

  @NonNull
  public final LinearLayout menuLainValidasi;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMenuLainnyaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuLainAbsensi, @NonNull LinearLayout menuLainAktifitas,
      @NonNull LinearLayout menuLainBantuan, @NonNull LinearLayout menuLainDashboard,
      @NonNull LinearLayout menuLainInformasi, @NonNull LinearLayout menuLainLokasiMesin,
      @NonNull LinearLayout menuLainNotif, @NonNull LinearLayout menuLainOfflineMode,
      @NonNull LinearLayout menuLainPengajuan, @NonNull LinearLayout menuLainProfil,
      @NonNull LinearLayout menuLainQrCode, @NonNull LinearLayout menuLainRanking,
      @NonNull LinearLayout menuLainRealtime, @NonNull LinearLayout menuLainRefKegi,
      @NonNull LinearLayout menuLainRekanAktifitas, @NonNull LinearLayout menuLainRekapKehadiran,
      @NonNull LinearLayout menuLainTunkin, @NonNull LinearLayout menuLainUlangTahun,
      @NonNull LinearLayout menuLainValidasi, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.menuLainAbsensi = menuLainAbsensi;
    this.menuLainAktifitas = menuLainAktifitas;
    this.menuLainBantuan = menuLainBantuan;
    this.menuLainDashboard = menuLainDashboard;
    this.menuLainInformasi = menuLainInformasi;
    this.menuLainLokasiMesin = menuLainLokasiMesin;
    this.menuLainNotif = menuLainNotif;
    this.menuLainOfflineMode = menuLainOfflineMode;
    this.menuLainPengajuan = menuLainPengajuan;
    this.menuLainProfil = menuLainProfil;
    this.menuLainQrCode = menuLainQrCode;
    this.menuLainRanking = menuLainRanking;
    this.menuLainRealtime = menuLainRealtime;
    this.menuLainRefKegi = menuLainRefKegi;
    this.menuLainRekanAktifitas = menuLainRekanAktifitas;
    this.menuLainRekapKehadiran = menuLainRekapKehadiran;
    this.menuLainTunkin = menuLainTunkin;
    this.menuLainUlangTahun = menuLainUlangTahun;
    this.menuLainValidasi = menuLainValidasi;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind received, which every other field sits under, as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller places it.
   */
  @NonNull
  public static ActivityMenuLainnyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityMenuLainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent, which bind needs for its cast; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_menu_lainnya, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The final cast is the only check on its
   * type, and it throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMenuLainnyaBinding bind(@NonNull View rootView) {
    // The first required view that is absent ends the lookup and is reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the absent
    // view's id, which skips the constructor. The label and the String declared after the block
    // share the name missingId without clashing, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // id is reassigned before each lookup so that it names the view being checked. If
      // menu_lain_absensi is found but menu_lain_aktifitas is not, the block exits with id equal
      // to R.id.menu_lain_aktifitas, and the remaining 19 ids are never searched.
      id = R.id.menu_lain_absensi;
      LinearLayout menuLainAbsensi = ViewBindings.findChildViewById(rootView, id);
      if (menuLainAbsensi == null) {
        break missingId;
      }

      id = R.id.menu_lain_aktifitas;
      LinearLayout menuLainAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (menuLainAktifitas == null) {
        break missingId;
      }

      id = R.id.menu_lain_bantuan;
      LinearLayout menuLainBantuan = ViewBindings.findChildViewById(rootView, id);
      if (menuLainBantuan == null) {
        break missingId;
      }

      id = R.id.menu_lain_dashboard;
      LinearLayout menuLainDashboard = ViewBindings.findChildViewById(rootView, id);
      if (menuLainDashboard == null) {
        break missingId;
      }

      id = R.id.menu_lain_informasi;
      LinearLayout menuLainInformasi = ViewBindings.findChildViewById(rootView, id);
      if (menuLainInformasi == null) {
        break missingId;
      }

      id = R.id.menu_lain_lokasi_mesin;
      LinearLayout menuLainLokasiMesin = ViewBindings.findChildViewById(rootView, id);
      if (menuLainLokasiMesin == null) {
        break missingId;
      }

      id = R.id.menu_lain_notif;
      LinearLayout menuLainNotif = ViewBindings.findChildViewById(rootView, id);
      if (menuLainNotif == null) {
        break missingId;
      }

      id = R.id.menu_lain_offline_mode;
      LinearLayout menuLainOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (menuLainOfflineMode == null) {
        break missingId;
      }

      id = R.id.menu_lain_pengajuan;
      LinearLayout menuLainPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (menuLainPengajuan == null) {
        break missingId;
      }

      id = R.id.menu_lain_profil;
      LinearLayout menuLainProfil = ViewBindings.findChildViewById(rootView, id);
      if (menuLainProfil == null) {
        break missingId;
      }

      id = R.id.menu_lain_qr_code;
      LinearLayout menuLainQrCode = ViewBindings.findChildViewById(rootView, id);
      if (menuLainQrCode == null) {
        break missingId;
      }

      id = R.id.menu_lain_ranking;
      LinearLayout menuLainRanking = ViewBindings.findChildViewById(rootView, id);
      if (menuLainRanking == null) {
        break missingId;
      }

      id = R.id.menu_lain_realtime;
      LinearLayout menuLainRealtime = ViewBindings.findChildViewById(rootView, id);
      if (menuLainRealtime == null) {
        break missingId;
      }

      id = R.id.menu_lain_ref_kegi;
      LinearLayout menuLainRefKegi = ViewBindings.findChildViewById(rootView, id);
      if (menuLainRefKegi == null) {
        break missingId;
      }

      id = R.id.menu_lain_rekan_aktifitas;
      LinearLayout menuLainRekanAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (menuLainRekanAktifitas == null) {
        break missingId;
      }

      id = R.id.menu_lain_rekap_kehadiran;
      LinearLayout menuLainRekapKehadiran = ViewBindings.findChildViewById(rootView, id);
      if (menuLainRekapKehadiran == null) {
        break missingId;
      }

      id = R.id.menu_lain_tunkin;
      LinearLayout menuLainTunkin = ViewBindings.findChildViewById(rootView, id);
      if (menuLainTunkin == null) {
        break missingId;
      }

      id = R.id.menu_lain_ulang_tahun;
      LinearLayout menuLainUlangTahun = ViewBindings.findChildViewById(rootView, id);
      if (menuLainUlangTahun == null) {
        break missingId;
      }

      id = R.id.menu_lain_validasi;
      LinearLayout menuLainValidasi = ViewBindings.findChildViewById(rootView, id);
      if (menuLainValidasi == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 21 lookups returned a view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMenuLainnyaBinding((LinearLayout) rootView, menuLainAbsensi,
          menuLainAktifitas, menuLainBantuan, menuLainDashboard, menuLainInformasi,
          menuLainLokasiMesin, menuLainNotif, menuLainOfflineMode, menuLainPengajuan, menuLainProfil,
          menuLainQrCode, menuLainRanking, menuLainRealtime, menuLainRefKegi, menuLainRekanAktifitas,
          menuLainRekapKehadiran, menuLainTunkin, menuLainUlangTahun, menuLainValidasi,
          nestedScrollView, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. The message reports
    // only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
