/*
 * Gives typed access to the sheet_menu layout: a LinearLayout root holding a close Button, a
 * NestedScrollView and seventeen FloatingActionButtons. Both inflate overloads inflate the layout
 * and pass the tree to bind, which can also wrap an existing tree. bind casts the root and then
 * looks up each child by id in a fixed order. It throws a NullPointerException naming the first
 * absent id, so a returned instance has all twenty fields set. The root is exposed twice, through
 * getRoot and as bottomSheet.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.dev.subang.sijawara_ui_concept.R;

public final class SheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself under another name; bind assigns it from rootView rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Typed as Button, unlike the buttons below it, so the view with this id must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button bottomSwipeTutupMenu;

  @NonNull
  public final FloatingActionButton btnAbsensiX;

  @NonNull
  public final FloatingActionButton btnAktfRekan;

  @NonNull
  public final FloatingActionButton btnAktifitasX;

  @NonNull
  public final FloatingActionButton btnBantuan;

  @NonNull
  public final FloatingActionButton btnDashX;

  @NonNull
  public final FloatingActionButton btnInformasiX;

  @NonNull
  public final FloatingActionButton btnKehadiran;

  @NonNull
  public final FloatingActionButton btnOfflineMode;

  @NonNull
  public final FloatingActionButton btnPengajuanX;

  @NonNull
  public final FloatingActionButton btnProfile;

  @NonNull
  public final FloatingActionButton btnQrCode;

  @NonNull
  public final FloatingActionButton btnRanking;

  @NonNull
  public final FloatingActionButton btnRealKehadiran;

  @NonNull
  public final FloatingActionButton btnRiwayat;

  @NonNull
  public final FloatingActionButton btnTunkinX;

  @NonNull
  public final FloatingActionButton btnUltah;

  @NonNull
  public final FloatingActionButton btnValidasiX;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rootView and bottomSheet receive the same object from bind. Most parameters share the type
   * FloatingActionButton, so a swapped argument would still compile.
   */
  private SheetMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull Button bottomSwipeTutupMenu, @NonNull FloatingActionButton btnAbsensiX,
      @NonNull FloatingActionButton btnAktfRekan, @NonNull FloatingActionButton btnAktifitasX,
      @NonNull FloatingActionButton btnBantuan, @NonNull FloatingActionButton btnDashX,
      @NonNull FloatingActionButton btnInformasiX, @NonNull FloatingActionButton btnKehadiran,
      @NonNull FloatingActionButton btnOfflineMode, @NonNull FloatingActionButton btnPengajuanX,
      @NonNull FloatingActionButton btnProfile, @NonNull FloatingActionButton btnQrCode,
      @NonNull FloatingActionButton btnRanking, @NonNull FloatingActionButton btnRealKehadiran,
      @NonNull FloatingActionButton btnRiwayat, @NonNull FloatingActionButton btnTunkinX,
      @NonNull FloatingActionButton btnUltah, @NonNull FloatingActionButton btnValidasiX,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSwipeTutupMenu = bottomSwipeTutupMenu;
    this.btnAbsensiX = btnAbsensiX;
    this.btnAktfRekan = btnAktfRekan;
    this.btnAktifitasX = btnAktifitasX;
    this.btnBantuan = btnBantuan;
    this.btnDashX = btnDashX;
    this.btnInformasiX = btnInformasiX;
    this.btnKehadiran = btnKehadiran;
    this.btnOfflineMode = btnOfflineMode;
    this.btnPengajuanX = btnPengajuanX;
    this.btnProfile = btnProfile;
    this.btnQrCode = btnQrCode;
    this.btnRanking = btnRanking;
    this.btnRealKehadiran = btnRealKehadiran;
    this.btnRiwayat = btnRiwayat;
    this.btnTunkinX = btnTunkinX;
    this.btnUltah = btnUltah;
    this.btnValidasiX = btnValidasiX;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false still uses the parent for layout params, and addView attaches only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check runs.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bottomSwipe_tutupMenu;
      // findChildViewById is generic, so the assignment casts the result; a view with this id that
      // is not a Button throws ClassCastException instead of taking the missing-id path.
      Button bottomSwipeTutupMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwipeTutupMenu == null) {
        break missingId;
      }

      id = R.id.btn_absensiX;
      FloatingActionButton btnAbsensiX = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsensiX == null) {
        break missingId;
      }

      id = R.id.btn_aktfRekan;
      FloatingActionButton btnAktfRekan = ViewBindings.findChildViewById(rootView, id);
      if (btnAktfRekan == null) {
        break missingId;
      }

      id = R.id.btn_aktifitasX;
      FloatingActionButton btnAktifitasX = ViewBindings.findChildViewById(rootView, id);
      if (btnAktifitasX == null) {
        break missingId;
      }

      id = R.id.btn_bantuan;
      FloatingActionButton btnBantuan = ViewBindings.findChildViewById(rootView, id);
      if (btnBantuan == null) {
        break missingId;
      }

      id = R.id.btn_dashX;
      FloatingActionButton btnDashX = ViewBindings.findChildViewById(rootView, id);
      if (btnDashX == null) {
        break missingId;
      }

      id = R.id.btn_informasiX;
      FloatingActionButton btnInformasiX = ViewBindings.findChildViewById(rootView, id);
      if (btnInformasiX == null) {
        break missingId;
      }

      // This id is spelled with a capital K, unlike the other btn_ ids, so the layout must use
      // exactly btn_Kehadiran.
      id = R.id.btn_Kehadiran;
      FloatingActionButton btnKehadiran = ViewBindings.findChildViewById(rootView, id);
      if (btnKehadiran == null) {
        break missingId;
      }

      id = R.id.btn_offlineMode;
      FloatingActionButton btnOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineMode == null) {
        break missingId;
      }

      id = R.id.btn_pengajuanX;
      FloatingActionButton btnPengajuanX = ViewBindings.findChildViewById(rootView, id);
      if (btnPengajuanX == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      FloatingActionButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_qrCode;
      FloatingActionButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      // Only the first missing id in this sequence is reported: if btn_ranking and btn_ultah are
      // both absent, the message names btn_ranking alone.
      id = R.id.btn_ranking;
      FloatingActionButton btnRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnRanking == null) {
        break missingId;
      }

      id = R.id.btn_realKehadiran;
      FloatingActionButton btnRealKehadiran = ViewBindings.findChildViewById(rootView, id);
      if (btnRealKehadiran == null) {
        break missingId;
      }

      id = R.id.btn_riwayat;
      FloatingActionButton btnRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (btnRiwayat == null) {
        break missingId;
      }

      id = R.id.btn_tunkinX;
      FloatingActionButton btnTunkinX = ViewBindings.findChildViewById(rootView, id);
      if (btnTunkinX == null) {
        break missingId;
      }

      id = R.id.btn_ultah;
      FloatingActionButton btnUltah = ViewBindings.findChildViewById(rootView, id);
      if (btnUltah == null) {
        break missingId;
      }

      id = R.id.btn_validasiX;
      FloatingActionButton btnValidasiX = ViewBindings.findChildViewById(rootView, id);
      if (btnValidasiX == null) {
        break missingId;
      }

      // Looked up last, so the message names the scroll view only when every button was found.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The arguments are positional and mostly share one type. Each must line up with the
      // constructor's parameter order, or the fields would point at the wrong buttons without any
      // error.
      return new SheetMenuBinding((LinearLayout) rootView, bottomSheet, bottomSwipeTutupMenu,
          btnAbsensiX, btnAktfRekan, btnAktifitasX, btnBantuan, btnDashX, btnInformasiX,
          btnKehadiran, btnOfflineMode, btnPengajuanX, btnProfile, btnQrCode, btnRanking,
          btnRealKehadiran, btnRiwayat, btnTunkinX, btnUltah, btnValidasiX, nestedScrollView);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
