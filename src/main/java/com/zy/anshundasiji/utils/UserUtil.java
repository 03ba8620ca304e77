package com.zy.anshundasiji.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zy.anshundasiji.model.Login;
import com.zy.anshundasiji.model.User;

/**
 * The logged-in User and the Login typed for it, kept as JSON in SharedPreferences. Logged in
 * means a User is stored; removeUserInfo drops the User and keeps the Login.
 */
public class UserUtil {

    private SharedPreferences sp;
    private Gson gson = new Gson();

    public UserUtil(Context context) {
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void putUser(User user) {
        sp.edit().putString("user", gson.toJson(user)).commit();
    }

    public User getUser() {
        return gson.fromJson(sp.getString("user", null), User.class);
    }

    /**
     * "" when no user is stored.
     */
    public String getUserId() {
        User user = getUser();
        return user == null ? "" : user.user_id;
    }

    public void putLogin(Login login) {
        sp.edit().putString("login", gson.toJson(login)).commit();
    }

    public Login getLogin() {
        return gson.fromJson(sp.getString("login", null), Login.class);
    }

    public boolean isLogin() {
        return sp.contains("user");
    }

    public void removeUserInfo() {
        sp.edit().remove("user").commit();
    }
}
