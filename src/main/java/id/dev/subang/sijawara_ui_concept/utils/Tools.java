package id.dev.subang.sijawara_ui_concept.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers the screens share.
 */
public class Tools {

    /** Paints the status bar in the app's dark primary colour. */
    public static void setSystemBarColor(Activity act) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(act, R.color.colorPrimaryDark));
    }

    /** Shows a drawable at its own proportions, loaded through Glide. */
    public static void displayImageOriginal(Context ctx, ImageView img, @DrawableRes int drawable) {
        Glide.with(ctx).load(drawable).into(img);
    }

    /** Formats a time in milliseconds as yyyy-MM-dd, the date form the server takes. */
    public static String getFormattedDateSimple(Long dateTime) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(dateTime));
    }

    /**
     * Ends the session (the server refused its token) and opens login in a new task, so Back
     * can't return to the screens that needed it.
     */
    public static void goToLogin(Activity act, PrefManager prefManager) {
        prefManager.setFirstTimeLaunch(true);
        prefManager.setNIP("");
        prefManager.setToken("");
        Intent intent = new Intent(act, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
        act.finish();
    }
}
