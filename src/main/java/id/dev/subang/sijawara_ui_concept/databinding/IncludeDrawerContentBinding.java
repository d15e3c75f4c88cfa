/*
 * Holds typed references to the views of the include_drawer_content layout so callers can reach
 * them without their own findViewById calls. The static inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by its R.id in a fixed
 * order and stops at the first one that is absent. Only bind calls the private constructor, so any
 * instance that exists has every field set to a non-null view from one tree, with the root
 * LinearLayout kept for getRoot. A failed lookup ends in a NullPointerException naming the missing
 * resource, and no partial binding is returned.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * Immutable after construction: every field is final, and no method here changes any view, so all
 * text, listeners, adapters and visibility are set by the code that holds the binding.
 */
public final class IncludeDrawerContentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind stores the same object in homeSwipeToRefresh as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aktivitas;

  /**
   * Typed as CardView because bind assigns its lookup result to a CardView local; a view of
   * another class under the same id fails with ClassCastException at that assignment in bind, not
   * later at first use.
   */
  @NonNull
  public final CardView ardBmkg;

  /**
   * First of seven TextViews suffixed D1 to D7, kept as separate fields rather than an array, so
   * code that fills them in turn must name each field. The same suffixes recur in the bmkgIcon and
   * bmkgSuhu series; nothing in this class links the series beyond the names, so pairing them is
   * left to the caller.
   */
  @NonNull
  public final TextView bmkgD1;

  @NonNull
  public final TextView bmkgD2;

  @NonNull
  public final TextView bmkgD3;

  @NonNull
  public final TextView bmkgD4;

  @NonNull
  public final TextView bmkgD5;

  @NonNull
  public final TextView bmkgD6;

  @NonNull
  public final TextView bmkgD7;

  /**
   * First of the seven ImageView fields suffixed D1 to D7; no image is set here, so each shows
   * whatever the layout XML gives it until a caller changes it.
   */
  @NonNull
  public final ImageView bmkgIconD1;

  @NonNull
  public final ImageView bmkgIconD2;

  @NonNull
  public final ImageView bmkgIconD3;

  @NonNull
  public final ImageView bmkgIconD4;

  @NonNull
  public final ImageView bmkgIconD5;

  @NonNull
  public final ImageView bmkgIconD6;

  @NonNull
  public final ImageView bmkgIconD7;

  /**
   * The four bmkgMain views stand outside the numbered series and are looked up one by one in
   * bind, each able to end binding on its own.
   */
  @NonNull
  public final TextView bmkgMainCuaca;

  @NonNull
  public final ImageView bmkgMainIcon;

  @NonNull
  public final TextView bmkgMainSuhu;

  @NonNull
  public final TextView bmkgMainTgl;

  /**
   * First of the seven TextViews in the bmkgSuhu series, bound in D1 to D7 order just after the
   * bmkgMain views.
   */
  @NonNull
  public final TextView bmkgSuhuD1;

  @NonNull
  public final TextView bmkgSuhuD2;

  @NonNull
  public final TextView bmkgSuhuD3;

  @NonNull
  public final TextView bmkgSuhuD4;

  @NonNull
  public final TextView bmkgSuhuD5;

  @NonNull
  public final TextView bmkgSuhuD6;

  @NonNull
  public final TextView bmkgSuhuD7;

  /**
   * The FloatingActionButton fields carry no click handling from this class; each needs its
   * listener set by the caller after binding.
   */
  @NonNull
  public final FloatingActionButton btnAbsensi;

  @NonNull
  public final FloatingActionButton btnAktifitas;

  /**
   * Typed as LinearLayout despite the btn prefix, so only View and LinearLayout methods apply; a
   * click handler goes on the layout itself through setOnClickListener.
   */
  @NonNull
  public final LinearLayout btnCardCloseInformasi;

  /**
   * Also a LinearLayout rather than a Button, looked up right after btnCardCloseInformasi in bind.
   */
  @NonNull
  public final LinearLayout btnCobaLagi;

  @NonNull
  public final FloatingActionButton btnDash;

  @NonNull
  public final FloatingActionButton btnInformasi;

  @NonNull
  public final FloatingActionButton btnMore;

  @NonNull
  public final FloatingActionButton btnPengajuan;

  @NonNull
  public final FloatingActionButton btnTunkin;

  @NonNull
  public final FloatingActionButton btnValidasi;

  @NonNull
  public final CardView cardInformasi;

  @NonNull
  public final CardView cardUpacara;

  /**
   * Both ProgressBar fields are bound without any max or progress value; the layout XML sets the
   * starting state, and any change comes from the caller.
   */
  @NonNull
  public final ProgressBar circularProgressbarTelat;

  @NonNull
  public final ProgressBar circularProgressbarTepat;

  @NonNull
  public final TextView dashProyeksiTpp;

  @NonNull
  public final TextView deskripsiUpacara;

  @NonNull
  public final TextView ditolak;

  @NonNull
  public final Button goPreseni;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns, and a change made through either reference shows through the other.
   */
  @NonNull
  public final LinearLayout homeSwipeToRefresh;

  @NonNull
  public final TextView jamDatag;

  @NonNull
  public final TextView jamPulang;

  @NonNull
  public final TextView judulInformasi;

  @NonNull
  public final TextView judulUpacara;

  @NonNull
  public final LinearLayout lytGotoTunkin;

  @NonNull
  public final LinearLayout lytMenus;

  @NonNull
  public final TextView menitTrlambat;

  @NonNull
  public final LinearLayout menusAktivitas;

  @NonNull
  public final LinearLayout menusBantuan;

  @NonNull
  public final LinearLayout menusLokasi;

  @NonNull
  public final LinearLayout menusNotifikasi;

  @NonNull
  public final LinearLayout menusPengajuan;

  @NonNull
  public final LinearLayout menusProfile;

  @NonNull
  public final LinearLayout menusRiwayat;

  @NonNull
  public final LinearLayout menusTpp;

  @NonNull
  public final LinearLayout menusValidasi;

  @NonNull
  public final TextView namaPegawai;

  /**
   * Descendants placed inside this scroll view are still found by bind, since each lookup searches
   * the whole subtree under the root, not only its direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nipPegawai;

  @NonNull
  public final TextView pending;

  /**
   * Typed as the CircularImageView class from its third-party library, so the caller can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final CircularImageView photoprofile;

  @NonNull
  public final LinearLayout profileInfo;

  /**
   * The RecyclerView fields are bound bare: no adapter or layout manager is set here, and a
   * RecyclerView shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerBerita;

  @NonNull
  public final RecyclerView recyclerPengumuman;

  @NonNull
  public final RecyclerView recyclerViewRekomendasi;

  @NonNull
  public final RecyclerView rvMenusss;

  @NonNull
  public final TextView selengkapnyaDashboard;

  /**
   * The shimmer layouts are bound without any start or stop call; any animation beyond the XML
   * defaults is driven by the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBeranda;

  @NonNull
  public final ShimmerFrameLayout shimmerMenu;

  @NonNull
  public final TextView tervalidasi;

  @NonNull
  public final TextView textProgressTelat;

  @NonNull
  public final TextView textProgressTepat;

  @NonNull
  public final TextView tkdUpdateTv;

  @NonNull
  public final TextView totalMenit;

  @NonNull
  public final TextView tvCobaLagi;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvPesanError;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once every
   * lookup has succeeded. Many parameters share the TextView or LinearLayout type, so two swapped
   * arguments would still compile yet bind the wrong views; the argument list in bind must keep
   * this exact order.
   */
  private IncludeDrawerContentBinding(@NonNull LinearLayout rootView, @NonNull TextView aktivitas,
      @NonNull CardView ardBmkg, @NonNull TextView bmkgD1, @NonNull TextView bmkgD2,
      @NonNull TextView bmkgD3, @NonNull TextView bmkgD4, @NonNull TextView bmkgD5,
      @NonNull TextView bmkgD6, @NonNull TextView bmkgD7, @NonNull ImageView bmkgIconD1,
      @NonNull ImageView bmkgIconD2, @NonNull ImageView bmkgIconD3, @NonNull ImageView bmkgIconD4,
      @NonNull ImageView bmkgIconD5, @NonNull ImageView bmkgIconD6, @NonNull ImageView bmkgIconD7,
      @NonNull TextView bmkgMainCuaca, @NonNull ImageView bmkgMainIcon,
      @NonNull TextView bmkgMainSuhu, @NonNull TextView bmkgMainTgl, @NonNull TextView bmkgSuhuD1,
      @NonNull TextView bmkgSuhuD2, @NonNull TextView bmkgSuhuD3, @NonNull TextView bmkgSuhuD4,
      @NonNull TextView bmkgSuhuD5, @NonNull TextView bmkgSuhuD6, @NonNull TextView bmkgSuhuD7,
      @NonNull FloatingActionButton btnAbsensi, @NonNull FloatingActionButton btnAktifitas,
      @NonNull LinearLayout btnCardCloseInformasi, @NonNull LinearLayout btnCobaLagi,
      @NonNull FloatingActionButton btnDash, @NonNull FloatingActionButton btnInformasi,
      @NonNull FloatingActionButton btnMore, @NonNull FloatingActionButton btnPengajuan,
      @NonNull FloatingActionButton btnTunkin, @NonNull FloatingActionButton btnValidasi,
      @NonNull CardView cardInformasi, @NonNull CardView cardUpacara,
      @NonNull ProgressBar circularProgressbarTelat, @NonNull ProgressBar circularProgressbarTepat,
      @NonNull TextView dashProyeksiTpp, @NonNull TextView deskripsiUpacara,
      @NonNull TextView ditolak, @NonNull Button goPreseni,
      @NonNull LinearLayout homeSwipeToRefresh, @NonNull TextView jamDatag,
      @NonNull TextView jamPulang, @NonNull TextView judulInformasi,
      @NonNull TextView judulUpacara, @NonNull LinearLayout lytGotoTunkin,
      @NonNull LinearLayout lytMenus, @NonNull TextView menitTrlambat,
      @NonNull LinearLayout menusAktivitas, @NonNull LinearLayout menusBantuan,
      @NonNull LinearLayout menusLokasi, @NonNull LinearLayout menusNotifikasi,
      @NonNull LinearLayout menusPengajuan, @NonNull LinearLayout menusProfile,
      @NonNull LinearLayout menusRiwayat, @NonNull LinearLayout menusTpp,
      @NonNull LinearLayout menusValidasi, @NonNull TextView namaPegawai,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView nipPegawai,
      @NonNull TextView pending, @NonNull CircularImageView photoprofile,
      @NonNull LinearLayout profileInfo, @NonNull RecyclerView recyclerBerita,
      @NonNull RecyclerView recyclerPengumuman, @NonNull RecyclerView recyclerViewRekomendasi,
      @NonNull RecyclerView rvMenusss, @NonNull TextView selengkapnyaDashboard,
      @NonNull ShimmerFrameLayout shimmerBeranda, @NonNull ShimmerFrameLayout shimmerMenu,
      @NonNull TextView tervalidasi, @NonNull TextView textProgressTelat,
      @NonNull TextView textProgressTepat, @NonNull TextView tkdUpdateTv,
      @NonNull TextView totalMenit, @NonNull TextView tvCobaLagi, @NonNull TextView tvKeterangan,
      @NonNull TextView tvPesanError) {
    // Plain assignments with no null checks, since bind has already rejected any missing view
    // before getting here.
    this.rootView = rootView;
    this.aktivitas = aktivitas;
    this.ardBmkg = ardBmkg;
    this.bmkgD1 = bmkgD1;
    this.bmkgD2 = bmkgD2;
    this.bmkgD3 = bmkgD3;
    this.bmkgD4 = bmkgD4;
    this.bmkgD5 = bmkgD5;
    this.bmkgD6 = bmkgD6;
    this.bmkgD7 = bmkgD7;
    this.bmkgIconD1 = bmkgIconD1;
    this.bmkgIconD2 = bmkgIconD2;
    this.bmkgIconD3 = bmkgIconD3;
    this.bmkgIconD4 = bmkgIconD4;
    this.bmkgIconD5 = bmkgIconD5;
    this.bmkgIconD6 = bmkgIconD6;
    this.bmkgIconD7 = bmkgIconD7;
    this.bmkgMainCuaca = bmkgMainCuaca;
    this.bmkgMainIcon = bmkgMainIcon;
    this.bmkgMainSuhu = bmkgMainSuhu;
    this.bmkgMainTgl = bmkgMainTgl;
    this.bmkgSuhuD1 = bmkgSuhuD1;
    this.bmkgSuhuD2 = bmkgSuhuD2;
    this.bmkgSuhuD3 = bmkgSuhuD3;
    this.bmkgSuhuD4 = bmkgSuhuD4;
    this.bmkgSuhuD5 = bmkgSuhuD5;
    this.bmkgSuhuD6 = bmkgSuhuD6;
    this.bmkgSuhuD7 = bmkgSuhuD7;
    this.btnAbsensi = btnAbsensi;
    this.btnAktifitas = btnAktifitas;
    this.btnCardCloseInformasi = btnCardCloseInformasi;
    this.btnCobaLagi = btnCobaLagi;
    this.btnDash = btnDash;
    this.btnInformasi = btnInformasi;
    this.btnMore = btnMore;
    this.btnPengajuan = btnPengajuan;
    this.btnTunkin = btnTunkin;
    this.btnValidasi = btnValidasi;
    this.cardInformasi = cardInformasi;
    this.cardUpacara = cardUpacara;
    this.circularProgressbarTelat = circularProgressbarTelat;
    this.circularProgressbarTepat = circularProgressbarTepat;
    this.dashProyeksiTpp = dashProyeksiTpp;
    this.deskripsiUpacara = deskripsiUpacara;
    this.ditolak = ditolak;
    this.goPreseni = goPreseni;
    this.homeSwipeToRefresh = homeSwipeToRefresh;
    this.jamDatag = jamDatag;
    this.jamPulang = jamPulang;
    this.judulInformasi = judulInformasi;
    this.judulUpacara = judulUpacara;
    this.lytGotoTunkin = lytGotoTunkin;
    this.lytMenus = lytMenus;
    this.menitTrlambat = menitTrlambat;
    this.menusAktivitas = menusAktivitas;
    this.menusBantuan = menusBantuan;
    this.menusLokasi = menusLokasi;
    this.menusNotifikasi = menusNotifikasi;
    this.menusPengajuan = menusPengajuan;
    this.menusProfile = menusProfile;
    this.menusRiwayat = menusRiwayat;
    this.menusTpp = menusTpp;
    this.menusValidasi = menusValidasi;
    this.namaPegawai = namaPegawai;
    this.nestedScrollView = nestedScrollView;
    this.nipPegawai = nipPegawai;
    this.pending = pending;
    this.photoprofile = photoprofile;
    this.profileInfo = profileInfo;
    this.recyclerBerita = recyclerBerita;
    this.recyclerPengumuman = recyclerPengumuman;
    this.recyclerViewRekomendasi = recyclerViewRekomendasi;
    this.rvMenusss = rvMenusss;
    this.selengkapnyaDashboard = selengkapnyaDashboard;
    this.shimmerBeranda = shimmerBeranda;
    this.shimmerMenu = shimmerMenu;
    this.tervalidasi = tervalidasi;
    this.textProgressTelat = textProgressTelat;
    this.textProgressTepat = textProgressTepat;
    this.tkdUpdateTv = tkdUpdateTv;
    this.totalMenit = totalMenit;
    this.tvCobaLagi = tvCobaLagi;
    this.tvKeterangan = tvKeterangan;
    this.tvPesanError = tvPesanError;
  }

  /**
   * Satisfies ViewBinding, exposing the root as its concrete LinearLayout type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a binding that is not yet in any hierarchy; the caller must place getRoot() somewhere, for
   * example via setContentView, before the views appear.
   */
  @NonNull
  public static IncludeDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes from the XML take effect only once the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static IncludeDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root, but always with attach
    // false. Attaching inside the inflater would make it return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.include_drawer_content, parent, false);
    // Attachment happens before bind runs, so if bind throws for a missing view, the inflated root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of include_drawer_content, a LinearLayout. A root
   * lacking the expected children fails at the first absent id with a NullPointerException. A root
   * of another class that has them all fails with ClassCastException when it is cast to
   * LinearLayout.
   */
  @NonNull
  public static IncludeDrawerContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the last attempted lookup survives the break
    // and can be turned into the error message below.
    int id;
    // Labeled block: each break missingId jumps past the return straight to the throw, so the
    // message is built in one place instead of at every check.
    missingId: {
      // Lookups run in this fixed order and end at the first miss, so only one missing view is
      // ever reported. For example, if both bmkg_d3 and tv_pesan_error are absent, the message
      // names bmkg_d3, and tv_pesan_error is never checked.
      id = R.id.aktivitas;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type takes the declared type of the local, so the cast to
      // TextView happens here.
      TextView aktivitas = ViewBindings.findChildViewById(rootView, id);
      if (aktivitas == null) {
        break missingId;
      }

      id = R.id.ard_bmkg;
      CardView ardBmkg = ViewBindings.findChildViewById(rootView, id);
      if (ardBmkg == null) {
        break missingId;
      }

      // The D1 to D7 text lookups come before their icon and bmkgSuhu counterparts, so a layout
      // missing a whole day's trio reports the text view first.
      id = R.id.bmkg_d1;
      TextView bmkgD1 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD1 == null) {
        break missingId;
      }

      id = R.id.bmkg_d2;
      TextView bmkgD2 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD2 == null) {
        break missingId;
      }

      id = R.id.bmkg_d3;
      TextView bmkgD3 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD3 == null) {
        break missingId;
      }

      id = R.id.bmkg_d4;
      TextView bmkgD4 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD4 == null) {
        break missingId;
      }

      id = R.id.bmkg_d5;
      TextView bmkgD5 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD5 == null) {
        break missingId;
      }

      id = R.id.bmkg_d6;
      TextView bmkgD6 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD6 == null) {
        break missingId;
      }

      id = R.id.bmkg_d7;
      TextView bmkgD7 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgD7 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d1;
      ImageView bmkgIconD1 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD1 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d2;
      ImageView bmkgIconD2 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD2 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d3;
      ImageView bmkgIconD3 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD3 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d4;
      ImageView bmkgIconD4 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD4 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d5;
      ImageView bmkgIconD5 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD5 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d6;
      ImageView bmkgIconD6 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD6 == null) {
        break missingId;
      }

      id = R.id.bmkg_icon_d7;
      ImageView bmkgIconD7 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgIconD7 == null) {
        break missingId;
      }

      id = R.id.bmkg_main_cuaca;
      TextView bmkgMainCuaca = ViewBindings.findChildViewById(rootView, id);
      if (bmkgMainCuaca == null) {
        break missingId;
      }

      id = R.id.bmkg_main_icon;
      ImageView bmkgMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (bmkgMainIcon == null) {
        break missingId;
      }

      id = R.id.bmkg_main_suhu;
      TextView bmkgMainSuhu = ViewBindings.findChildViewById(rootView, id);
      if (bmkgMainSuhu == null) {
        break missingId;
      }

      id = R.id.bmkg_main_tgl;
      TextView bmkgMainTgl = ViewBindings.findChildViewById(rootView, id);
      if (bmkgMainTgl == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d1;
      TextView bmkgSuhuD1 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD1 == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d2;
      TextView bmkgSuhuD2 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD2 == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d3;
      TextView bmkgSuhuD3 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD3 == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d4;
      TextView bmkgSuhuD4 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD4 == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d5;
      TextView bmkgSuhuD5 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD5 == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d6;
      TextView bmkgSuhuD6 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD6 == null) {
        break missingId;
      }

      id = R.id.bmkg_suhu_d7;
      TextView bmkgSuhuD7 = ViewBindings.findChildViewById(rootView, id);
      if (bmkgSuhuD7 == null) {
        break missingId;
      }

      // From here the FloatingActionButton lookups begin; each result is cast to
      // FloatingActionButton on assignment, so a plain Button under one of these ids would end
      // binding with ClassCastException.
      id = R.id.btn_absensi;
      FloatingActionButton btnAbsensi = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsensi == null) {
        break missingId;
      }

      id = R.id.btn_aktifitas;
      FloatingActionButton btnAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (btnAktifitas == null) {
        break missingId;
      }

      // This id names a LinearLayout, so the local is typed to match; changing its class in the
      // XML needs the local, the field and the constructor parameter changed together.
      id = R.id.btn_card_close_informasi;
      LinearLayout btnCardCloseInformasi = ViewBindings.findChildViewById(rootView, id);
      if (btnCardCloseInformasi == null) {
        break missingId;
      }

      id = R.id.btn_coba_lagi;
      LinearLayout btnCobaLagi = ViewBindings.findChildViewById(rootView, id);
      if (btnCobaLagi == null) {
        break missingId;
      }

      id = R.id.btn_dash;
      FloatingActionButton btnDash = ViewBindings.findChildViewById(rootView, id);
      if (btnDash == null) {
        break missingId;
      }

      id = R.id.btn_informasi;
      FloatingActionButton btnInformasi = ViewBindings.findChildViewById(rootView, id);
      if (btnInformasi == null) {
        break missingId;
      }

      id = R.id.btn_more;
      FloatingActionButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_pengajuan;
      FloatingActionButton btnPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (btnPengajuan == null) {
        break missingId;
      }

      id = R.id.btn_tunkin;
      FloatingActionButton btnTunkin = ViewBindings.findChildViewById(rootView, id);
      if (btnTunkin == null) {
        break missingId;
      }

      id = R.id.btn_validasi;
      FloatingActionButton btnValidasi = ViewBindings.findChildViewById(rootView, id);
      if (btnValidasi == null) {
        break missingId;
      }

      id = R.id.card_informasi;
      CardView cardInformasi = ViewBindings.findChildViewById(rootView, id);
      if (cardInformasi == null) {
        break missingId;
      }

      id = R.id.card_upacara;
      CardView cardUpacara = ViewBindings.findChildViewById(rootView, id);
      if (cardUpacara == null) {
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

      id = R.id.dash_proyeksi_tpp;
      TextView dashProyeksiTpp = ViewBindings.findChildViewById(rootView, id);
      if (dashProyeksiTpp == null) {
        break missingId;
      }

      id = R.id.deskripsi_upacara;
      TextView deskripsiUpacara = ViewBindings.findChildViewById(rootView, id);
      if (deskripsiUpacara == null) {
        break missingId;
      }

      id = R.id.ditolak;
      TextView ditolak = ViewBindings.findChildViewById(rootView, id);
      if (ditolak == null) {
        break missingId;
      }

      id = R.id.goPreseni;
      Button goPreseni = ViewBindings.findChildViewById(rootView, id);
      if (goPreseni == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the child search never matches
      // rootView itself. The cast is unchecked here, so a root of another class throws
      // ClassCastException at this point, after every earlier lookup has passed.
      LinearLayout homeSwipeToRefresh = (LinearLayout) rootView;

      // Lookups resume after the root cast; id is set again before each search, so a miss from
      // here on still reports the right resource.
      id = R.id.jamDatag;
      TextView jamDatag = ViewBindings.findChildViewById(rootView, id);
      if (jamDatag == null) {
        break missingId;
      }

      id = R.id.jamPulang;
      TextView jamPulang = ViewBindings.findChildViewById(rootView, id);
      if (jamPulang == null) {
        break missingId;
      }

      id = R.id.judul_informasi;
      TextView judulInformasi = ViewBindings.findChildViewById(rootView, id);
      if (judulInformasi == null) {
        break missingId;
      }

      id = R.id.judul_upacara;
      TextView judulUpacara = ViewBindings.findChildViewById(rootView, id);
      if (judulUpacara == null) {
        break missingId;
      }

      id = R.id.lyt_goto_tunkin;
      LinearLayout lytGotoTunkin = ViewBindings.findChildViewById(rootView, id);
      if (lytGotoTunkin == null) {
        break missingId;
      }

      id = R.id.lyt_menus;
      LinearLayout lytMenus = ViewBindings.findChildViewById(rootView, id);
      if (lytMenus == null) {
        break missingId;
      }

      id = R.id.menitTrlambat;
      TextView menitTrlambat = ViewBindings.findChildViewById(rootView, id);
      if (menitTrlambat == null) {
        break missingId;
      }

      // The nine menus lookups run back to back, so any one missing menu entry in the layout stops
      // the binding with that entry's name.
      id = R.id.menus_aktivitas;
      LinearLayout menusAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (menusAktivitas == null) {
        break missingId;
      }

      id = R.id.menus_bantuan;
      LinearLayout menusBantuan = ViewBindings.findChildViewById(rootView, id);
      if (menusBantuan == null) {
        break missingId;
      }

      id = R.id.menus_lokasi;
      LinearLayout menusLokasi = ViewBindings.findChildViewById(rootView, id);
      if (menusLokasi == null) {
        break missingId;
      }

      id = R.id.menus_notifikasi;
      LinearLayout menusNotifikasi = ViewBindings.findChildViewById(rootView, id);
      if (menusNotifikasi == null) {
        break missingId;
      }

      id = R.id.menus_pengajuan;
      LinearLayout menusPengajuan = ViewBindings.findChildViewById(rootView, id);
      if (menusPengajuan == null) {
        break missingId;
      }

      id = R.id.menus_profile;
      LinearLayout menusProfile = ViewBindings.findChildViewById(rootView, id);
      if (menusProfile == null) {
        break missingId;
      }

      id = R.id.menus_riwayat;
      LinearLayout menusRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (menusRiwayat == null) {
        break missingId;
      }

      id = R.id.menus_tpp;
      LinearLayout menusTpp = ViewBindings.findChildViewById(rootView, id);
      if (menusTpp == null) {
        break missingId;
      }

      id = R.id.menus_validasi;
      LinearLayout menusValidasi = ViewBindings.findChildViewById(rootView, id);
      if (menusValidasi == null) {
        break missingId;
      }

      id = R.id.namaPegawai;
      TextView namaPegawai = ViewBindings.findChildViewById(rootView, id);
      if (namaPegawai == null) {
        break missingId;
      }

      // Found like any other child. Views nested inside it, such as later lookups, are still
      // reached from rootView because the search goes through all descendants.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nipPegawai;
      TextView nipPegawai = ViewBindings.findChildViewById(rootView, id);
      if (nipPegawai == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.photoprofile;
      CircularImageView photoprofile = ViewBindings.findChildViewById(rootView, id);
      if (photoprofile == null) {
        break missingId;
      }

      id = R.id.profile_info;
      LinearLayout profileInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo == null) {
        break missingId;
      }

      // Each RecyclerView lookup only finds the view; empty lists are fine here, since no adapter
      // is touched during binding.
      id = R.id.recyclerBerita;
      RecyclerView recyclerBerita = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBerita == null) {
        break missingId;
      }

      id = R.id.recyclerPengumuman;
      RecyclerView recyclerPengumuman = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPengumuman == null) {
        break missingId;
      }

      id = R.id.recycler_view_rekomendasi;
      RecyclerView recyclerViewRekomendasi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRekomendasi == null) {
        break missingId;
      }

      id = R.id.rv_menusss;
      RecyclerView rvMenusss = ViewBindings.findChildViewById(rootView, id);
      if (rvMenusss == null) {
        break missingId;
      }

      id = R.id.selengkapnyaDashboard;
      TextView selengkapnyaDashboard = ViewBindings.findChildViewById(rootView, id);
      if (selengkapnyaDashboard == null) {
        break missingId;
      }

      id = R.id.shimmerBeranda;
      ShimmerFrameLayout shimmerBeranda = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBeranda == null) {
        break missingId;
      }

      id = R.id.shimmerMenu;
      ShimmerFrameLayout shimmerMenu = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMenu == null) {
        break missingId;
      }

      id = R.id.tervalidasi;
      TextView tervalidasi = ViewBindings.findChildViewById(rootView, id);
      if (tervalidasi == null) {
        break missingId;
      }

      id = R.id.textProgressTelat;
      TextView textProgressTelat = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTelat == null) {
        break missingId;
      }

      id = R.id.textProgressTepat;
      TextView textProgressTepat = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTepat == null) {
        break missingId;
      }

      id = R.id.tkd_update_tv;
      TextView tkdUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (tkdUpdateTv == null) {
        break missingId;
      }

      id = R.id.totalMenit;
      TextView totalMenit = ViewBindings.findChildViewById(rootView, id);
      if (totalMenit == null) {
        break missingId;
      }

      id = R.id.tv_coba_lagi;
      TextView tvCobaLagi = ViewBindings.findChildViewById(rootView, id);
      if (tvCobaLagi == null) {
        break missingId;
      }

      id = R.id.tv_keterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every required view was found and the
      // constructor can run.
      id = R.id.tv_pesan_error;
      TextView tvPesanError = ViewBindings.findChildViewById(rootView, id);
      if (tvPesanError == null) {
        break missingId;
      }

      // Same argument order as the constructor's parameter list. rootView is cast to LinearLayout
      // again here, so the root and homeSwipeToRefresh hold one object.
      return new IncludeDrawerContentBinding((LinearLayout) rootView, aktivitas, ardBmkg, bmkgD1,
          bmkgD2, bmkgD3, bmkgD4, bmkgD5, bmkgD6, bmkgD7, bmkgIconD1, bmkgIconD2, bmkgIconD3,
          bmkgIconD4, bmkgIconD5, bmkgIconD6, bmkgIconD7, bmkgMainCuaca, bmkgMainIcon, bmkgMainSuhu,
          bmkgMainTgl, bmkgSuhuD1, bmkgSuhuD2, bmkgSuhuD3, bmkgSuhuD4, bmkgSuhuD5, bmkgSuhuD6,
          bmkgSuhuD7, btnAbsensi, btnAktifitas, btnCardCloseInformasi, btnCobaLagi, btnDash,
          btnInformasi, btnMore, btnPengajuan, btnTunkin, btnValidasi, cardInformasi, cardUpacara,
          circularProgressbarTelat, circularProgressbarTepat, dashProyeksiTpp, deskripsiUpacara,
          ditolak, goPreseni, homeSwipeToRefresh, jamDatag, jamPulang, judulInformasi, judulUpacara,
          lytGotoTunkin, lytMenus, menitTrlambat, menusAktivitas, menusBantuan, menusLokasi,
          menusNotifikasi, menusPengajuan, menusProfile, menusRiwayat, menusTpp, menusValidasi,
          namaPegawai, nestedScrollView, nipPegawai, pending, photoprofile, profileInfo,
          recyclerBerita, recyclerPengumuman, recyclerViewRekomendasi, rvMenusss,
          selengkapnyaDashboard, shimmerBeranda, shimmerMenu, tervalidasi, textProgressTelat,
          textProgressTepat, tkdUpdateTv, totalMenit, tvCobaLagi, tvKeterangan, tvPesanError);
    }
    // Reached only through a break, with id holding the resource that was not found.
    // getResourceName gives the full package:type/entry form, so a missing tv_keterangan appears
    // as "<package>:id/tv_keterangan" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes straight through both inflate overloads to their callers with no
    // wrapping.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
