/*
 * Shows one announcement built from values passed in the launching intent: a title, a date, and an
 * HTML body whose embedded images are fetched over HTTP. A header image is downloaded separately
 * as a bitmap.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PengumumanDetailActivity extends AppCompatActivity {

    Toolbar toolbar;
    private Drawable empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengumuman_detail);

        initToolbar();

        //Judul
        TextView title = (TextView) findViewById(R.id.pengumuman_detail_title);
        // getExtras() is used without a null check, so the launching intent must carry extras. A
        // missing key only leaves that text empty.
        title.setText(getIntent().getExtras().getString("title"));
        //Tanggal
        TextView tgl = (TextView) findViewById(R.id.pengumuman_detail_tgl);
        tgl.setText(getIntent().getExtras().getString("date"));

        //HTML Parsing
        HtmlTextView desk = (HtmlTextView) findViewById(R.id.pengumuman_detail_desk);

        // The image getter is bound to the same view, so images referenced in the HTML are loaded
        // and placed into it after setHtml has rendered the text.
        HtmlHttpImageGetter img = new HtmlHttpImageGetter(desk);
        img.enableCompressImage(true,30);
        desk.setHtml(getIntent().getExtras().getString("content"), img);


        // The header image URL comes from the base_image extra. The bitmap is decoded as
        // ARGB_8888, which keeps full colour and alpha at four bytes per pixel.
        AndroidNetworking.get(getIntent().getExtras().getString("base_image"))
                .setTag("imageRequestTag")
                .setPriority(Priority.MEDIUM)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
                .getAsBitmap(new BitmapRequestListener() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        // Runs only after the download finishes, so the title, date and body are
                        // already on screen and the image appears later.
                        ImageView img = findViewById(R.id.pengumuman_detail_img);
                        img.setImageBitmap(bitmap);
                    }
                    @Override
                    public void onError(ANError error) {
                        // image is left empty when it fails to load
                    }
                });
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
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
