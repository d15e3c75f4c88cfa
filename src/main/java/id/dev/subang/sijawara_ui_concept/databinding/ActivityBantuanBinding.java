/*
 * Binds the activity_bantuan layout, a LinearLayout root holding fourteen required children, to
 * final typed fields. inflate creates the view tree, attaches it to a parent if asked, and passes
 * the root to bind. bind looks up each child by id in the order the fields are declared, stops at
 * the first one it cannot find, and throws with that id's resource name. Only a binding with every
 * view present can be built, so callers never need null checks on its fields.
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

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityBantuanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's outermost element must be a LinearLayout,
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine bantuanLyt* fields share the LinearLayout type; if the layout changes one of these
   * elements to another view class, the typed assignment in bind fails with ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final LinearLayout bantuanLytBersihkanCache;

  @NonNull
  public final LinearLayout bantuanLytEmail;

  @NonNull
  public final LinearLayout bantuanLytKebijakan;

  @NonNull
  public final LinearLayout bantuanLytPenggunan;

  @NonNull
  public final LinearLayout bantuanLytPerbup;

  @NonNull
  public final LinearLayout bantuanLytSyarat;

  @NonNull
  public final LinearLayout bantuanLytTutorial;

  @NonNull
  public final LinearLayout bantuanLytVersiApp;

  @NonNull
  public final LinearLayout bantuanLytVideo;

  /**
   * The one TextView among the children; apart from nestedScrollView and toolbar, every other
   * child field is a LinearLayout.
   */
  @NonNull
  public final TextView bantuanTextYutub;

  @NonNull
  public final LinearLayout inputAktivitas;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewLytVideo;

  /**
   * Parameters follow the same order as bind's lookups; most share the LinearLayout type, so
   * swapping two arguments would still compile yet wire each field to the wrong view.
   */
  private ActivityBantuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bantuanLytBersihkanCache, @NonNull LinearLayout bantuanLytEmail,
      @NonNull LinearLayout bantuanLytKebijakan, @NonNull LinearLayout bantuanLytPenggunan,
      @NonNull LinearLayout bantuanLytPerbup, @NonNull LinearLayout bantuanLytSyarat,
      @NonNull LinearLayout bantuanLytTutorial, @NonNull LinearLayout bantuanLytVersiApp,
      @NonNull LinearLayout bantuanLytVideo, @NonNull TextView bantuanTextYutub,
      @NonNull LinearLayout inputAktivitas, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout viewLytVideo) {
    this.rootView = rootView;
    this.bantuanLytBersihkanCache = bantuanLytBersihkanCache;
    this.bantuanLytEmail = bantuanLytEmail;
    this.bantuanLytKebijakan = bantuanLytKebijakan;
    this.bantuanLytPenggunan = bantuanLytPenggunan;
    this.bantuanLytPerbup = bantuanLytPerbup;
    this.bantuanLytSyarat = bantuanLytSyarat;
    this.bantuanLytTutorial = bantuanLytTutorial;
    this.bantuanLytVersiApp = bantuanLytVersiApp;
    this.bantuanLytVideo = bantuanLytVideo;
    this.bantuanTextYutub = bantuanTextYutub;
    this.inputAktivitas = inputAktivitas;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.viewLytVideo = viewLytVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBantuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing tree for
    // setContentView or a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBantuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; a true
    // value would return parent instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bantuan, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBantuanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: with the first eight LinearLayouts present but bantuan_lyt_video absent, id holds
    // R.id.bantuan_lyt_video at the break, so that name appears in the exception and the five
    // later ids are never looked up.
    missingId: {
      id = R.id.bantuan_lyt_bersihkanCache;
      LinearLayout bantuanLytBersihkanCache = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytBersihkanCache == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_email;
      LinearLayout bantuanLytEmail = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytEmail == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_kebijakan;
      LinearLayout bantuanLytKebijakan = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytKebijakan == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_penggunan;
      LinearLayout bantuanLytPenggunan = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytPenggunan == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_perbup;
      LinearLayout bantuanLytPerbup = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytPerbup == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_syarat;
      LinearLayout bantuanLytSyarat = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytSyarat == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_tutorial;
      LinearLayout bantuanLytTutorial = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytTutorial == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_versiApp;
      LinearLayout bantuanLytVersiApp = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytVersiApp == null) {
        break missingId;
      }

      id = R.id.bantuan_lyt_video;
      LinearLayout bantuanLytVideo = ViewBindings.findChildViewById(rootView, id);
      if (bantuanLytVideo == null) {
        break missingId;
      }

      id = R.id.bantuan_text_yutub;
      TextView bantuanTextYutub = ViewBindings.findChildViewById(rootView, id);
      if (bantuanTextYutub == null) {
        break missingId;
      }

      id = R.id.inputAktivitas;
      LinearLayout inputAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (inputAktivitas == null) {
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

      // Checked last, so if several views are missing, this one is reported only when every other
      // lookup succeeded.
      id = R.id.view_lyt_video;
      LinearLayout viewLytVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewLytVideo == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned non-null, which is what backs the @NonNull
      // annotations on every field.
      return new ActivityBantuanBinding((LinearLayout) rootView, bantuanLytBersihkanCache,
          bantuanLytEmail, bantuanLytKebijakan, bantuanLytPenggunan, bantuanLytPerbup,
          bantuanLytSyarat, bantuanLytTutorial, bantuanLytVersiApp, bantuanLytVideo,
          bantuanTextYutub, inputAktivitas, nestedScrollView, toolbar, viewLytVideo);
    }
    // Resolves the failing numeric id to its resource name for the message; the
    // NullPointerException stops inflation at once rather than leaving a half-bound screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
