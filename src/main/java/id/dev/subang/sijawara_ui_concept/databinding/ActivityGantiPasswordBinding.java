/*
 * Binds the activity_ganti_password layout to public final fields: a ScrollView root holding a
 * Button, two TextInputLayouts, a TextView, a Toolbar and three TextInputEditTexts. inflate parses
 * the layout and passes the root to bind. bind looks each child up by id in a fixed order and
 * throws, naming the first one missing. The private constructor is reached only after all eight
 * lookups succeed, so no field is ever null.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityGantiPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUbahPass;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputLayout etPasswordUlangiLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText ubahPassPassBaru;

  @NonNull
  public final TextInputEditText ubahPassPassLama;

  @NonNull
  public final TextInputEditText ubahPassUlangPassBaru;

  /**
   * Three parameters share TextInputEditText and two share TextInputLayout, so swapped arguments
   * would compile yet bind the wrong fields. Keep this list, the assignments and the call in bind
   * aligned.
   */
  private ActivityGantiPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnUbahPass,
      @NonNull TextInputLayout etPasswordLayout, @NonNull TextInputLayout etPasswordUlangiLayout,
      @NonNull TextView forgotPassword, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText ubahPassPassBaru, @NonNull TextInputEditText ubahPassPassLama,
      @NonNull TextInputEditText ubahPassUlangPassBaru) {
    this.rootView = rootView;
    this.btnUbahPass = btnUbahPass;
    this.etPasswordLayout = etPasswordLayout;
    this.etPasswordUlangiLayout = etPasswordUlangiLayout;
    this.forgotPassword = forgotPassword;
    this.toolbar = toolbar;
    this.ubahPassPassBaru = ubahPassPassBaru;
    this.ubahPassPassLama = ubahPassPassLama;
    this.ubahPassUlangPassBaru = ubahPassUlangPassBaru;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGantiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGantiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ganti_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGantiPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids mix underscores and camel case: btn_ubahPass feeds btnUbahPass and ubahPass_passBaru
      // feeds ubahPassPassBaru. Search by the id when tracing a field back to the layout.
      id = R.id.btn_ubahPass;
      Button btnUbahPass = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahPass == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      // Each wrapper layout is resolved by its own id, separately from the edit fields looked up
      // later.
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordUlangiLayout;
      TextInputLayout etPasswordUlangiLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordUlangiLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ubahPass_passBaru;
      TextInputEditText ubahPassPassBaru = ViewBindings.findChildViewById(rootView, id);
      if (ubahPassPassBaru == null) {
        break missingId;
      }

      id = R.id.ubahPass_passLama;
      TextInputEditText ubahPassPassLama = ViewBindings.findChildViewById(rootView, id);
      if (ubahPassPassLama == null) {
        break missingId;
      }

      id = R.id.ubahPass_ulangPassBaru;
      TextInputEditText ubahPassUlangPassBaru = ViewBindings.findChildViewById(rootView, id);
      if (ubahPassUlangPassBaru == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if the layout root is another type.
      return new ActivityGantiPasswordBinding((ScrollView) rootView, btnUbahPass, etPasswordLayout,
          etPasswordUlangiLayout, forgotPassword, toolbar, ubahPassPassBaru, ubahPassPassLama,
          ubahPassUlangPassBaru);
    }
    // If ubahPass_passLama were absent, the six lookups before it would pass and the seventh would
    // break out. The message would then name ubahPass_passLama.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
