/*
 * Binds the activity_profil layout, whose outermost view is a SwipeRefreshLayout, to twenty-three
 * public final fields. The inflate overloads create the tree and pass it to bind. bind looks up
 * each id in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. The constructor is private and only bind calls it, so every field is
 * non-null for the binding's life. pullToRefresh and getRoot return the same object.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityProfilBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final LinearLayout lytContentProfile;

  @NonNull
  public final RelativeLayout lytNoDataAktf;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pesanError;

  /**
   * Typed as CircularImageView from the imported library. If the view under photoprofile is
   * another class, bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final CircularImageView photoprofile;

  @NonNull
  public final TextView profilAtasan;

  @NonNull
  public final TextView profilBawahanFungsional;

  @NonNull
  public final TextView profilBawahanStruktural;

  @NonNull
  public final TextView profilJabatan;

  @NonNull
  public final TextView profilJabatanDetail;

  @NonNull
  public final TextView profilJenisKelamin;

  @NonNull
  public final TextView profilKaris;

  @NonNull
  public final TextView profilKarpeg;

  @NonNull
  public final TextView profilNama;

  @NonNull
  public final TextView profilNip;

  @NonNull
  public final TextView profilNpwp;

  @NonNull
  public final TextView profilPangkat;

  @NonNull
  public final Button profileBtnGantiPass;

  @NonNull
  public final Button profileBtnGantiProfile;

  /**
   * Not a separate child. bind assigns the root view itself here, so this is the same
   * SwipeRefreshLayout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ShimmerFrameLayout shimmerProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   * Parameter order must match the call in bind: many parameters share the TextView or Button
   * type, and a swap would compile silently and wire the wrong views.
   */
  private ActivityProfilBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton fabEdit, @NonNull LinearLayout lytContentProfile,
      @NonNull RelativeLayout lytNoDataAktf, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pesanError, @NonNull CircularImageView photoprofile,
      @NonNull TextView profilAtasan, @NonNull TextView profilBawahanFungsional,
      @NonNull TextView profilBawahanStruktural, @NonNull TextView profilJabatan,
      @NonNull TextView profilJabatanDetail, @NonNull TextView profilJenisKelamin,
      @NonNull TextView profilKaris, @NonNull TextView profilKarpeg, @NonNull TextView profilNama,
      @NonNull TextView profilNip, @NonNull TextView profilNpwp, @NonNull TextView profilPangkat,
      @NonNull Button profileBtnGantiPass, @NonNull Button profileBtnGantiProfile,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull ShimmerFrameLayout shimmerProfile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabEdit = fabEdit;
    this.lytContentProfile = lytContentProfile;
    this.lytNoDataAktf = lytNoDataAktf;
    this.nestedScrollView = nestedScrollView;
    this.pesanError = pesanError;
    this.photoprofile = photoprofile;
    this.profilAtasan = profilAtasan;
    this.profilBawahanFungsional = profilBawahanFungsional;
    this.profilBawahanStruktural = profilBawahanStruktural;
    this.profilJabatan = profilJabatan;
    this.profilJabatanDetail = profilJabatanDetail;
    this.profilJenisKelamin = profilJenisKelamin;
    this.profilKaris = profilKaris;
    this.profilKarpeg = profilKarpeg;
    this.profilNama = profilNama;
    this.profilNip = profilNip;
    this.profilNpwp = profilNpwp;
    this.profilPangkat = profilPangkat;
    this.profileBtnGantiPass = profileBtnGantiPass;
    this.profileBtnGantiProfile = profileBtnGantiProfile;
    this.pullToRefresh = pullToRefresh;
    this.shimmerProfile = shimmerProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Same object as pullToRefresh.
    return rootView;
  }

  @NonNull
  public static ActivityProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attachment. The caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets parent supply layout parameters without adding the child
    // twice. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each lookup stores its id in id before searching, so breaking out leaves id
    // at the first missing view. For example, if lyt_content_profile is absent, fab_edit passes
    // and id becomes R.id.lyt_content_profile. The break then skips the twenty later lookups, and
    // the exception names that resource.
    missingId: {
      id = R.id.fab_edit;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing carries the id. The generic result is cast to the declared
      // type, so a view of another class throws ClassCastException here.
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.lyt_content_profile;
      LinearLayout lytContentProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytContentProfile == null) {
        break missingId;
      }

      id = R.id.lyt_no_data_aktf;
      RelativeLayout lytNoDataAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataAktf == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pesan_error;
      TextView pesanError = ViewBindings.findChildViewById(rootView, id);
      if (pesanError == null) {
        break missingId;
      }

      id = R.id.photoprofile;
      CircularImageView photoprofile = ViewBindings.findChildViewById(rootView, id);
      if (photoprofile == null) {
        break missingId;
      }

      id = R.id.profil_atasan;
      TextView profilAtasan = ViewBindings.findChildViewById(rootView, id);
      if (profilAtasan == null) {
        break missingId;
      }

      id = R.id.profil_bawahan_fungsional;
      TextView profilBawahanFungsional = ViewBindings.findChildViewById(rootView, id);
      if (profilBawahanFungsional == null) {
        break missingId;
      }

      id = R.id.profil_bawahan_struktural;
      TextView profilBawahanStruktural = ViewBindings.findChildViewById(rootView, id);
      if (profilBawahanStruktural == null) {
        break missingId;
      }

      id = R.id.profil_jabatan;
      TextView profilJabatan = ViewBindings.findChildViewById(rootView, id);
      if (profilJabatan == null) {
        break missingId;
      }

      id = R.id.profil_jabatan_detail;
      TextView profilJabatanDetail = ViewBindings.findChildViewById(rootView, id);
      if (profilJabatanDetail == null) {
        break missingId;
      }

      id = R.id.profil_jenis_kelamin;
      TextView profilJenisKelamin = ViewBindings.findChildViewById(rootView, id);
      if (profilJenisKelamin == null) {
        break missingId;
      }

      id = R.id.profil_karis;
      TextView profilKaris = ViewBindings.findChildViewById(rootView, id);
      if (profilKaris == null) {
        break missingId;
      }

      id = R.id.profil_karpeg;
      TextView profilKarpeg = ViewBindings.findChildViewById(rootView, id);
      if (profilKarpeg == null) {
        break missingId;
      }

      id = R.id.profil_nama;
      TextView profilNama = ViewBindings.findChildViewById(rootView, id);
      if (profilNama == null) {
        break missingId;
      }

      id = R.id.profil_nip;
      TextView profilNip = ViewBindings.findChildViewById(rootView, id);
      if (profilNip == null) {
        break missingId;
      }

      id = R.id.profil_npwp;
      TextView profilNpwp = ViewBindings.findChildViewById(rootView, id);
      if (profilNpwp == null) {
        break missingId;
      }

      id = R.id.profil_pangkat;
      TextView profilPangkat = ViewBindings.findChildViewById(rootView, id);
      if (profilPangkat == null) {
        break missingId;
      }

      id = R.id.profile_btn_ganti_pass;
      Button profileBtnGantiPass = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnGantiPass == null) {
        break missingId;
      }

      id = R.id.profile_btn_ganti_profile;
      Button profileBtnGantiProfile = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnGantiProfile == null) {
        break missingId;
      }

      // No lookup happens here; the field is the root cast to SwipeRefreshLayout. This step cannot
      // break out, and id still holds R.id.profile_btn_ganti_profile. That is harmless because the
      // next step reassigns id before any further break.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.shimmerProfile;
      ShimmerFrameLayout shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      // Lookup order decides only which id the exception reports. When every view exists, the
      // result is the same in any order.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. A root that is not a
      // SwipeRefreshLayout would already have thrown at the pullToRefresh cast.
      return new ActivityProfilBinding((SwipeRefreshLayout) rootView, fabEdit, lytContentProfile,
          lytNoDataAktf, nestedScrollView, pesanError, photoprofile, profilAtasan,
          profilBawahanFungsional, profilBawahanStruktural, profilJabatan, profilJabatanDetail,
          profilJenisKelamin, profilKaris, profilKarpeg, profilNama, profilNip, profilNpwp,
          profilPangkat, profileBtnGantiPass, profileBtnGantiProfile, pullToRefresh,
          shimmerProfile, toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, not later when one of the
    // fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
