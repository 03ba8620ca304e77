package com.zy.anshundasiji.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds the Bundle handed to startActivity(Class, Bundle), which sends it as the extra "data".
 */
public class Bun {

    private Bundle bundle = new Bundle();

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bun putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
