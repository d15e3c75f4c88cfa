// Plain stand-in for Google ML Kit's on-device face detection model (com.google.mlkit:face-detection),
// written for this project; the model itself is not rebuilt. The entry point giving a detector.
package com.google.mlkit.vision.face;

public class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
