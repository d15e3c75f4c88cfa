/*
 * Binds the activity_profil_edit layout, rooted at a RelativeLayout, to twelve public typed
 * fields: buttons, an image, text and edit fields, a scroll view and a toolbar. Inflation always
 * flows into bind. bind resolves twelve child ids in a fixed order and either builds the object or
 * throws, naming the first id it could not find. Holders of an instance can therefore use every
 * field without null checks.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityProfilEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfilSimpan;

  /**
   * Declared as Button, so the view carrying fab_choose_photo must be a Button or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final Button fabChoosePhoto;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularImageView photoprofileedit;

  @NonNull
  public final EditText profilEditEmail;

  @NonNull
  public final EditText profilEditFacebook;

  @NonNull
  public final EditText profilEditInstagram;

  /**
   * Typed as TextView, so the view may be an EditText or a plain TextView. Either way, only
   * TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView profilEditJabatan;

  /**
   * Also a TextView, unlike the EditText fields for email, phone and the social accounts.
   */
  @NonNull
  public final TextView profilEditNama;

  @NonNull
  public final EditText profilEditPhone;

  @NonNull
  public final EditText profilEditTwitter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the call in bind. Five EditText and three TextView parameters share
   * types, so a swap would compile and bind the wrong views.
   */
  private ActivityProfilEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProfilSimpan, @NonNull Button fabChoosePhoto,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircularImageView photoprofileedit,
      @NonNull EditText profilEditEmail, @NonNull EditText profilEditFacebook,
      @NonNull EditText profilEditInstagram, @NonNull TextView profilEditJabatan,
      @NonNull TextView profilEditNama, @NonNull EditText profilEditPhone,
      @NonNull EditText profilEditTwitter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnProfilSimpan = btnProfilSimpan;
    this.fabChoosePhoto = fabChoosePhoto;
    this.nestedScrollView = nestedScrollView;
    this.photoprofileedit = photoprofileedit;
    this.profilEditEmail = profilEditEmail;
    this.profilEditFacebook = profilEditFacebook;
    this.profilEditInstagram = profilEditInstagram;
    this.profilEditJabatan = profilEditJabatan;
    this.profilEditNama = profilEditNama;
    this.profilEditPhone = profilEditPhone;
    this.profilEditTwitter = profilEditTwitter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so parent only supplies layout parameters. The explicit addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profil_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws even if root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfilEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break leaves it pointing at the missing view. For example,
    // if profil_edit_phone is absent, the nine earlier lookups succeed, id equals
    // R.id.profil_edit_phone, and the message names that entry.
    missingId: {
      id = R.id.btn_profil_simpan;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException rather than breaking out.
      Button btnProfilSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnProfilSimpan == null) {
        break missingId;
      }

      id = R.id.fab_choose_photo;
      Button fabChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabChoosePhoto == null) {
        break missingId;
      }

      // The search is scoped to this tree, so only a view under rootView with nested_scroll_view
      // satisfies it.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photoprofileedit;
      CircularImageView photoprofileedit = ViewBindings.findChildViewById(rootView, id);
      if (photoprofileedit == null) {
        break missingId;
      }

      id = R.id.profil_edit_email;
      EditText profilEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (profilEditEmail == null) {
        break missingId;
      }

      id = R.id.profil_edit_facebook;
      EditText profilEditFacebook = ViewBindings.findChildViewById(rootView, id);
      if (profilEditFacebook == null) {
        break missingId;
      }

      id = R.id.profil_edit_instagram;
      EditText profilEditInstagram = ViewBindings.findChildViewById(rootView, id);
      if (profilEditInstagram == null) {
        break missingId;
      }

      id = R.id.profil_edit_jabatan;
      TextView profilEditJabatan = ViewBindings.findChildViewById(rootView, id);
      if (profilEditJabatan == null) {
        break missingId;
      }

      id = R.id.profil_edit_nama;
      TextView profilEditNama = ViewBindings.findChildViewById(rootView, id);
      if (profilEditNama == null) {
        break missingId;
      }

      id = R.id.profil_edit_phone;
      EditText profilEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (profilEditPhone == null) {
        break missingId;
      }

      id = R.id.profil_edit_twitter;
      EditText profilEditTwitter = ViewBindings.findChildViewById(rootView, id);
      if (profilEditTwitter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every child lookup has passed. The root cast throws ClassCastException
      // if the outermost view is not a RelativeLayout.
      return new ActivityProfilEditBinding((RelativeLayout) rootView, btnProfilSimpan,
          fabChoosePhoto, nestedScrollView, photoprofileedit, profilEditEmail, profilEditFacebook,
          profilEditInstagram, profilEditJabatan, profilEditNama, profilEditPhone,
          profilEditTwitter, toolbar);
    }
    // getResourceName gives the package:type/entry form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
