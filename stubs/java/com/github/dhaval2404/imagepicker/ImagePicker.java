// Replacement for the library com.github.dhaval2404:imagepicker, written for this project: a
// builder that opens ImagePickerActivity, which lets the user choose an image with the system's
// picker and returns it to the caller's onActivityResult as a file URI in the save directory.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ImagePicker {

    public static final int REQUEST_CODE = 2404;

    static final String EXTRA_MAX_SIZE_KB = "imagepicker.maxSizeKb";
    static final String EXTRA_MAX_WIDTH = "imagepicker.maxWidth";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.maxHeight";
    static final String EXTRA_SAVE_DIR = "imagepicker.saveDir";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;
        private File saveDir;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Accepted for the callers' chain; the image is kept whole (no cropping screen). */
        public Builder crop() {
            return this;
        }

        /** The saved JPEG is re-encoded at lower quality until it is at most this many KB. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        /** The saved image is scaled down to fit within these pixel bounds. */
        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public Builder saveDir(File dir) {
            this.saveDir = dir;
            return this;
        }

        /** The result arrives in the activity's onActivityResult with REQUEST_CODE. */
        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            if (saveDir != null) {
                intent.putExtra(EXTRA_SAVE_DIR, saveDir.getAbsolutePath());
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
