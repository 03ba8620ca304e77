package com.pgyersdk.update;

import android.util.Log;

import com.pgyersdk.update.javabean.AppBean;

/**
 * Stand-in for Pgyer's PgyUpdateManager (the Pgyer service is not reachable here). The newer
 * build on offer, if any, is the system property pgyer.versionCode with its link pgyer.url.
 * Downloads are logged.
 */
public class PgyUpdateManager {

    public static void downLoadApk(String url) {
        Log.i("PgyUpdateManager", "download " + url);
    }

    public static class Builder {
        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public void register() {
            String version = System.getProperty("pgyer.versionCode");
            if (version == null) {
                listener.onNoUpdateAvailable();
            } else {
                listener.onUpdateAvailable(new AppBean(version, System.getProperty("pgyer.url", "")));
            }
        }
    }
}
