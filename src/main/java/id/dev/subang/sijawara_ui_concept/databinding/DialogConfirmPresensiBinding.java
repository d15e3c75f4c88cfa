/*
 * Binds the views of the dialog_confirm_presensi layout to typed fields so callers can reach them
 * without repeated ID lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind finds five required child views by ID and passes them, with the LinearLayout root, to the
 * private constructor. A caller holding a tree inflated elsewhere can call bind directly. If any
 * required ID is absent, bind throws instead of returning a partial binding, so every field of a
 * returned instance refers to a view found in the tree.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class DialogConfirmPresensiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button batalBtn;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final Button lanjutBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after it has checked that every argument was found.
   */
  private DialogConfirmPresensiBinding(@NonNull LinearLayout rootView, @NonNull Button batalBtn,
      @NonNull CardView congratulationCard, @NonNull Button lanjutBtn, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.batalBtn = batalBtn;
    this.congratulationCard = congratulationCard;
    this.lanjutBtn = lanjutBtn;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPresensiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a tree with no parent, so the caller must
    // place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPresensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters suited to it;
    // attaching is done separately below, and a true attachToParent with a null parent fails with
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_presensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPresensiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.batal_btn;
      Button batalBtn = ViewBindings.findChildViewById(rootView, id);
      if (batalBtn == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.lanjut_btn;
      Button lanjutBtn = ViewBindings.findChildViewById(rootView, id);
      if (lanjutBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogConfirmPresensiBinding((LinearLayout) rootView, batalBtn, congratulationCard,
          lanjutBtn, message, title);
    }
    // id still holds the ID of the lookup that failed, so the message names that view; if the
    // first four were found, it names the title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
