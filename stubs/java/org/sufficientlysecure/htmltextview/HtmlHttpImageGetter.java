// Replacement for the library org.sufficientlysecure:html-textview, written for this project:
// the image getter for HtmlTextView. It downloads each <img> through AndroidNetworking (the app's client)
// and shows it in the text once loaded, shrunk to the view's width when wider.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

import java.io.ByteArrayOutputStream;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final String TAG = "HtmlHttpImageGetter";

    private final TextView container;
    private int compressQuality;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    /** Images are re-encoded as JPEG at this quality when compression is enabled. */
    public void enableCompressImage(boolean enable, int quality) {
        this.compressQuality = enable ? quality : 0;
    }

    /** Returns an empty drawable at once (size 0) and fills it when the download completes. */
    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable drawable = new UrlDrawable();
        AndroidNetworking.get(source).build().getAsBitmap(new BitmapRequestListener() {
            @Override
            public void onResponse(Bitmap bitmap) {
                show(drawable, compress(bitmap));
            }

            @Override
            public void onError(ANError anError) {
                Log.w(TAG, "Cannot load image " + source, anError);
            }
        });
        return drawable;
    }

    private Bitmap compress(Bitmap bitmap) {
        if (compressQuality <= 0) {
            return bitmap;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void show(UrlDrawable drawable, Bitmap bitmap) {
        BitmapDrawable image = new BitmapDrawable(container.getResources(), bitmap);
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (available > 0 && width > available) {
            height = height * available / width;
            width = available;
        }
        image.setBounds(0, 0, width, height);
        drawable.image = image;
        drawable.setBounds(0, 0, width, height);
        // Setting the text again lays it out anew with the image's real size.
        container.setText(container.getText());
    }

    /** Placeholder that draws the downloaded image once there is one. */
    private static class UrlDrawable extends Drawable {
        private Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
