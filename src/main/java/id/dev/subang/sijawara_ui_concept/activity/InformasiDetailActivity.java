/*
 * Shows one information item from the extras sent by the list screen: title, description and date
 * go straight into text views. The "berf_name" extra is fetched as a URL and decoded into an
 * ARGB_8888 bitmap for the image view. It assumes the launching intent carries extras, since each
 * getExtras() result is used without a null check.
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

public class InformasiDetailActivity extends AppCompatActivity {

    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi_detail);
        initToolbar();

        TextView info_detail_title = (TextView) findViewById(R.id.info_detail_title);
        info_detail_title.setText(getIntent().getExtras().getString("bert_title"));

        TextView info_detail_desk = (TextView) findViewById(R.id.info_detail_desk);
        info_detail_desk.setText(getIntent().getExtras().getString("bert_description"));

        TextView info_detail_tgl = (TextView) findViewById(R.id.info_detail_tgl);
        info_detail_tgl.setText(getIntent().getExtras().getString("created_date"));

        // Requests the image from the berf_name value as given. The error callback is empty, so a
        // failed load simply leaves the image view unchanged.
        AndroidNetworking.get(getIntent().getExtras().getString("berf_name"))
                .setTag("imageRequestTag")
                .setPriority(Priority.MEDIUM)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
                .getAsBitmap(new BitmapRequestListener() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        // The view is looked up inside the callback, after the bitmap has arrived,
                        // rather than in onCreate.
                        ImageView info_detail_img = (ImageView) findViewById(R.id.info_detail_img);
                        info_detail_img.setImageBitmap(bitmap);
                    }
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Must follow setContentView so the toolbar can be found; the null title leaves only the back
     * chevron visible.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
