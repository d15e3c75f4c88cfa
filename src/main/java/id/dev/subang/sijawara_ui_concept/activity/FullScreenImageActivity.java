/*
 * Shows one image full screen with pinch-to-zoom. The image comes either from a local file path in
 * the "imageBitmap" extra, which is decoded directly, or from a string in "uriBitmap", which Glide
 * loads. The two extras are checked independently. If both are present, the decoded file is set
 * first and Glide's placeholder and then its result replace it. The close button and the toolbar's
 * up arrow both leave the screen.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

public class FullScreenImageActivity extends AppCompatActivity {

    ImageView imgDisplay;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        initToolbar();
        imgDisplay = (ImageView) findViewById(R.id.imgDisplay);
        Button btnClose = (Button) findViewById(R.id.btnClose);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // get intent data
        Intent i = getIntent();
        // getExtras() must be non-null, so launching without any extras throws here. decodeFile
        // returns null for a path it cannot decode, which leaves the view empty.
        if(getIntent().getExtras().getString("imageBitmap")!=null){
            getIntent().getExtras();
            Bitmap bmp = BitmapFactory.decodeFile(i.getExtras().getString("imageBitmap").trim());
            imgDisplay.setImageBitmap(bmp);
        }

        if(getIntent().getExtras().getString("uriBitmap")!=null){
            // The placeholder and the error image are the same drawable, so a failed load looks
            // the same as one still in progress.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.imageplace)
                    .error(R.drawable.imageplace);
            // Using the application context ties the Glide request to the application's lifecycle
            // rather than this activity's.
            Glide.with(getApplicationContext())
                    .load(i.getExtras().getString("uriBitmap").trim())
                    .apply(options)
                    .into(imgDisplay);
        }
        // The touch handler is attached after the image source is chosen and works on the view's
        // image matrix, so it applies to whichever image ends up displayed.
        imgDisplay.setOnTouchListener(new ImageMatrixTouchHandler(this));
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
