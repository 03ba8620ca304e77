package com.zy.anshundasiji.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens of one flow (registration, order, logout) kept to be closed together at its end.
 */
public class ActivityUtil {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishActivitys() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
