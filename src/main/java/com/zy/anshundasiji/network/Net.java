/*
 * Lazily builds one shared Retrofit with OkHttp, Gson conversion and an RxJava call adapter, and
 * hands out ApiService implementations.
 */
package com.zy.anshundasiji.network;

import com.squareup.okhttp.OkHttpClient;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class Net {
    public static Retrofit retrofit;

    private static OkHttpClient client = new OkHttpClient();

    public static ApiService getService()
    {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // Each call creates a fresh ApiService proxy, but all of them share the one Retrofit and
        // OkHttpClient.
        return retrofit.create(ApiService.class);
    }


}
