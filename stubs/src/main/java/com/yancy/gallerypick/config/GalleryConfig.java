// Stand-in for the GalleryPick library (not served by any registry here): only the members this app calls.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * Options of a pick. A config and its builder are one pair: changes made through getBuilder()
 * apply to this same config, and build() returns it.
 */
public class GalleryConfig {
    ImageLoader imageLoader;
    IHandlerCallBack iHandlerCallBack;
    String provider;
    boolean multiSelect;
    int maxSize = 9;
    boolean crop;
    float aspectX = 1;
    float aspectY = 1;
    int outputX = 500;
    int outputY = 500;
    boolean isShowCamera;
    boolean isOpenCamera;
    String filePath = "/Gallery/Pictures";
    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        private final GalleryConfig config = new GalleryConfig(this);

        public Builder imageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack callBack) {
            config.iHandlerCallBack = callBack;
            return this;
        }

        /** Authority of the app's FileProvider, used for the camera's output file. */
        public Builder provider(String provider) {
            config.provider = provider;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder maxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            config.crop = crop;
            return this;
        }

        /** Picked images are cut to aspectX:aspectY around their centre and scaled to outputX x outputY. */
        public Builder crop(boolean crop, float aspectX, float aspectY, int outputX, int outputY) {
            config.crop = crop;
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        /** Kept for the API; the system picker used here has no camera tile of its own. */
        public Builder isShowCamera(boolean isShowCamera) {
            config.isShowCamera = isShowCamera;
            return this;
        }

        /** When true, open() takes a photo with the camera instead of picking from the gallery. */
        public Builder isOpenCamera(boolean isOpenCamera) {
            config.isOpenCamera = isOpenCamera;
            return this;
        }

        /** Folder, under the app's external files folder, where camera photos are saved. */
        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
