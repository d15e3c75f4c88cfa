// Plain stand-in for Google ML Kit's on-device face detection model (com.google.mlkit:face-detection),
// written for this project; the model itself is not rebuilt. The detector's settings.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_ALL = 2;

    private final int landmarkMode;
    private final int contourMode;

    private FaceDetectorOptions(int landmarkMode, int contourMode) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
    }

    public static class Builder {
        private int landmarkMode = 1;
        private int contourMode = 1;

        public Builder setLandmarkMode(int mode) {
            this.landmarkMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            this.contourMode = mode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(landmarkMode, contourMode);
        }
    }
}
