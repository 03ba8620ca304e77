package com.yancy.imageselector;

/**
 * Stand-in for com.yancy.imageselector.ImageConfig (not served): what ImageSelectorActivity
 * returns, built with the Builder setters the app calls. Colours are looks only.
 */
public class ImageConfig {
    final ImageLoader loader;
    final int aspectX, aspectY, outputX, outputY;
    final String filePath;

    private ImageConfig(Builder b) {
        loader = b.loader;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        filePath = b.filePath;
    }

    public static class Builder {
        private final ImageLoader loader;
        private int aspectX, aspectY, outputX, outputY;
        private String filePath = "/ImageSelector/Pictures";

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        /** The picked image is cut to aspectX:aspectY around its centre, at most outputX by outputY. */
        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        /** This picker always returns a single image. */
        public Builder singleSelect() {
            return this;
        }

        /** No effect here: the picker offers no camera tile, only the pictures already in its folder. */
        public Builder showCamera() {
            return this;
        }

        /** Folder, under the app's external files dir, where cropped pictures are written. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
