/*
 * Wraps the dialog_prominentdisclosure layout, whose root is a MaterialCardView, in an object with
 * one typed field per required view: two AppCompatButtons, a CheckBox and ten TextViews. The
 * inflate overloads create the view tree and pass it to bind. bind looks up all thirteen IDs in a
 * fixed order, stops at the first one not found and throws with its resource name. Only when every
 * lookup succeeds does bind call the private constructor, so a returned binding never holds a null
 * field. Callers can also bind a tree they inflated themselves, as long as its root is a
 * MaterialCardView.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.dev.subang.sijawara_ui_concept.R;

public final class DialogProminentdisclosureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final CheckBox checkDisclosure;

  @NonNull
  public final TextView descDisclosureImage;

  @NonNull
  public final TextView descDisclosureUser;

  @NonNull
  public final TextView descImage;

  @NonNull
  public final TextView descName;

  @NonNull
  public final TextView titleDiscloseImage;

  @NonNull
  public final TextView titleDiscloseUser;

  @NonNull
  public final TextView titleImage;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleProm;

  @NonNull
  public final TextView warningDesc;

  /**
   * Fourteen views arrive together, root first, then the rest in the same order bind finds them;
   * only bind calls this, after every lookup succeeded.
   */
  private DialogProminentdisclosureBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnReset,
      @NonNull CheckBox checkDisclosure, @NonNull TextView descDisclosureImage,
      @NonNull TextView descDisclosureUser, @NonNull TextView descImage,
      @NonNull TextView descName, @NonNull TextView titleDiscloseImage,
      @NonNull TextView titleDiscloseUser, @NonNull TextView titleImage,
      @NonNull TextView titleName, @NonNull TextView titleProm, @NonNull TextView warningDesc) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.checkDisclosure = checkDisclosure;
    this.descDisclosureImage = descDisclosureImage;
    this.descDisclosureUser = descDisclosureUser;
    this.descImage = descImage;
    this.descName = descName;
    this.titleDiscloseImage = titleDiscloseImage;
    this.titleDiscloseUser = titleDiscloseUser;
    this.titleImage = titleImage;
    this.titleName = titleName;
    this.titleProm = titleProm;
    this.warningDesc = warningDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProminentdisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and the caller is
    // responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProminentdisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout parameters come from it; adding to
    // the parent happens only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_prominentdisclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProminentdisclosureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in field order; if both btn_apply and warning_desc are missing, the message
      // names btn_apply because the block is left at the first failure.
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.check_disclosure;
      CheckBox checkDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (checkDisclosure == null) {
        break missingId;
      }

      id = R.id.desc_disclosure_image;
      TextView descDisclosureImage = ViewBindings.findChildViewById(rootView, id);
      if (descDisclosureImage == null) {
        break missingId;
      }

      id = R.id.desc_disclosure_user;
      TextView descDisclosureUser = ViewBindings.findChildViewById(rootView, id);
      if (descDisclosureUser == null) {
        break missingId;
      }

      id = R.id.desc_image;
      TextView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.desc_name;
      TextView descName = ViewBindings.findChildViewById(rootView, id);
      if (descName == null) {
        break missingId;
      }

      id = R.id.title_disclose_image;
      TextView titleDiscloseImage = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscloseImage == null) {
        break missingId;
      }

      id = R.id.title_disclose_user;
      TextView titleDiscloseUser = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscloseUser == null) {
        break missingId;
      }

      id = R.id.title_image;
      TextView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_prom;
      TextView titleProm = ViewBindings.findChildViewById(rootView, id);
      if (titleProm == null) {
        break missingId;
      }

      // Last of the thirteen checks; passing it is what lets control reach the return.
      id = R.id.warning_desc;
      TextView warningDesc = ViewBindings.findChildViewById(rootView, id);
      if (warningDesc == null) {
        break missingId;
      }

      // The cast to MaterialCardView succeeds only if the layout's root is that class or a
      // subclass; otherwise a ClassCastException is thrown instead of returning a binding.
      return new DialogProminentdisclosureBinding((MaterialCardView) rootView, btnApply, btnReset,
          checkDisclosure, descDisclosureImage, descDisclosureUser, descImage, descName,
          titleDiscloseImage, titleDiscloseUser, titleImage, titleName, titleProm, warningDesc);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
