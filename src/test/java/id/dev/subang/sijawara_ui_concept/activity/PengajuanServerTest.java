package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.JsonArray;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

/** Steps shared by the leave and out-of-office request tests: navigation, lists, dialogs, pickers. */
@Config(shadows = PengajuanServerTest.ShadowFileImageDecoder.class)
abstract class PengajuanServerTest extends ServerTest {

    /**
     * Robolectric's legacy graphics decodes images from streams but not from file descriptors, the
     * way ImageView.setImageURI opens a file Uri: read the descriptor as a stream.
     */
    @Implements(ImageDecoder.class)
    public static class ShadowFileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                              ImageDecoder.Source source) {
            return nCreate(new FileInputStream(fd), new byte[16384], preferAnimation, source);
        }
    }

    /** The next screen the app started (earlier starts of other screens are skipped), built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " was not started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next startActivityForResult of that screen, to hand its result back with receiveResult. */
    static Intent nextForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(from).getNextStartedActivityForResult();
            assertNotNull(type.getSimpleName() + " was not started", started);
        } while (!type.getName().equals(started.intent.getComponent().getClassName()));
        return started.intent;
    }

    /** Lays the list out and returns the row at that position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String status(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.akt_status)).getText().toString();
    }

    /** Taps a MaterialRippleLayout button: its child takes the clicks. */
    static void tap(View ripple) {
        ((ViewGroup) ripple).getChildAt(0).performClick();
    }

    static void clickRow(RecyclerView list, int position) {
        tap(row(list, position).findViewById(R.id.lyt_parent));
    }

    /** Taps an item of the choice dialog the app has just shown. */
    static void choose(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, position, items.getItemIdAtPosition(position));
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Opens the date picker with the button and sets the date (month from 0) as the user would. */
    static void pickDate(Activity activity, Button button, int year, int month, int day) {
        button.performClick();
        activity.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.getOnDateSetListener().onDateSet(picker, year, month, day);
        picker.dismiss();
        activity.getFragmentManager().executePendingTransactions();
    }

    /** Taps the photo button; the image picker answers as it does, with a JPEG file's Uri. */
    static void pickPhoto(Activity form, View button) throws IOException {
        button.performClick();
        Intent picker = nextForResult(form, ImagePickerActivity.class);
        File file = new File(form.getCacheDir(), "foto_" + System.nanoTime() + ".jpg");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The text of the Snackbar the screen shows, or null. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView());
    }

    private static String find(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = find(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The employee's leave requests (newest first) as the server lists them. */
    static JsonArray izin(String nip) throws IOException {
        return post("/api/pengajuan/" + nip).getAsJsonArray("data");
    }

    /** The employee's out-of-office requests (newest first) as the server lists them. */
    static JsonArray dinas(String nip) throws IOException {
        return post("/v1/api/pengajuan/dinas/" + nip).getAsJsonArray("data");
    }
}
