// Plain stand-in for Google ML Kit's on-device face detection model (com.google.mlkit:face-detection),
// written for this project; the model itself is not rebuilt. The app creates a detector and keeps
// it but never runs it, so this client has no detection method.
package com.google.mlkit.vision.face;

public class FaceDetector {

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }
}
