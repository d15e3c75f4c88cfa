package id.dev.subang.sijawara_ui_concept.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import id.dev.subang.sijawara_ui_concept.databinding.DialogPaymentSuccessBinding;

/**
 * The "presensi berhasil" panel (dialog_payment_success), taking no arguments. MenuDrawerNews adds
 * it into android.R.id.content on the back stack, where a DialogFragment shows its view in place
 * rather than as a window; shown with show() it is a dialog. The close button removes it either way.
 */
public class DialogPaymentSuccessFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPaymentSuccessBinding binding = DialogPaymentSuccessBinding.inflate(inflater, container, false);
        // Touches on the panel stay on it instead of reaching the screen underneath.
        binding.getRoot().setClickable(true);
        binding.fab.setOnClickListener(v -> {
            if (getShowsDialog()) {
                dismiss();
            } else {
                // Pops the back-stack entry the caller added, which removes this fragment.
                getParentFragmentManager().popBackStack();
            }
        });
        return binding.getRoot();
    }
}
