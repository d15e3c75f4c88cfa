/*
 * Gives typed access to the views of the dialog_forgot_password layout, whose root is a CardView.
 * The inflate overloads build the tree and delegate to bind. bind looks up four required children
 * by ID in a fixed order and only then constructs the binding. bind can also wrap a tree inflated
 * elsewhere; a missing ID makes it throw rather than return, so no field of a returned binding is
 * null.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btClose;

  /**
   * The generic lookup result is cast to this type when assigned in bind, so if the layout
   * declares a different class for this ID, bind throws a ClassCastException rather than reporting
   * the view missing.
   */
  @NonNull
  public final MaterialRippleLayout btGetcode;

  @NonNull
  public final EditText etNipForgot;

  @NonNull
  public final TextView tvVersion;

  private DialogForgotPasswordBinding(@NonNull CardView rootView, @NonNull ImageButton btClose,
      @NonNull MaterialRippleLayout btGetcode, @NonNull EditText etNipForgot,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btGetcode = btGetcode;
    this.etNipForgot = etNipForgot;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets parent-derived layout parameters, then adds it
    // by hand when asked; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_getcode;
      MaterialRippleLayout btGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btGetcode == null) {
        break missingId;
      }

      id = R.id.et_nip_forgot;
      EditText etNipForgot = ViewBindings.findChildViewById(rootView, id);
      if (etNipForgot == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All four views were found, so the constructor receives no null argument.
      return new DialogForgotPasswordBinding((CardView) rootView, btClose, btGetcode, etNipForgot,
          tvVersion);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable;
    // lookups after the failed one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
