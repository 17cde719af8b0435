/*
 * Declares the app's HTTP calls for Retrofit. Each method pairs a verb and path with header,
 * query, form or body parameters, and names the model class the JSON reply is converted into,
 * wrapped in an RxJava 1 Observable. The Observables are cold: nothing is sent until something
 * subscribes, and every subscription sends the request again. All methods except ByXian,
 * LSSRegister, MiMaLogin, CaptchaLogin, getVerifyCode, ForgetLogPassword and
 * TmswithdrawApplicationAdd pass the login token in the X-Access-Token header. JSON bodies are
 * passed as raw Maps, form values as @Field strings, and the one file upload as a multipart part.
 */
package com.belsatra.huoladuo.network;

import com.belsatra.huoladuo.bean.BaseData;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.bean.OrderBean;
import com.belsatra.huoladuo.bean.OrderInfo;
import com.belsatra.huoladuo.bean.Res;
import com.belsatra.huoladuo.bean.SelectXianluBean;
import com.belsatra.huoladuo.bean.UploadImage;
import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.model.AddChangYongXianLu;
import com.belsatra.huoladuo.model.AddFaPiao;
import com.belsatra.huoladuo.model.BianJiYunDan;
import com.belsatra.huoladuo.model.ByXian;
import com.belsatra.huoladuo.model.ChangYongXianLu;
import com.belsatra.huoladuo.model.DangAn;
import com.belsatra.huoladuo.model.DuanXin;
import com.belsatra.huoladuo.model.GetTouBaoUrl;
import com.belsatra.huoladuo.model.GongYong;
import com.belsatra.huoladuo.model.HuoYunZhongXin;
import com.belsatra.huoladuo.model.LSSCheXingCheChang;
import com.belsatra.huoladuo.model.LSSDriverDelete;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.model.LSSRegister;
import com.belsatra.huoladuo.model.LSSRes;
import com.belsatra.huoladuo.model.QueryById;
import com.belsatra.huoladuo.model.ShouJianDiZhi;
import com.belsatra.huoladuo.model.TouBao;
import com.belsatra.huoladuo.model.XiaoFeiJiLu;
import com.belsatra.huoladuo.model.XiaoXi;
import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.model.YinSi;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * countyCode is the only input; passing null omits it from the URL and the request still goes
     * out without it.
     */
    @GET("sys/combo/queryProvinceCityCounty")
    Observable<ByXian> ByXian(@Query("countyCode") String countyCode);

    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/setLogPassword")
    Observable<LSSRegister> SetLogPassword(@Header("X-Access-Token") String accessToken, @Field("password") String password);

    /**
     * The Java parameter named code goes out under the form key captcha, so the third argument is
     * what the server receives as captcha. Both payPassword and captcha are omitted if null.
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/setPayPassword")
    Observable<GongYong> SetPayPassword(@Header("X-Access-Token") String accessToken, @Field("payPassword") String payPassword, @Field("captcha") String code);


    /**
     * Shares the LSSLogin reply model with MiMaLogin, CaptchaLogin and ForgetLogPassword, so one
     * handler can read all four. The Map keys become the JSON property names exactly as written,
     * with no compile-time check.
     */
    @Headers("Content-Type:application/json")
    @POST("sys/register")
    Observable<LSSLogin> LSSRegister(@Body Map request);

    //我的
    @GET("sys/user/queryShipperInfo")
    Observable<LSSOwn> QueryShipperInfo(@Header("X-Access-Token") String accessToken);

    //货运中心
    @GET("ntocc/tmsOrder/queryMyList")
    Observable<HuoYunZhongXin> OrderQueryMyList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("loadingName") String loadingName, @Query("unloadName") String unloadName, @Query("waybillType") String waybillType, @Query("loadingDateLabels") String loadingDateLabels, @Query("carTypeNameList") String carTypeNameList, @Query("weightMin") String weightMin, @Query("weightMax") String weightMax);

    /**
     * Fetches one order by id; a null id removes the id query instead of failing on the client.
     */
    @GET("ntocc/tmsOrder/queryById")
    Observable<QueryById> QueryById(@Header("X-Access-Token") String accessToken, @Query("id") String id);

    //车型车长
    @GET("ntocc/tmsOrder/queryCarTypeLength")
    Observable<LSSCheXingCheChang> CarTypeLength(@Header("X-Access-Token") String accessToken);

    //登录
    @Headers("Content-Type:application/json")
    @POST("sys/login")
    Observable<LSSLogin> MiMaLogin(@Body Map request);

    //取值
    @GET("sys/dictItem/queryList")
    Observable<Object> QueryLists(@Header("X-Access-Token") String accessToken, @Query("dictId") String dictId, @Query("pageSize") int pageSize);

    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsOrder/add")
    Observable<BaseData> TmsorderAdd(@Header("X-Access-Token") String accessToken, @Body Map request);


    //验证码登录
    @Headers("Content-Type:application/json")
    @POST("sys/phoneLoginPC")
    Observable<LSSLogin> CaptchaLogin(@Body Map request);

    //发送验证码
    @Headers("Content-Type:application/json")
    @POST("sms/send/verifyCode")
    Observable<LSSRes> getVerifyCode(@Body Map request);

    //添加银行卡
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsBankCard/add")
    Observable<GongYong> TmsbankCardAdd(@Header("X-Access-Token") String accessToken, @Body Map request);

    //银行卡列表
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //银行卡列表全部
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryListAll(@Header("X-Access-Token") String accessToken);

    //修改头像
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsShipper/changeAvatar")
    Observable<GongYong> ShangChuanTouXiang(@Header("X-Access-Token") String accessToken, @Body Map request);

    //文件上传
    @Multipart
    @POST("https://api.example/jeecg-boot/oss/file/upload")
    Observable<UploadImage> Upload(@Header("X-Access-Token") String accessToken, @Part MultipartBody.Part file);

    //确认提现
    @Headers("Content-Type:application/json")
    @PUT("ntocc/home/cashWithdrawal")
    Observable<GongYong> TiXian(@Header("X-Access-Token") String accessToken, @Body Map request);

    //确认提现
    @Headers("Content-Type:application/json")
    @POST("tmsMyBankUser/tmsMyBankUser/withdrawConfirm")
    Observable<GongYong> TiXian2(@Header("X-Access-Token") String accessToken, @Body Map request);

    //我的界面  忘记密码
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsShipper/forgetLogPassword")
    Observable<LSSLogin> ForgetLogPassword(@Body Map request);

    //取值
    @GET("ntocc/tmsFreightRate/queryList")
    Observable<Object> BaoZhuang(@Header("X-Access-Token") String accessToken, @Query("type") int type);

    //tmsReceivingAddress/queryList 查询 页面属性pageNo，pageSize
    @GET("ntocc/tmsReceivingAddress/queryList")
    Observable<ShouJianDiZhi> ShouJianDiZhi(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    //tmsReceivingAddress/add 添加
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsReceivingAddress/add")
    Observable<GongYong> ShouJianDiZhiAdd(@Header("X-Access-Token") String accessToken, @Body Map request);


    //tmsReceivingAddress/edit 编辑
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsReceivingAddress/edit")
    Observable<GongYong> ShouJianDiZhiEdit(@Header("X-Access-Token") String accessToken, @Body Map request);

    //tmsReceivingAddress/delete 删除 需要参数id
    @DELETE("ntocc/tmsReceivingAddress/delete")
    Observable<LSSDriverDelete> ShouJianDiZhiDelete(@Header("X-Access-Token") String accessToken, @Query("id") String id);

    //tmsOftenDriver/queryList 查询
    @GET("ntocc/tmsOftenDriver/queryList")
    Observable<ChangYongSiJi> DriverQueryList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("driverInfo") String driverInfo, @Query("isNotFleet") String isNotFleet);

    //tmsOftenDriver/add 添加
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsOftenDriver/add")
    Observable<ChangYongSiJi> TmsoftenDriverAdd(@Header("X-Access-Token") String accessToken, @Body Map request);

    //tmsOftenDriver/delete 删除 需要参数id
    @DELETE("ntocc/tmsOftenDriver/delete")
    Observable<LSSDriverDelete> Driverdelete(@Header("X-Access-Token") String accessToken, @Query("id") String id);

    /**
     * Uses the same paging pair and ChangYongSiJi model as DriverQueryList, but on a different
     * path and without the driverInfo or isNotFleet filters, so both lists can share one parser.
     */
    @GET("ntocc/tmsOftenDriver/queryOftenDriverList")
    Observable<ChangYongSiJi> XinZengChangYongSiJi(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Unlike the other list calls, it takes no pageNo or pageSize. A null driverSearchInfo sends
     * the GET with no query string at all, and the reply reuses ChangYongSiJi.
     */
    @GET("ntocc/tmsDriver/queryList")
    Observable<ChangYongSiJi> SiJiSouSuo(@Header("X-Access-Token") String accessToken, @Query("driverSearchInfo") String driverSearchInfo);


    //电子档案
    @GET("ntocc/tmsElectronicAgreement/queryList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<DangAn> ElectronicAgreementqueryList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("queryInfo") String queryInfo, @Query("electronicAgreementType") int electronicAgreementType);

    //车辆购买保险Url
    @GET("ntocc/tmsInsurancePolicyRecords/selectById")
    Observable<GetTouBaoUrl> GetTouBaoUrl(@Header("X-Access-Token") String accessToken, @Query("id") String id);

    //保险购买
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsInsurancePolicyRecords/add")
    Observable<TouBao> TouBao(@Header("X-Access-Token") String accessToken, @Body Map request);

    //保险订单
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsInsurancePolicyRecords/balancePayCreate")
    Observable<OrderBean> TouBaoOrder(@Header("X-Access-Token") String accessToken, @Body Map request);


    //提现申请
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsWithdrawApplication/add")
    Observable<DuanXin> TmswithdrawApplicationAdd(@Body Map request);

    //开票添加
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsInvoiceInfo/add")
    Observable<AddFaPiao> InvoiceInfoAdd(@Header("X-Access-Token") String accessToken, @Body Map request);

    //常用线路
    @GET("ntocc/tmsCommonLine/queryList")
    Observable<ChangYongXianLu> CommonLineQueryList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //常用线路。选择
    @GET("ntocc/tmsCommonLine/querySelectList")
    Observable<SelectXianluBean> CommonLineSelectList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("lineInfo") String lineInfo);

    //常用线路。删除
    @DELETE("ntocc/tmsCommonLine/delete")
    Observable<LSSDriverDelete> TmscommonLineDelete(@Header("X-Access-Token") String accessToken, @Query("id") String id);

    //常用线路。添加
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsCommonLine/add")
    Observable<AddChangYongXianLu> TmscommonLineAdd(@Header("X-Access-Token") String accessToken, @Body Map request);

    //常用线路。编辑
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsCommonLine/edit")
    Observable<BianJiYunDan> TmscommonLineEdit(@Header("X-Access-Token") String accessToken, @Body Map request);

    //消费记录
    @GET("ntocc/tmsExpenseRecord/queryList")
    Observable<XiaoFeiJiLu> XiaoFeiJiLu(@Header("X-Access-Token") String accessToken,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,@Query("serialNumberType") String serialNumberType);

    //消息
    @GET("ntocc/tmsMessagePush/queryList")
    @Headers("Content-Type:application/json")
    Observable<XiaoXi> MessagePushQueryList(@Header("X-Access-Token") String accessToken,@Query("messageType") int messageType,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    //运单列表
    @GET("ntocc/tmsTransportNote/queryList_new")
    Observable<YunDanBean> tmsTransportNoteQueryList(@Header("X-Access-Token") String accessToken, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("waybillStatus") String waybillStatus, @Query("isLoading") String isLoading, @Query("isUnload") String isUnload, @Query("isUnnatural") String isUnnatural, @Query("transportationNumber") String transportationNumber);


    //运单装货
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/loadOrder")
    Observable<Res> loadOrder(@Header("X-Access-Token") String accessToken, @Body Map request);

    //运单明细
    @GET("ntocc/tmsTransportNote/queryTransportNoteDetailMapById")
    Observable<OrderInfo> queryDetailsById(@Header("X-Access-Token") String accessToken, @Query("id") String id);

    /**
     * cancelOrder and the four PUTs after it follow the pattern of loadOrder and unloadOrder: a
     * token header, a JSON Map body and the shared Res reply model. They differ only in path and
     * in which keys the caller puts in the Map.
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/cancelOrder")
    Observable<Res> cancelOrder(@Header("X-Access-Token") String accessToken, @Body Map request);

    /**
     * The raw Map gives no compile-time check on keys or value types, so a misspelled key is sent
     * as written and only the server's reply shows it.
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/applyPayment")
    Observable<Res> applyPayment(@Header("X-Access-Token") String accessToken, @Body Map request);

    /**
     * Goes out as a JSON body, whereas SetPayPassword sends payPassword and captcha as form
     * fields, so the two need differently built arguments.
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/paymentPassword")
    Observable<Res> paymentPassword(@Header("X-Access-Token") String accessToken, @Body Map request);

    /**
     * Nothing in the interface orders confirmLoadOrder after loadOrder, or confirmUnloadOrder
     * after unloadOrder; any required sequence is up to the callers.
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/confirmLoadOrder")
    Observable<Res> confirmLoadOrder(@Header("X-Access-Token") String accessToken, @Body Map request);

    /**
     * The declared type is the body model and not a Response wrapper, so a non-2xx reply reaches
     * subscribers as an HttpException through onError instead of producing a Res. Network failures
     * arrive through onError too.
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/confirmUnloadOrder")
    Observable<Res> confirmUnloadOrder(@Header("X-Access-Token") String accessToken, @Body Map request);

    //指派司机
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/appointDriver")
    Observable<GongYong> appointDriver(@Header("X-Access-Token") String accessToken, @Body Map request);

    //隐私设置
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsShipper/privateSetting")
    Observable<YinSi> PrivateSetting(@Header("X-Access-Token") String accessToken, @Body Map request);


    //卸货
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/unloadOrder")
    Observable<Res> unloadOrder(@Header("X-Access-Token") String accessToken, @Body Map request);


}
