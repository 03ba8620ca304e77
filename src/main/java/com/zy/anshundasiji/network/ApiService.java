/*
 * Declares the Retrofit endpoints the driver app calls, each returning an RxJava Observable of a
 * Res wrapper whose type argument is the decoded payload. Most methods are GETs on api.php, where
 * the first two strings become the c and a query parameters and one args string carries the
 * request data. A few fix c and a in the path or send separate query fields instead.
 * Net.getService builds the implementation, and the presenters supply c and a, subscribe on an IO
 * thread, observe on the main thread and compare Res.code with Const.OK.
 */
package com.zy.anshundasiji.network;

import com.zy.anshundasiji.citypicker.model.City;
import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.model.AppVersion;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.Car;
import com.zy.anshundasiji.model.Message;
import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.model.NewMoney;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.Passenger;
import com.zy.anshundasiji.model.PayList;
import com.zy.anshundasiji.model.PayListAfter;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.STR;
import com.zy.anshundasiji.model.Score;
import com.zy.anshundasiji.model.Share;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;

import java.io.File;
import java.util.ArrayList;

import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;

import rx.Observable;

/**
 * Calls return cold Observables: the HTTP request runs only when a subscriber attaches, and each
 * new subscription sends it again. Methods typed as raw Res leave the payload undecoded into a
 * model class, so they suit calls where the caller checks only code or message. appversion uses a
 * fixed path and sends only args; GetMessage takes no arguments because its whole query is in the
 * path; DriverImage is a multipart POST carrying mobile and a File part; getAboutInfo sends type
 * and id as separate query fields.
 */
public interface ApiService {
    //（2）注册
    @GET("api.php")
    Observable<Res> Register(@Query("c") String c, @Query("a") String a, @Query("args") String datas);
    //(3)司机登录
    @GET("api.php")
    Observable<Res> DriverLogin(@Query("c") String c, @Query("a") String a, @Query("args") String datas);
    //设置-积分
    @GET("api.php")
    Observable<Res<Score>> GetScore(@Query("c") String c, @Query("a") String a, @Query("args") String datas);

    //分享信息
    @GET("api.php")
    Observable<Res<Share>> appshared(@Query("c") String c, @Query("a") String a);

    //设置-余额
//接口说明：该接口 可以获取-余额
    @GET("api.php")
    Observable<Res<ArrayList<Money>>> GetDriverQianb(@Query("c") String c, @Query("a") String a, @Query("args") String datas);
    //乘客订单详情
    @GET("api.php")
    Observable<Res<Travel>> passengerOrder(@Query("c") String c, @Query("a") String a, @Query("args") String datas);

    /*接口名称：app升级
        说明：获得最新版本*/
    @GET("api.php/User/version")
    Observable<Res<AppVersion>> appversion(@Query("args") String datas);

    //设置余额提现
    //接口说明：该接口 可以设置-余额 提现
    @GET("api.php")
    Observable<Res> posttixian(@Query("c") String c, @Query("a") String a, @Query("uid") String datas ,@Query("alipay") String alipay ,@Query("money") String money);
    /**
     * Overload of posttixian that sends everything in one args string, whereas the form above
     * sends uid, alipay and money as separate query fields. The compiler picks between them by
     * argument count, three versus five.
     */
    @GET("api.php")
    Observable<Res> posttixian(@Query("c") String c, @Query("a") String a, @Query("args") String datas );
//司机身份认证照片上传
    @Multipart
    @POST("api.php?c=user&a=post_av_driver")
    Observable<Res> DriverImage(@Part("mobile") String mobile,
                          @Part("imgsrc") File file);

//（5）司机提现链接
    @GET("api.php")
    Observable<Res> gettx_data(@Query("c") String c, @Query("a") String a, @Query("args") String datas);
//司机提现每月提现时间
    @GET("api.php")
    Observable<Res> gettxday(@Query("c") String c, @Query("a") String a, @Query("args") String datas);
//（6）站内信
//接口说明：该接口 可以获取站内信
    @GET("api.php")
    Observable<Res<ArrayList<Message>>> Message(@Query("c") String c, @Query("a") String a, @Query("args") String args);
//（9）接单大厅
//接口说明：该接口 可以获取接单信息

    @GET("api.php")
    Observable<Res<ArrayList<Bill>>> listenOrder(@Query("c") String c, @Query("a") String a, @Query("args") String args);

    //接口说明：该接口 可以获取接单数据
    @GET("api.php")
    Observable<Res<ArrayList<Passenger>>> GetNearbyDriver(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（10）计费详情
//接口说明：该接口 获取收费明细
    @GET("api.php")
    Observable<Res<PayList>> beforepay(@Query("c") String c,@Query("a") String a,@Query("args") String args);
    //(11)收费体验
//接口说明：该接口 获取收费明细
    @GET("api.php")
    Observable<Res<PayListAfter>> givefee(@Query("c") String c, @Query("a") String a, @Query("args") String args);

    //    接口说明：该接口 获取忘记密码
    @GET("api.php")
    Observable<Res> ResetPassword(@Query("c") String c, @Query("a") String a, @Query("args") String datas);
//    接口说明：该接口 可以获取城市列表
    @GET("api.php")
    Observable<Res<ArrayList<City>>> GetCityList(@Query("c") String c, @Query("a") String a);
/*(6）提现记录*/   @GET("api.php")
    Observable<Res<ArrayList<NewMoney>>> getTixianList( @Query("c") String c, @Query("a") String a,@Query("args") String datas);

//    接口说明：该接口 司机抢单
    @GET("api.php")
Observable<Res> acceptOrder(@Query("c") String c,@Query("a") String a,@Query("args") String datas);


//    (13)积分明细
//接口说明：该接口 可以获取积分记录
    @GET("api.php")
    Observable<Res<STR>> getstartriprate(@Query("c") String c,@Query("a") String a,@Query("args") String datas);

//    (15)司机出车
//接口说明：该接口 可发出出车命令
    @GET("api.php")
    Observable<Res> startOrder(@Query("c") String c,@Query("a") String a,@Query("args") String args);
//（17）点击取消订单
//接口说明：该接口 可取消订单
    @GET("api.php")
    Observable<Res> finishOrderCancelOrderRateMonth(@Query("c") String c,@Query("a") String a,@Query("args") String args);
    //（19）行程智能计算
    @GET("api.php")
    Observable<Res> dispatch(@Query("c") String c,@Query("a") String a,@Query("args") String args);
    //（19）实时改变价格
//接口说明：该接口 可更改订单
    @GET("api.php")
    Observable<Res> changeOrderprice(@Query("c") String c,@Query("a") String a,@Query("args") String datas);

//（20）同意取消订单(司机)
    @GET("api.php")
    Observable<Res> changeOrderstate(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（21）车辆品牌及型号
//接口说明：该接口 可获取车辆品牌及型号
    @GET("api.php")
    Observable<Res<ArrayList<Car>>> drivercar(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（22）添加司机信息
//接口说明：该接口 可添加司机信息
    @GET("api.php")
    Observable<Res> driverreg(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（23）意见反馈
    @GET("api.php")
    Observable<Res> feedback(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（24）司机消息列表
    @GET("api.php?c=public&a=xxzx&isdriver=1")
    Observable<Res<ArrayList<Message>>> GetMessage();
//（25）历史订单
//接口说明：该接口 可获取司机历史订单信息
    @GET("api.php")
    Observable<Res> GetOrder(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（26）历史订单详情
//接口说明：该接口 可获取司机历史订单详情
    @GET("api.php")
    Observable<Res<Stroke>> getOrderDeatail(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//(28)金额变动记录
//接口说明：该接口 可获取司机金额变动记录
    @GET("api.php")
    Observable<Res> GetMoney(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（30）常用行程
    @GET("api.php")
    Observable<Res<ArrayList<Stroke>>> MyCommonTravel(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//（31）我的行程
    @GET("api.php")
    Observable<Res<ArrayList<Stroke>>> MyTravel(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
//                （32）行程详情
//接口说明：该接口 可获取行程详情
    @GET("api.php")
    Observable<Res<OrderBean>> OrderDetail(@Query("c") String c, @Query("a") String a, @Query("args") String args);

    //更换手机号
    @GET("api.php")
    Observable<Res> changemobile(@Query("c") String c,@Query("a") String a,@Query("args") String datas);
    //听单
    @GET("api.php")
    Observable<Res> listenOrders(@Query("c") String c, @Query("a") String a, @Query("args") String datas);

    //发布订单
    @GET("api.php")
    Observable<Res> PublishOrder(@Query("c") String c, @Query("a") String a, @Query("args") String datas);

    //删除行程
    @GET("api.php")
    Observable<Res> deletemytravel(@Query("c") String c, @Query("a") String a, @Query("args") String datas);

    //代充值
    @GET("api.php")
    Observable<Res> daichongzhi(@Query("c") String c, @Query("a") String a, @Query("args") String datas);

    //关于信息
    @GET("api.php")
    Observable<Res<About>> getAboutInfo(@Query("c") String c, @Query("a") String a, @Query("type") String type, @Query("id") String id);
}
