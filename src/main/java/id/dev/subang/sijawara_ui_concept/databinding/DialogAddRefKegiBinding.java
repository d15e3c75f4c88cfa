/*
 * Binds the dialog_add_ref_kegi layout to typed fields: a LinearLayout root with ten children that
 * have IDs, namely accept and decline buttons, close and download image buttons, a RadioGroup, two
 * AppCompatRadioButtons and three EditTexts. Both inflate overloads feed bind, which resolves the
 * children in alphabetical field order and stops at the first missing one with an exception naming
 * its ID. The radio buttons and their group are bound as separate fields, so callers can read the
 * group's checked ID or use either button directly.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class DialogAddRefKegiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final ImageButton btDownload;

  /**
   * Looked up from the root like every other field, not from radioKegiatan, so it is found
   * wherever it sits below the root.
   */
  @NonNull
  public final AppCompatRadioButton radioAdminitrasi;

  @NonNull
  public final RadioGroup radioKegiatan;

  @NonNull
  public final AppCompatRadioButton radioOperasional;

  @NonNull
  public final EditText refBobotKegiatan;

  @NonNull
  public final EditText refKetKegiatan;

  @NonNull
  public final EditText refNamaKegiatan;

  /**
   * Private: the ten children arrive from bind already checked for null.
   */
  private DialogAddRefKegiBinding(@NonNull LinearLayout rootView, @NonNull Button btAccept,
      @NonNull ImageButton btClose, @NonNull Button btDecline, @NonNull ImageButton btDownload,
      @NonNull AppCompatRadioButton radioAdminitrasi, @NonNull RadioGroup radioKegiatan,
      @NonNull AppCompatRadioButton radioOperasional, @NonNull EditText refBobotKegiatan,
      @NonNull EditText refKetKegiatan, @NonNull EditText refNamaKegiatan) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btClose = btClose;
    this.btDecline = btDecline;
    this.btDownload = btDownload;
    this.radioAdminitrasi = radioAdminitrasi;
    this.radioKegiatan = radioKegiatan;
    this.radioOperasional = radioOperasional;
    this.refBobotKegiatan = refBobotKegiatan;
    this.refKetKegiatan = refKetKegiatan;
    this.refNamaKegiatan = refNamaKegiatan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRefKegiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRefKegiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach because it would then return parent instead of this
    // root; addView attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_ref_kegi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under a matching ID fails with ClassCastException at its assignment,
   * not with the missing-view message.
   */
  @NonNull
  public static DialogAddRefKegiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set, so the throw below reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.bt_accept;
      Button btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_decline;
      Button btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.bt_download;
      ImageButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.radioAdminitrasi;
      AppCompatRadioButton radioAdminitrasi = ViewBindings.findChildViewById(rootView, id);
      if (radioAdminitrasi == null) {
        break missingId;
      }

      id = R.id.radioKegiatan;
      RadioGroup radioKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (radioKegiatan == null) {
        break missingId;
      }

      id = R.id.radioOperasional;
      AppCompatRadioButton radioOperasional = ViewBindings.findChildViewById(rootView, id);
      if (radioOperasional == null) {
        break missingId;
      }

      id = R.id.ref_bobot_kegiatan;
      EditText refBobotKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (refBobotKegiatan == null) {
        break missingId;
      }

      id = R.id.ref_ket_kegiatan;
      EditText refKetKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (refKetKegiatan == null) {
        break missingId;
      }

      id = R.id.ref_nama_kegiatan;
      EditText refNamaKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (refNamaKegiatan == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null; the root is cast to LinearLayout here.
      return new DialogAddRefKegiBinding((LinearLayout) rootView, btAccept, btClose, btDecline,
          btDownload, radioAdminitrasi, radioKegiatan, radioOperasional, refBobotKegiatan,
          refKetKegiatan, refNamaKegiatan);
    }
    // If ref_ket_kegiatan is the first missing view, for example, id still holds its value here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
