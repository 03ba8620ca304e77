package com.zy.anshundasiji.network;

import com.squareup.okhttp.OkHttpClient;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class Net {
    public static Retrofit retrofit_2;

    private static OkHttpClient client = new OkHttpClient();

    public static ApiService getService()
    {
        if (retrofit_2 == null) {
            retrofit_2 = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit_2.create(ApiService.class);
    }


}
