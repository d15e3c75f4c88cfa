/*
 * Gives typed, non-null references to the views of the activity_tunkin layout, so callers can use
 * fields instead of repeated findViewById calls. The two inflate methods build the view tree,
 * optionally attach it to a parent, and then hand the root to bind. bind looks up every required
 * id beneath that root in a fixed order and stops at the first one it cannot find. On success it
 * passes all the references, in the same order, to the private constructor, which only stores
 * them. The resulting object holds no other state, and nothing is re-queried after construction,
 * so fields keep pointing at the views found at bind time.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * Instances come only from bind, through the private constructor, after every lookup has returned
 * non-null. All fields are final, so a binding never changes which views it points at. A different
 * view tree needs a new binding.
 */
public final class ActivityTunkinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * CoordinatorLayout. It is the same object that was passed to bind, cast once there, so getRoot
   * and the view given to bind are identical.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material AppBarLayout found under R.id.app_bar_layout. It is the first lookup in bind, so a
   * layout lacking it fails before any other id is checked.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * First of the five ImageButton fields whose ids start with bt_toggle_. Their suffixes match the
   * five lyt_expand_ LinearLayout fields below. The binding only holds the references and sets no
   * listeners or visibility, so any toggling is done by whoever uses it.
   */
  @NonNull
  public final ImageButton btToggleAddress;

  @NonNull
  public final ImageButton btToggleCuti;

  @NonNull
  public final ImageButton btToggleDescription;

  @NonNull
  public final ImageButton btToggleItems;

  @NonNull
  public final ImageButton btTogglePotonganCuti;

  /**
   * Material CollapsingToolbarLayout. Its type must match the view that carries
   * R.id.collapsing_toolbar, or the assignment in bind throws ClassCastException rather than
   * returning a binding.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Plain ImageView under R.id.image. An ImageButton with that id would also satisfy the cast,
   * since ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView image;

  /**
   * First of the five LinearLayout fields from lyt_expand_ ids. A layout that changes one of these
   * containers to another ViewGroup type breaks the cast in bind, even though callers may only
   * need generic ViewGroup methods.
   */
  @NonNull
  public final LinearLayout lytExpandAddress;

  @NonNull
  public final LinearLayout lytExpandCuti;

  @NonNull
  public final LinearLayout lytExpandDescription;

  @NonNull
  public final LinearLayout lytExpandItems;

  @NonNull
  public final LinearLayout lytExpandPotonganCuti;

  /**
   * Declared as the androidx.core NestedScrollView, not the platform ScrollView. A layout that
   * swaps in a platform ScrollView under R.id.nested_scroll_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The id textView6 has no underscores, so the field name equals the id exactly. The same holds
   * for textView7 below.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Field name taken from the id tnukin_judulApelPagiTPP as written. Renaming that id in the
   * layout renames this field, and every caller using it must change with it.
   */
  @NonNull
  public final TextView tnukinJudulApelPagiTPP;

  /**
   * Typed as the AppCompat Toolbar from androidx.appcompat.widget, not android.widget.Toolbar. The
   * view under R.id.toolbar must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A separate TextView under its own id, R.id.toolbar_title. Text written here is independent of
   * any title set on the toolbar field itself.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * From here on, every remaining field is a TextView. Because these share one type, swapping two
   * of them in the constructor call inside bind would still compile but silently connect each
   * field to the wrong view.
   */
  @NonNull
  public final TextView tunkinAktivitasRP;

  @NonNull
  public final TextView tunkinAktivitasTPP;

  @NonNull
  public final TextView tunkinAkumaulasiPulangCepat;

  @NonNull
  public final TextView tunkinAkumaulasiTerlambat;

  @NonNull
  public final TextView tunkinApelPagiRP;

  @NonNull
  public final TextView tunkinApelPagiTPP;

  @NonNull
  public final TextView tunkinBulan;

  @NonNull
  public final TextView tunkinBulanHead;

  @NonNull
  public final TextView tunkinCutiAlasanRincianHK;

  @NonNull
  public final TextView tunkinCutiBesarRincianRP;

  @NonNull
  public final TextView tunkinCutiMelahirkanRincianRP;

  @NonNull
  public final TextView tunkinCutiSakitRincianHK;

  @NonNull
  public final TextView tunkinCutiTahunanRincianRP;

  @NonNull
  public final TextView tunkinHukdisRincianHK;

  @NonNull
  public final TextView tunkinIzinRincianHK;

  @NonNull
  public final TextView tunkinJabatan;

  @NonNull
  public final TextView tunkinJenisHK;

  @NonNull
  public final TextView tunkinJenisJabatan;

  @NonNull
  public final TextView tunkinJudulAktivitasRP;

  @NonNull
  public final TextView tunkinJudulAktivitasTPP;

  @NonNull
  public final TextView tunkinJudulApelPagiRP;

  @NonNull
  public final TextView tunkinJudulJumlKehadiranTPP;

  @NonNull
  public final TextView tunkinJudulKehadiranRP;

  @NonNull
  public final TextView tunkinJudulNonAktivitasRP;

  @NonNull
  public final TextView tunkinJudulPulangCepatRP;

  @NonNull
  public final TextView tunkinJudulTKDditerimaAll;

  @NonNull
  public final TextView tunkinJudulTerlambatRP;

  @NonNull
  public final TextView tunkinJudulTidakPulangCepatTPP;

  @NonNull
  public final TextView tunkinJudulTidakTelatTPP;

  @NonNull
  public final TextView tunkinJudulTkdBrutoRP;

  @NonNull
  public final TextView tunkinJudulTotalPotonganAdm;

  @NonNull
  public final TextView tunkinJudulTotalPotonganHK;

  @NonNull
  public final TextView tunkinJudulTotalPotonganRP;

  @NonNull
  public final TextView tunkinJudulTotalTunkinAll;

  @NonNull
  public final TextView tunkinJudulTotalTunkinRP;

  @NonNull
  public final TextView tunkinJumlahApel;

  @NonNull
  public final TextView tunkinJumlahCutiAlasanHK;

  @NonNull
  public final TextView tunkinJumlahCutiBesarHK;

  @NonNull
  public final TextView tunkinJumlahCutiMelahirkanHK;

  @NonNull
  public final TextView tunkinJumlahCutiSakitHK;

  @NonNull
  public final TextView tunkinJumlahCutiTahunanHK;

  @NonNull
  public final TextView tunkinJumlahHK;

  @NonNull
  public final TextView tunkinJumlahIzinHK;

  @NonNull
  public final TextView tunkinJumlahKehadiran;

  @NonNull
  public final TextView tunkinJumlahKehadiranTPP;

  @NonNull
  public final TextView tunkinKehadiranRP;

  @NonNull
  public final TextView tunkinKelas;

  @NonNull
  public final TextView tunkinKelasUnit;

  @NonNull
  public final TextView tunkinMaksimalTunkin;

  @NonNull
  public final TextView tunkinNamaPegawai;

  @NonNull
  public final TextView tunkinNip;

  @NonNull
  public final TextView tunkinNonAktivitasRP;

  @NonNull
  public final TextView tunkinPassingGrade;

  @NonNull
  public final TextView tunkinPresentasiPotonganHK;

  @NonNull
  public final TextView tunkinPulangCepatRP;

  @NonNull
  public final TextView tunkinRealisaiAktivitas;

  @NonNull
  public final TextView tunkinTKDditerimaAll;

  @NonNull
  public final TextView tunkinTerlambatRP;

  @NonNull
  public final TextView tunkinTidakPulangCepatTPP;

  @NonNull
  public final TextView tunkinTidakTelatTPP;

  @NonNull
  public final TextView tunkinTkdBrutoRP;

  @NonNull
  public final TextView tunkinTotalPotonganAdm;

  @NonNull
  public final TextView tunkinTotalPotonganIzinCuti;

  @NonNull
  public final TextView tunkinTotalPotonganRP;

  @NonNull
  public final TextView tunkinTotalTPP;

  @NonNull
  public final TextView tunkinTotalTunkinAll;

  @NonNull
  public final TextView tunkinTotalTunkinRP;

  /**
   * Private, so no caller can build a binding with null or mismatched views. Parameters follow the
   * field declaration order, and bind passes arguments in that same order. The body only assigns
   * and performs no checks of its own.
   */
  private ActivityTunkinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleAddress,
      @NonNull ImageButton btToggleCuti, @NonNull ImageButton btToggleDescription,
      @NonNull ImageButton btToggleItems, @NonNull ImageButton btTogglePotonganCuti,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView image,
      @NonNull LinearLayout lytExpandAddress, @NonNull LinearLayout lytExpandCuti,
      @NonNull LinearLayout lytExpandDescription, @NonNull LinearLayout lytExpandItems,
      @NonNull LinearLayout lytExpandPotonganCuti, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tnukinJudulApelPagiTPP, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tunkinAktivitasRP,
      @NonNull TextView tunkinAktivitasTPP, @NonNull TextView tunkinAkumaulasiPulangCepat,
      @NonNull TextView tunkinAkumaulasiTerlambat, @NonNull TextView tunkinApelPagiRP,
      @NonNull TextView tunkinApelPagiTPP, @NonNull TextView tunkinBulan,
      @NonNull TextView tunkinBulanHead, @NonNull TextView tunkinCutiAlasanRincianHK,
      @NonNull TextView tunkinCutiBesarRincianRP,
      @NonNull TextView tunkinCutiMelahirkanRincianRP, @NonNull TextView tunkinCutiSakitRincianHK,
      @NonNull TextView tunkinCutiTahunanRincianRP, @NonNull TextView tunkinHukdisRincianHK,
      @NonNull TextView tunkinIzinRincianHK, @NonNull TextView tunkinJabatan,
      @NonNull TextView tunkinJenisHK, @NonNull TextView tunkinJenisJabatan,
      @NonNull TextView tunkinJudulAktivitasRP, @NonNull TextView tunkinJudulAktivitasTPP,
      @NonNull TextView tunkinJudulApelPagiRP, @NonNull TextView tunkinJudulJumlKehadiranTPP,
      @NonNull TextView tunkinJudulKehadiranRP, @NonNull TextView tunkinJudulNonAktivitasRP,
      @NonNull TextView tunkinJudulPulangCepatRP, @NonNull TextView tunkinJudulTKDditerimaAll,
      @NonNull TextView tunkinJudulTerlambatRP, @NonNull TextView tunkinJudulTidakPulangCepatTPP,
      @NonNull TextView tunkinJudulTidakTelatTPP, @NonNull TextView tunkinJudulTkdBrutoRP,
      @NonNull TextView tunkinJudulTotalPotonganAdm,
      @NonNull TextView tunkinJudulTotalPotonganHK, @NonNull TextView tunkinJudulTotalPotonganRP,
      @NonNull TextView tunkinJudulTotalTunkinAll, @NonNull TextView tunkinJudulTotalTunkinRP,
      @NonNull TextView tunkinJumlahApel, @NonNull TextView tunkinJumlahCutiAlasanHK,
      @NonNull TextView tunkinJumlahCutiBesarHK,
      @NonNull TextView tunkinJumlahCutiMelahirkanHK, @NonNull TextView tunkinJumlahCutiSakitHK,
      @NonNull TextView tunkinJumlahCutiTahunanHK, @NonNull TextView tunkinJumlahHK,
      @NonNull TextView tunkinJumlahIzinHK, @NonNull TextView tunkinJumlahKehadiran,
      @NonNull TextView tunkinJumlahKehadiranTPP, @NonNull TextView tunkinKehadiranRP,
      @NonNull TextView tunkinKelas, @NonNull TextView tunkinKelasUnit,
      @NonNull TextView tunkinMaksimalTunkin, @NonNull TextView tunkinNamaPegawai,
      @NonNull TextView tunkinNip, @NonNull TextView tunkinNonAktivitasRP,
      @NonNull TextView tunkinPassingGrade, @NonNull TextView tunkinPresentasiPotonganHK,
      @NonNull TextView tunkinPulangCepatRP, @NonNull TextView tunkinRealisaiAktivitas,
      @NonNull TextView tunkinTKDditerimaAll, @NonNull TextView tunkinTerlambatRP,
      @NonNull TextView tunkinTidakPulangCepatTPP, @NonNull TextView tunkinTidakTelatTPP,
      @NonNull TextView tunkinTkdBrutoRP, @NonNull TextView tunkinTotalPotonganAdm,
      @NonNull TextView tunkinTotalPotonganIzinCuti, @NonNull TextView tunkinTotalPotonganRP,
      @NonNull TextView tunkinTotalTPP, @NonNull TextView tunkinTotalTunkinAll,
      @NonNull TextView tunkinTotalTunkinRP) {
    // Each assignment is independent of the others, so their order carries no meaning. Only the
    // parameter order must match the argument order in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleAddress = btToggleAddress;
    this.btToggleCuti = btToggleCuti;
    this.btToggleDescription = btToggleDescription;
    this.btToggleItems = btToggleItems;
    this.btTogglePotonganCuti = btTogglePotonganCuti;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.lytExpandAddress = lytExpandAddress;
    this.lytExpandCuti = lytExpandCuti;
    this.lytExpandDescription = lytExpandDescription;
    this.lytExpandItems = lytExpandItems;
    this.lytExpandPotonganCuti = lytExpandPotonganCuti;
    this.nestedScrollView = nestedScrollView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tnukinJudulApelPagiTPP = tnukinJudulApelPagiTPP;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tunkinAktivitasRP = tunkinAktivitasRP;
    this.tunkinAktivitasTPP = tunkinAktivitasTPP;
    this.tunkinAkumaulasiPulangCepat = tunkinAkumaulasiPulangCepat;
    this.tunkinAkumaulasiTerlambat = tunkinAkumaulasiTerlambat;
    this.tunkinApelPagiRP = tunkinApelPagiRP;
    this.tunkinApelPagiTPP = tunkinApelPagiTPP;
    this.tunkinBulan = tunkinBulan;
    this.tunkinBulanHead = tunkinBulanHead;
    this.tunkinCutiAlasanRincianHK = tunkinCutiAlasanRincianHK;
    this.tunkinCutiBesarRincianRP = tunkinCutiBesarRincianRP;
    this.tunkinCutiMelahirkanRincianRP = tunkinCutiMelahirkanRincianRP;
    this.tunkinCutiSakitRincianHK = tunkinCutiSakitRincianHK;
    this.tunkinCutiTahunanRincianRP = tunkinCutiTahunanRincianRP;
    this.tunkinHukdisRincianHK = tunkinHukdisRincianHK;
    this.tunkinIzinRincianHK = tunkinIzinRincianHK;
    this.tunkinJabatan = tunkinJabatan;
    this.tunkinJenisHK = tunkinJenisHK;
    this.tunkinJenisJabatan = tunkinJenisJabatan;
    this.tunkinJudulAktivitasRP = tunkinJudulAktivitasRP;
    this.tunkinJudulAktivitasTPP = tunkinJudulAktivitasTPP;
    this.tunkinJudulApelPagiRP = tunkinJudulApelPagiRP;
    this.tunkinJudulJumlKehadiranTPP = tunkinJudulJumlKehadiranTPP;
    this.tunkinJudulKehadiranRP = tunkinJudulKehadiranRP;
    this.tunkinJudulNonAktivitasRP = tunkinJudulNonAktivitasRP;
    this.tunkinJudulPulangCepatRP = tunkinJudulPulangCepatRP;
    this.tunkinJudulTKDditerimaAll = tunkinJudulTKDditerimaAll;
    this.tunkinJudulTerlambatRP = tunkinJudulTerlambatRP;
    this.tunkinJudulTidakPulangCepatTPP = tunkinJudulTidakPulangCepatTPP;
    this.tunkinJudulTidakTelatTPP = tunkinJudulTidakTelatTPP;
    this.tunkinJudulTkdBrutoRP = tunkinJudulTkdBrutoRP;
    this.tunkinJudulTotalPotonganAdm = tunkinJudulTotalPotonganAdm;
    this.tunkinJudulTotalPotonganHK = tunkinJudulTotalPotonganHK;
    this.tunkinJudulTotalPotonganRP = tunkinJudulTotalPotonganRP;
    this.tunkinJudulTotalTunkinAll = tunkinJudulTotalTunkinAll;
    this.tunkinJudulTotalTunkinRP = tunkinJudulTotalTunkinRP;
    this.tunkinJumlahApel = tunkinJumlahApel;
    this.tunkinJumlahCutiAlasanHK = tunkinJumlahCutiAlasanHK;
    this.tunkinJumlahCutiBesarHK = tunkinJumlahCutiBesarHK;
    this.tunkinJumlahCutiMelahirkanHK = tunkinJumlahCutiMelahirkanHK;
    this.tunkinJumlahCutiSakitHK = tunkinJumlahCutiSakitHK;
    this.tunkinJumlahCutiTahunanHK = tunkinJumlahCutiTahunanHK;
    this.tunkinJumlahHK = tunkinJumlahHK;
    this.tunkinJumlahIzinHK = tunkinJumlahIzinHK;
    this.tunkinJumlahKehadiran = tunkinJumlahKehadiran;
    this.tunkinJumlahKehadiranTPP = tunkinJumlahKehadiranTPP;
    this.tunkinKehadiranRP = tunkinKehadiranRP;
    this.tunkinKelas = tunkinKelas;
    this.tunkinKelasUnit = tunkinKelasUnit;
    this.tunkinMaksimalTunkin = tunkinMaksimalTunkin;
    this.tunkinNamaPegawai = tunkinNamaPegawai;
    this.tunkinNip = tunkinNip;
    this.tunkinNonAktivitasRP = tunkinNonAktivitasRP;
    this.tunkinPassingGrade = tunkinPassingGrade;
    this.tunkinPresentasiPotonganHK = tunkinPresentasiPotonganHK;
    this.tunkinPulangCepatRP = tunkinPulangCepatRP;
    this.tunkinRealisaiAktivitas = tunkinRealisaiAktivitas;
    this.tunkinTKDditerimaAll = tunkinTKDditerimaAll;
    this.tunkinTerlambatRP = tunkinTerlambatRP;
    this.tunkinTidakPulangCepatTPP = tunkinTidakPulangCepatTPP;
    this.tunkinTidakTelatTPP = tunkinTidakTelatTPP;
    this.tunkinTkdBrutoRP = tunkinTkdBrutoRP;
    this.tunkinTotalPotonganAdm = tunkinTotalPotonganAdm;
    this.tunkinTotalPotonganIzinCuti = tunkinTotalPotonganIzinCuti;
    this.tunkinTotalPotonganRP = tunkinTotalPotonganRP;
    this.tunkinTotalTPP = tunkinTotalTPP;
    this.tunkinTotalTunkinAll = tunkinTotalTunkinAll;
    this.tunkinTotalTunkinRP = tunkinTotalTunkinRP;
  }

  /**
   * Overrides ViewBinding.getRoot with the covariant CoordinatorLayout type, so callers can use
   * CoordinatorLayout methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater creates
   * no LayoutParams for the root's layout_ attributes, so the root is left for the caller to
   * place, for example through an activity's setContentView.
   */
  @NonNull
  public static ActivityTunkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. A parent given with false is used only to build the root's LayoutParams and is not
   * changed.
   */
  @NonNull
  public static ActivityTunkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching is wanted. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search under the parent
    // and cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_tunkin, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, is what reaches bind.
    // The root joins parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, but its lookups start from root, so whether root has a parent
    // does not change which views are found. If a lookup fails, the root stays attached to parent
    // and the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Accepts any view as root, but succeeds only if every listed id is found beneath it with a
   * compatible type and the root itself is a CoordinatorLayout. It never returns null, and every
   * failure surfaces as an exception.
   */
  @NonNull
  public static ActivityTunkinBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leave the block with its id in "id".
    int id;
    // Labelled block: each failed check breaks to the code just after the block. The block's only
    // normal exit is the return of a new binding, so any path reaching the lines after it has a
    // missing view.
    missingId: {
      // id is assigned before each lookup, not after. When a break happens, id still holds the
      // identifier that failed, which the error message after the block relies on.
      id = R.id.app_bar_layout;
      // findChildViewById is generic, and the result type is inferred from the left-hand side. The
      // cast is checked at this assignment, so a view of another type under this id throws
      // ClassCastException here instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // Worked case: if app_bar_layout and bt_toggle_address are found but bt_toggle_cuti is
        // not, id equals R.id.bt_toggle_cuti at this point. The two views already found are
        // discarded, no later ids are checked, and the message names bt_toggle_cuti.
        break missingId;
      }

      id = R.id.bt_toggle_address;
      ImageButton btToggleAddress = ViewBindings.findChildViewById(rootView, id);
      if (btToggleAddress == null) {
        break missingId;
      }

      id = R.id.bt_toggle_cuti;
      ImageButton btToggleCuti = ViewBindings.findChildViewById(rootView, id);
      if (btToggleCuti == null) {
        break missingId;
      }

      id = R.id.bt_toggle_description;
      ImageButton btToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDescription == null) {
        break missingId;
      }

      id = R.id.bt_toggle_items;
      ImageButton btToggleItems = ViewBindings.findChildViewById(rootView, id);
      if (btToggleItems == null) {
        break missingId;
      }

      // The id bt_toggle_potonganCuti mixes underscores and camel case. The field name drops each
      // underscore and capitalises the letter after it, giving btTogglePotonganCuti.
      id = R.id.bt_toggle_potonganCuti;
      ImageButton btTogglePotonganCuti = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePotonganCuti == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Ids are checked one by one in this order, so when several views are missing, only the
      // first one reached is reported. Fixing that id and running again may reveal the next one.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_expand_address;
      LinearLayout lytExpandAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandAddress == null) {
        break missingId;
      }

      id = R.id.lyt_expand_cuti;
      LinearLayout lytExpandCuti = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandCuti == null) {
        break missingId;
      }

      id = R.id.lyt_expand_description;
      LinearLayout lytExpandDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandDescription == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandItems == null) {
        break missingId;
      }

      id = R.id.lyt_expand_potonganCuti;
      LinearLayout lytExpandPotonganCuti = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandPotonganCuti == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Lookup for the scroll container. Its declared type must match the NestedScrollView class
      // in the layout, following the same cast rule as every other lookup.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tnukin_judulApelPagiTPP;
      TextView tnukinJudulApelPagiTPP = ViewBindings.findChildViewById(rootView, id);
      if (tnukinJudulApelPagiTPP == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The inferred type here is the AppCompat Toolbar imported at the top of the file. A layout
      // using the platform Toolbar under R.id.toolbar fails with ClassCastException at this line.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tunkin_aktivitasRP;
      TextView tunkinAktivitasRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinAktivitasRP == null) {
        break missingId;
      }

      id = R.id.tunkin_aktivitasTPP;
      TextView tunkinAktivitasTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinAktivitasTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_akumaulasiPulangCepat;
      TextView tunkinAkumaulasiPulangCepat = ViewBindings.findChildViewById(rootView, id);
      if (tunkinAkumaulasiPulangCepat == null) {
        break missingId;
      }

      id = R.id.tunkin_akumaulasiTerlambat;
      TextView tunkinAkumaulasiTerlambat = ViewBindings.findChildViewById(rootView, id);
      if (tunkinAkumaulasiTerlambat == null) {
        break missingId;
      }

      id = R.id.tunkin_apelPagiRP;
      TextView tunkinApelPagiRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinApelPagiRP == null) {
        break missingId;
      }

      id = R.id.tunkin_apelPagiTPP;
      TextView tunkinApelPagiTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinApelPagiTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_bulan;
      TextView tunkinBulan = ViewBindings.findChildViewById(rootView, id);
      if (tunkinBulan == null) {
        break missingId;
      }

      id = R.id.tunkin_bulanHead;
      TextView tunkinBulanHead = ViewBindings.findChildViewById(rootView, id);
      if (tunkinBulanHead == null) {
        break missingId;
      }

      // Example of the name rule: the id tunkin_cutiAlasan_rincianHK becomes the local
      // tunkinCutiAlasanRincianHK by removing both underscores and capitalising the letters that
      // followed them.
      id = R.id.tunkin_cutiAlasan_rincianHK;
      TextView tunkinCutiAlasanRincianHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinCutiAlasanRincianHK == null) {
        break missingId;
      }

      id = R.id.tunkin_cutiBesar_rincianRP;
      TextView tunkinCutiBesarRincianRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinCutiBesarRincianRP == null) {
        break missingId;
      }

      id = R.id.tunkin_cutiMelahirkan_rincianRP;
      TextView tunkinCutiMelahirkanRincianRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinCutiMelahirkanRincianRP == null) {
        break missingId;
      }

      id = R.id.tunkin_cutiSakit_rincianHK;
      TextView tunkinCutiSakitRincianHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinCutiSakitRincianHK == null) {
        break missingId;
      }

      id = R.id.tunkin_cutiTahunan_rincianRP;
      TextView tunkinCutiTahunanRincianRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinCutiTahunanRincianRP == null) {
        break missingId;
      }

      id = R.id.tunkin_hukdis_rincianHK;
      TextView tunkinHukdisRincianHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinHukdisRincianHK == null) {
        break missingId;
      }

      id = R.id.tunkin_izin_rincianHK;
      TextView tunkinIzinRincianHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinIzinRincianHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jabatan;
      TextView tunkinJabatan = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJabatan == null) {
        break missingId;
      }

      id = R.id.tunkin_jenisHK;
      TextView tunkinJenisHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJenisHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jenisJabatan;
      TextView tunkinJenisJabatan = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJenisJabatan == null) {
        break missingId;
      }

      id = R.id.tunkin_judulAktivitasRP;
      TextView tunkinJudulAktivitasRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulAktivitasRP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulAktivitasTPP;
      TextView tunkinJudulAktivitasTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulAktivitasTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulApelPagiRP;
      TextView tunkinJudulApelPagiRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulApelPagiRP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulJumlKehadiranTPP;
      TextView tunkinJudulJumlKehadiranTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulJumlKehadiranTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulKehadiranRP;
      TextView tunkinJudulKehadiranRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulKehadiranRP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulNonAktivitasRP;
      TextView tunkinJudulNonAktivitasRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulNonAktivitasRP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulPulangCepatRP;
      TextView tunkinJudulPulangCepatRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulPulangCepatRP == null) {
        break missingId;
      }

      // The id tunkin_judulTKDditerima_all becomes tunkinJudulTKDditerimaAll. Existing capitals
      // such as TKD are kept, and only the letter after each underscore is raised.
      id = R.id.tunkin_judulTKDditerima_all;
      TextView tunkinJudulTKDditerimaAll = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTKDditerimaAll == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTerlambatRP;
      TextView tunkinJudulTerlambatRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTerlambatRP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTidakPulangCepatTPP;
      TextView tunkinJudulTidakPulangCepatTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTidakPulangCepatTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTidakTelatTPP;
      TextView tunkinJudulTidakTelatTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTidakTelatTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTkdBrutoRP;
      TextView tunkinJudulTkdBrutoRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTkdBrutoRP == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTotalPotonganAdm;
      TextView tunkinJudulTotalPotonganAdm = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTotalPotonganAdm == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTotalPotonganHK;
      TextView tunkinJudulTotalPotonganHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTotalPotonganHK == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTotalPotonganRP;
      TextView tunkinJudulTotalPotonganRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTotalPotonganRP == null) {
        break missingId;
      }

      // tunkin_judulTotalTunkin_All and tunkin_totalTunkin_all differ in the case of their last
      // segment. Both still map to names ending in All, as the fields tunkinJudulTotalTunkinAll
      // and tunkinTotalTunkinAll show.
      id = R.id.tunkin_judulTotalTunkin_All;
      TextView tunkinJudulTotalTunkinAll = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTotalTunkinAll == null) {
        break missingId;
      }

      id = R.id.tunkin_judulTotalTunkinRP;
      TextView tunkinJudulTotalTunkinRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJudulTotalTunkinRP == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahApel;
      TextView tunkinJumlahApel = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahApel == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahCutiAlasan_HK;
      TextView tunkinJumlahCutiAlasanHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahCutiAlasanHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahCutiBesar_HK;
      TextView tunkinJumlahCutiBesarHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahCutiBesarHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahCutiMelahirkan_HK;
      TextView tunkinJumlahCutiMelahirkanHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahCutiMelahirkanHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahCutiSakit_HK;
      TextView tunkinJumlahCutiSakitHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahCutiSakitHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahCutiTahunan_HK;
      TextView tunkinJumlahCutiTahunanHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahCutiTahunanHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahHK;
      TextView tunkinJumlahHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahIzinHK;
      TextView tunkinJumlahIzinHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahIzinHK == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahKehadiran;
      TextView tunkinJumlahKehadiran = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahKehadiran == null) {
        break missingId;
      }

      id = R.id.tunkin_jumlahKehadiranTPP;
      TextView tunkinJumlahKehadiranTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinJumlahKehadiranTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_kehadiranRP;
      TextView tunkinKehadiranRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinKehadiranRP == null) {
        break missingId;
      }

      id = R.id.tunkin_kelas;
      TextView tunkinKelas = ViewBindings.findChildViewById(rootView, id);
      if (tunkinKelas == null) {
        break missingId;
      }

      id = R.id.tunkin_kelasUnit;
      TextView tunkinKelasUnit = ViewBindings.findChildViewById(rootView, id);
      if (tunkinKelasUnit == null) {
        break missingId;
      }

      id = R.id.tunkin_maksimalTunkin;
      TextView tunkinMaksimalTunkin = ViewBindings.findChildViewById(rootView, id);
      if (tunkinMaksimalTunkin == null) {
        break missingId;
      }

      id = R.id.tunkin_namaPegawai;
      TextView tunkinNamaPegawai = ViewBindings.findChildViewById(rootView, id);
      if (tunkinNamaPegawai == null) {
        break missingId;
      }

      id = R.id.tunkin_nip;
      TextView tunkinNip = ViewBindings.findChildViewById(rootView, id);
      if (tunkinNip == null) {
        break missingId;
      }

      id = R.id.tunkin_nonAktivitasRP;
      TextView tunkinNonAktivitasRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinNonAktivitasRP == null) {
        break missingId;
      }

      // The id tunkin_PassingGrade already has a capital after its underscore, so the field name
      // tunkinPassingGrade keeps it unchanged.
      id = R.id.tunkin_PassingGrade;
      TextView tunkinPassingGrade = ViewBindings.findChildViewById(rootView, id);
      if (tunkinPassingGrade == null) {
        break missingId;
      }

      id = R.id.tunkin_presentasiPotonganHK;
      TextView tunkinPresentasiPotonganHK = ViewBindings.findChildViewById(rootView, id);
      if (tunkinPresentasiPotonganHK == null) {
        break missingId;
      }

      id = R.id.tunkin_pulangCepatRP;
      TextView tunkinPulangCepatRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinPulangCepatRP == null) {
        break missingId;
      }

      id = R.id.tunkin_realisaiAktivitas;
      TextView tunkinRealisaiAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tunkinRealisaiAktivitas == null) {
        break missingId;
      }

      // tunkin_TKDditerima_all maps to tunkinTKDditerimaAll. Its label counterpart uses the id
      // tunkin_judulTKDditerima_all, and the two are separate views with separate fields.
      id = R.id.tunkin_TKDditerima_all;
      TextView tunkinTKDditerimaAll = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTKDditerimaAll == null) {
        break missingId;
      }

      id = R.id.tunkin_terlambatRP;
      TextView tunkinTerlambatRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTerlambatRP == null) {
        break missingId;
      }

      id = R.id.tunkin_TidakPulangCepatTPP;
      TextView tunkinTidakPulangCepatTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTidakPulangCepatTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_tidakTelatTPP;
      TextView tunkinTidakTelatTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTidakTelatTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_tkdBrutoRP;
      TextView tunkinTkdBrutoRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTkdBrutoRP == null) {
        break missingId;
      }

      id = R.id.tunkin_totalPotonganAdm;
      TextView tunkinTotalPotonganAdm = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTotalPotonganAdm == null) {
        break missingId;
      }

      id = R.id.tunkin_totalPotonganIzinCuti;
      TextView tunkinTotalPotonganIzinCuti = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTotalPotonganIzinCuti == null) {
        break missingId;
      }

      id = R.id.tunkin_totalPotonganRP;
      TextView tunkinTotalPotonganRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTotalPotonganRP == null) {
        break missingId;
      }

      id = R.id.tunkin_totalTPP;
      TextView tunkinTotalTPP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTotalTPP == null) {
        break missingId;
      }

      id = R.id.tunkin_totalTunkin_all;
      TextView tunkinTotalTunkinAll = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTotalTunkinAll == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed, so no argument
      // passed to the constructor can be null.
      id = R.id.tunkin_totalTunkinRP;
      TextView tunkinTotalTunkinRP = ViewBindings.findChildViewById(rootView, id);
      if (tunkinTotalTunkinRP == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all child lookups succeed. A layout whose
      // root is another type therefore passes every id check, then throws ClassCastException here,
      // not the missing-view exception.
      return new ActivityTunkinBinding((CoordinatorLayout) rootView, appBarLayout, btToggleAddress,
          btToggleCuti, btToggleDescription, btToggleItems, btTogglePotonganCuti,
          collapsingToolbar, image, lytExpandAddress, lytExpandCuti, lytExpandDescription,
          lytExpandItems, lytExpandPotonganCuti, nestedScrollView, textView6, textView7,
          tnukinJudulApelPagiTPP, toolbar, toolbarTitle, tunkinAktivitasRP, tunkinAktivitasTPP,
          tunkinAkumaulasiPulangCepat, tunkinAkumaulasiTerlambat, tunkinApelPagiRP,
          tunkinApelPagiTPP, tunkinBulan, tunkinBulanHead, tunkinCutiAlasanRincianHK,
          tunkinCutiBesarRincianRP, tunkinCutiMelahirkanRincianRP, tunkinCutiSakitRincianHK,
          tunkinCutiTahunanRincianRP, tunkinHukdisRincianHK, tunkinIzinRincianHK, tunkinJabatan,
          tunkinJenisHK, tunkinJenisJabatan, tunkinJudulAktivitasRP, tunkinJudulAktivitasTPP,
          tunkinJudulApelPagiRP, tunkinJudulJumlKehadiranTPP, tunkinJudulKehadiranRP,
          tunkinJudulNonAktivitasRP, tunkinJudulPulangCepatRP, tunkinJudulTKDditerimaAll,
          tunkinJudulTerlambatRP, tunkinJudulTidakPulangCepatTPP, tunkinJudulTidakTelatTPP,
          tunkinJudulTkdBrutoRP, tunkinJudulTotalPotonganAdm, tunkinJudulTotalPotonganHK,
          tunkinJudulTotalPotonganRP, tunkinJudulTotalTunkinAll, tunkinJudulTotalTunkinRP,
          tunkinJumlahApel, tunkinJumlahCutiAlasanHK, tunkinJumlahCutiBesarHK,
          tunkinJumlahCutiMelahirkanHK, tunkinJumlahCutiSakitHK, tunkinJumlahCutiTahunanHK,
          tunkinJumlahHK, tunkinJumlahIzinHK, tunkinJumlahKehadiran, tunkinJumlahKehadiranTPP,
          tunkinKehadiranRP, tunkinKelas, tunkinKelasUnit, tunkinMaksimalTunkin, tunkinNamaPegawai,
          tunkinNip, tunkinNonAktivitasRP, tunkinPassingGrade, tunkinPresentasiPotonganHK,
          tunkinPulangCepatRP, tunkinRealisaiAktivitas, tunkinTKDditerimaAll, tunkinTerlambatRP,
          tunkinTidakPulangCepatTPP, tunkinTidakTelatTPP, tunkinTkdBrutoRP,
          tunkinTotalPotonganAdm, tunkinTotalPotonganIzinCuti, tunkinTotalPotonganRP,
          tunkinTotalTPP, tunkinTotalTunkinAll, tunkinTotalTunkinRP);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name, using the Resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, which
    // keeps the @NonNull contract on bind and on both inflate methods. Callers see the exception,
    // not a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
