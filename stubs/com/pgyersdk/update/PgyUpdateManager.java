package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pgyersdk.update.javabean.AppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Pgyer's PgyUpdateManager (the Pgyer service is not reachable here). The newer
 * build on offer, if any, is the system property pgyer.versionCode with its link pgyer.url;
 * register answers the listener on the main thread. Downloads are logged and kept in
 * {@link #downloads}.
 */
public class PgyUpdateManager {
    public static final List<String> downloads = new ArrayList<>();

    public static void downLoadApk(String url) {
        Log.i("PgyUpdateManager", "download " + url);
        downloads.add(url);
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
            final String version = System.getProperty("pgyer.versionCode");
            Log.i("PgyUpdateManager", "check update: " + (version == null ? "none" : version));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (version == null) {
                        listener.onNoUpdateAvailable();
                    } else {
                        listener.onUpdateAvailable(new AppBean(version, System.getProperty("pgyer.url", "")));
                    }
                }
            });
        }
    }
}
