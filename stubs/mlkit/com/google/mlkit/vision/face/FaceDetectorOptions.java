/**
 * Stand-in for ML Kit's FaceDetectorOptions (ML Kit face detection is not served here): the
 * settings a face detector is made with.
 */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int mLandmarkMode;
    private final int mContourMode;
    private final int mClassificationMode;
    private final int mPerformanceMode;
    private final float mMinFaceSize;

    private FaceDetectorOptions(Builder builder) {
        mLandmarkMode = builder.mLandmarkMode;
        mContourMode = builder.mContourMode;
        mClassificationMode = builder.mClassificationMode;
        mPerformanceMode = builder.mPerformanceMode;
        mMinFaceSize = builder.mMinFaceSize;
    }

    public static class Builder {
        private int mLandmarkMode = LANDMARK_MODE_NONE;
        private int mContourMode = CONTOUR_MODE_NONE;
        private int mClassificationMode = CLASSIFICATION_MODE_NONE;
        private int mPerformanceMode;
        private float mMinFaceSize;

        public Builder setLandmarkMode(int landmarkMode) {
            mLandmarkMode = landmarkMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            mContourMode = contourMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            mClassificationMode = classificationMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            mPerformanceMode = performanceMode;
            return this;
        }

        /**
         * @param minFaceSize the smallest face to find, as a share of the image width (0 to 1)
         */
        public Builder setMinFaceSize(float minFaceSize) {
            mMinFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
