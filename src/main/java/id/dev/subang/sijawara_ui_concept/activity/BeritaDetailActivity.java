/*
 * Shows one news item whose data arrives entirely through the launching Intent's extras. The title
 * and content go straight into text views, the date is cut to its first ten characters, and the
 * picture is fetched as a bitmap from the URL in the "base_image" extra. The image arrives later,
 * so the view is filled from the network callback and not during onCreate. The toolbar's up arrow
 * simply goes back.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

public class BeritaDetailActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_berita_detail);
        initToolbar();
        TextView mTitle = (TextView) findViewById(R.id.berita_detail_title);
        mTitle.setText(getIntent().getExtras().getString("title"));
        TextView mDesc = (TextView) findViewById(R.id.berita_detail_desk);
        mDesc.setText(getIntent().getExtras().getString("content"));
        TextView mTgl = (TextView) findViewById(R.id.berita_detail_tgl);
        // substring(0, 10) keeps the first ten characters, so a value of "2020-05-01 08:00:00"
        // would show "2020-05-01". A date shorter than ten characters throws
        // StringIndexOutOfBoundsException, and a missing extra throws NullPointerException.
        mTgl.setText(getIntent().getExtras().getString("date").substring(0, 10));

        // The image view is looked up only inside onResponse, once the bitmap has arrived. onError
        // does nothing, so a failed download leaves the view as the layout defines it.
        AndroidNetworking.get(getIntent().getExtras().getString("base_image"))
                .setTag("imageRequestTag")
                .setPriority(Priority.MEDIUM)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
                .getAsBitmap(new BitmapRequestListener() {
                    @Override
                    public void onResponse(Bitmap response) {
                        ImageView mImage = (ImageView) findViewById(R.id.berita_detail_img);
                        mImage.setImageBitmap(response);
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // Clearing the action bar title keeps the activity label from being drawn on the toolbar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so the screen returns to whatever launched it.
        onBackPressed();
        return true;
    }
}
