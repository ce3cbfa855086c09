/*
 * Static gateway for the app's HTTP calls. initConfig builds the shared Kalle client and a Gson
 * instance. Each public endpoint method joins ApiUtil's base address with a path from ApiConstant
 * and hands off to the six-argument sendRequest. That method copies the caller's params, sorts
 * them by key for GET, adds the stored active token for a logged-in user, and sends either a GET
 * with a query string or a POST with a form body; the supplied ApiCallback receives the result.
 * upFile and download build their requests directly and skip this shared path, and initConfig must
 * run before any request.
 */
package com.dream.zhiliao.api;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.base.BaseApplication;
import com.dream.zhiliao.entity.CodeData;
import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.HomeWork;
import com.dream.zhiliao.entity.Industry;
import com.dream.zhiliao.entity.JoinPeopleData;
import com.dream.zhiliao.entity.OrderGroup;
import com.dream.zhiliao.entity.OrderWXOrderInfo;
import com.dream.zhiliao.entity.QrData;
import com.dream.zhiliao.entity.ShopData;
import com.dream.zhiliao.entity.ShopHome;
import com.dream.zhiliao.entity.ShopHomeData;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.entity.UserInfoData;
import com.dream.zhiliao.entity.VipType;
import com.dream.zhiliao.entity.Wether;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.utils.FileUtil;
import com.dream.zhiliao.utils.Logger;
import com.dream.zhiliao.utils.SystemUtil;
import com.dream.zhiliao.utils.UserUtils;
import com.google.gson.Gson;
import com.move.commen.ARouteConfig;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.FormBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Api {
    /**
     * Both timeouts are in seconds and are applied in initConfig: 20 to connect and 200 to read.
     */
    private static final int CONNECTION_TIMEOUT = 20;  //连接、读取时间
    private static final int READ_TIMEOUT = 200;
    /**
     * Created in initConfig and used in this class only by the POST branch of sendRequest, to log
     * the parameters as JSON.
     */
    private static Gson gson;
    private static String DEVICE_DATA; //设备信息
    private static String APP_VERSION; //app版本
    private static String UM_CHANNEL; //友盟渠道号

    /**
     * 初始化配置
     */
    public static void initConfig(Context context) {
        gson = new Gson();
        DEVICE_DATA = SystemUtil.getDeviceData();
        APP_VERSION = SystemUtil.getAppVersionName();
        UM_CHANNEL = SystemUtil.getUMengChannel(context);
        //配置并创建kalle
        KalleConfig config = KalleConfig.newBuilder()
                .connectFactory(
                        OkHttpConnectFactory
                                .newBuilder()
                                .build()
                )
                .connectionTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .network(new BroadcastNetwork((BaseApplication.getInstance())))
                .addInterceptor(new LoggerInterceptor("log_tag_http", false))
                .converter(new JsonConverter(BaseApplication.getInstance()))
                .build();

        // Installs the config globally, so the Kalle.get, Kalle.post and Kalle.Download calls in
        // this class use these timeouts, the logging interceptor and JsonConverter; it must come
        // before any request built here.
        Kalle.setConfig(config);
    }

    /**
     * Passes null params, which addCommParams turns into an empty map.
     */
    private static void sendRequest(Context context, boolean showLoading, RequestMethod method, String url, ApiCallback callback) {
        sendRequest(context, showLoading, method, url, null, callback);
    }

    /**
     * Same as the overload above, with the method fixed to POST.
     */
    private static void sendRequest(Context context, boolean showLoading, String url, ApiCallback callback) {
        sendRequest(context, showLoading, RequestMethod.POST, url, null, callback);
    }

    /**
     * 创建并发送请求,请求方式默认为POST
     *
     * @param url      : 请求接口地址
     * @param params   : 具体params， 可为null
     * @param callback : 回调
     */
    private static void sendRequest(Context context, boolean showLoading, String url, HashMap<String, Object> params, ApiCallback callback) {
        sendRequest(context, showLoading, RequestMethod.POST, url, params, callback);
    }

    /**
     * 初始化默认参数
     *
     * @param params : 外部传入的参数
     * @return 合并后的新参数
     */
    private static LinkedHashMap<String, Object> addCommParams(RequestMethod method, HashMap<String, Object> params) {
        // A fresh map is filled, so the caller's HashMap is not changed by the sorting or token
        // insertion that happen later; LinkedHashMap keeps the order that sortParams sets.
        LinkedHashMap<String, Object> newParams = new LinkedHashMap<>();

        if (params != null) {
            // Only POST and GET copy the caller's entries; for any other RequestMethod the map
            // stays empty, so such a request carries at most the token.
            if (method == RequestMethod.POST) {
                newParams.putAll(params);
            } else if (method == RequestMethod.GET) {
                newParams.putAll(params);
            }
        }
        // Example: {page=2, city=x} becomes {city=x, page=2}; sendRequest adds the token after
        // this, so an injected token lands after the sorted keys.
        if (method == RequestMethod.GET)//GET请求的参数按键名排序
            sortParams(newParams);
        return newParams;
    }

    /**
     * 构建GET的params
     */
    private static Params buildParamsGET(LinkedHashMap<String, Object> params) {
        Params.Builder builder = Params.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Null values are skipped rather than sent as the text "null"; every other value goes
            // out as its toString().
            if (value == null) continue;
            builder.add(entry.getKey(), value.toString());
        }
        return builder.build();
    }

    /**
     * 构建Form Body。
     */
    private static FormBody buildFormBody(LinkedHashMap<String, Object> params) {
        FormBody.Builder builder = FormBody.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Same null-skipping rule as buildParamsGET, but the fields go into the POST form body
            // instead of the query.
            if (value == null) continue;
            builder.param(entry.getKey(), value.toString());
        }
        return builder.build();
    }


    /**
     * 获取url参数
     */
    private static String getUrlParams(LinkedHashMap<String, Object> params) {
        // Builds a string that is only logged: {a=1, b=null, c=2} gives "a=1&c=2&", with null
        // entries dropped and a trailing ampersand kept.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            sb.append(entry.getKey()).append("=").append(value).append("&");
        }
        return sb.toString();
    }


    /**
     * 对参数按键名进行排序，供GET使用
     */
    private static LinkedHashMap<String, Object> sortParams(LinkedHashMap<String, Object> params) {
        List<Map.Entry<String, Object>> list_entry = new ArrayList<>(params.entrySet());
        // Keys are compared with String.compareTo, so the order is by character code: uppercase
        // before lowercase, and "page10" before "page2".
        Collections.sort(list_entry, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));

        // Entries go back into the same map, so the map is reordered in place and the return value
        // is that same object.
        params.clear();
        for (Map.Entry<String, Object> entry : list_entry) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }

    /**
     * 创建并发送请求
     *
     * @param url      : 请求接口地址
     * @param params   : 具体params
     * @param callback : 回调
     */
    private static void sendRequest(Context context, boolean showLoading, RequestMethod method, String url, HashMap<String, Object> params, ApiCallback callback) {

        // The context must be set before setShowLoading, which checks its type to decide whether
        // to show the loading dialog right away.
        callback.setContext(context);
        callback.setShowLoading(showLoading);

        LinkedHashMap<String, Object> allParams = addCommParams(method, params);

        // Logs the merged parameters before the token is added, so an injected token does not
        // appear in this line.
        Logger.d("log_tag_http", getUrlParams(allParams) + "key=YOUR_API_KEY");

        // A token the caller supplied is kept as is; otherwise a logged-in user's active token is
        // added. When the stored user's getUser() flag is false, navigation to the
        // ARouteConfig.getSet() route also starts, but the request is still sent.
        if (UserUtils.isLogin() && allParams.get("token") == null) {
            allParams.put("token", UserUtils.getUser().getActive_token());
            if (!UserUtils.getUser().getUser()) {
                ARouter.getInstance().build(ARouteConfig.getSet()).navigation();
            }
        }

        switch (method) {
            case GET:
                // A "params" key is removed from GET queries only; POST bodies keep it.
                allParams.remove("params");
                // The query comes from the sorted map, so keys appear in alphabetical order, with
                // any injected token last.
                SimpleUrlRequest.Api getSender = Kalle.get(Url.newBuilder(url).addQuery(buildParamsGET(allParams)).build());
                // The request is tagged with the context, so it can be cancelled through that tag;
                // the callback then receives the parsed result.
                getSender.tag(context).perform(callback);

                break;
            case POST:
            // Any method other than GET falls through to a POST form request here, with only what
            // addCommParams and the token step left in the map.
            default:
                // Depends on initConfig having run, because gson is only created there.
                Logger.printJson("log_tag_http", gson.toJson(allParams));
                SimpleBodyRequest.Api postSender = Kalle.post(url);
                postSender.tag(context).body(buildFormBody(allParams)).perform(callback);

                break;
        }
    }

    /**
     * @param context     : 上下文
     * @param url         : apk下载地址
     * @param fileName    : apk的文件名
     * @param progressBar : 进度回调
     * @param callback    : 下载回调
     */
    public static Canceller download(Context context, String url, String fileName, Download.ProgressBar progressBar, Callback callback) {
        // Files go to a fixed BaiFenZhiLiu/apk folder under FileUtil's root path.
        String dirPath = FileUtil.getRootPath().getAbsolutePath() + File.separator + "BaiFenZhiLiu" + File.separator + "apk";
        if (FileUtil.initDirectory(dirPath)) {
            // Everything already in that folder is deleted before each download starts.
            FileUtil.delAllFile(dirPath);
            return Kalle.Download.get(url)
                    .sslSocketFactory(null)
                    .tag(context)
                    .directory(dirPath)
                    .fileName(fileName)
                    .onProgress(progressBar)
                    .perform(callback);
        }
        // Returns null when the directory could not be prepared, so callers must check for null
        // before using the Canceller.
        return null;
    }

    /**
     * 获取验证码
     *
     * @param params   : get 参数
     * @param callback : 请求回调
     */
    public static void getCode(Context context, HashMap<String, Object> params, ApiCallback<CodeData> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.GET_CODE;
        sendRequest(context, true, RequestMethod.GET, url, params, callback);
    }

    /**
     * 登录
     *
     * @param params   : get参数
     * @param callback : 请求回调
     */
    public static void Login(Context context, HashMap<String, Object> params, int loginType, ApiCallback<User> callback) {
        String url = "";
        // loginType 0 selects LOGIN and sends it as GET; any other value selects SHOP_LOGIN and
        // sends it as POST.
        if (loginType == 0) {
            url = ApiUtil.getBaseApi() + ApiConstant.LOGIN;
        } else {
            url = ApiUtil.getBaseApi() + ApiConstant.SHOP_LOGIN;
        }
        sendRequest(context, true, loginType == 0 ? RequestMethod.GET : RequestMethod.POST, url, params, callback);
    }

    /**
     * 注销
     *
     * @param params   : get参数
     * @param callback : 请求回调
     */
    public static void logout(Context context, HashMap<String, Object> params, int loginType, ApiCallback<User> callback) {
        String url = "";
        // A null map is replaced here; the endpoint and method are then chosen by loginType,
        // exactly as in Login.
        params = (params == null) ? new HashMap<>() : params;
        if (loginType == 0) {
            url = ApiUtil.getBaseApi() + ApiConstant.LOGOUT;
        } else {
            url = ApiUtil.getBaseApi() + ApiConstant.SHOP_LOGOUT;
        }
        sendRequest(context, true, loginType == 0 ? RequestMethod.GET : RequestMethod.POST, url, params, callback);
    }

    /**
     * 获取兼职详情
     *
     * @param params   : 请求参数
     * @param callback : 请求回调
     */
    public static void workInfo(Context context, HashMap<String, Object> params, ApiCallback<WorkDetail> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.workinfo;
        sendRequest(context, true, RequestMethod.GET, url, params, callback);
    }

    /**
     * Bypasses sendRequest, so there is no parameter sorting, no setShowLoading call and no
     * "token" check: the token always comes from UserUtils.getUser(), "scene" carries the type and
     * "source" carries the file.
     */
    public static void upFile(Context context, File file, int type, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.UP_IMG;
        FormBody body = FormBody.newBuilder()
                .param("scene", type)
                .param("token", UserUtils.getUser().getActive_token())
                .file("source", file)
                .build();
        SimpleBodyRequest.Api sender = Kalle.post(url).tag(context);
        // The context is set so that onException can load its error strings; the loading flag
        // stays whatever the callback's constructor chose.
        callback.setContext(context);
        sender.body(body).perform(callback);

    }

    /**
     * 获取兼职首页
     *
     * @param params   : 请求参数
     * @param callback : 请求回调
     */
    public static void home(Context context, HashMap<String, Object> params, ApiCallback<Home> callback) {
        Logger.d("----------", "---------------------------");
        String url = ApiUtil.getBaseApi() + ApiConstant.HOME;
        sendRequest(context, false, RequestMethod.GET, url, params, callback);
    }

    /**
     * 获取新的token
     *
     * @param params   : 请求参数
     * @param callback : 请求回调
     */
    public static void getNewToken(Context context, HashMap<String, Object> params, ApiCallback<User> callback) {
        String url = ApiUtil.getBaseApi();
        // A user type of 0 refreshes through NEW_TOKEN and any other type through SHOP_NEW_TOKEN;
        // ApiCallback calls this on a 402 reply, passing the login token and phone.
        if (UserUtils.getUser().getType() == 0) {
            url += ApiConstant.NEW_TOKEN;
        } else {
            url += ApiConstant.SHOP_NEW_TOKEN;
        }
        sendRequest(context, false, RequestMethod.GET, url, params, callback);
    }

    /*
     * description:获取天气接口
     */
    public static void getWether(Context context, HashMap<String, Object> params, ApiCallback<Wether> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.WETHER;
        sendRequest(context, false, RequestMethod.GET, url, params, callback);
    }

    /*
     * description:申请
     */
    public static void apply(Context context, HashMap<String, Object> params, ApiCallback<Wether> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.APPLY;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:取消申请接口
     */
    public static void deApply(Context context, HashMap<String, Object> params, ApiCallback<Wether> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.DEAPPLY;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:收藏
     */
    public static void collect(Context context, HashMap<String, Object> params, ApiCallback<Wether> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.COLLECT;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:我的订单接口
     */
    public static void myOrder(Context context, HashMap<String, Object> params, ApiCallback<OrderGroup> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.MY_ORDER;
        sendRequest(context, false, RequestMethod.GET, url, params, callback);
    }

    /*
     * description:搜索
     */
    public static void search(Context context, HashMap<String, Object> params, ApiCallback<HomeWork> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.SEARCH;
        // Sent as POST without the loading dialog, unlike the other list reads here, which use
        // GET.
        sendRequest(context, false, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:打卡、签到
     */
    public static void sign(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.SIGN;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:完工接口
     */
    public static void done(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.DONE;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:工作室评论
     */
    public static void studentCmt(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.STUDIO_COMMENT;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:个人信息设置
     */
    public static void userInfo(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.USER_INFO;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /**
     * 获取用户信息接口
     */
    public static void getUserInfo(Context context, HashMap<String, Object> params, ApiCallback<UserInfoData> callback) {
        // Uses the same USER_INFO path as userInfo, but with GET instead of POST, and parses the
        // result as UserInfoData.
        String url = ApiUtil.getBaseApi() + ApiConstant.USER_INFO;
        sendRequest(context, true, RequestMethod.GET, url, params, callback);
    }

    public static void shophome(Context context, HashMap<String, Object> params, ApiCallback<ShopHome> callback) {
        // Uses the same HOME path as home, but the response is parsed as ShopHome instead of Home.
        String url = ApiUtil.getBaseApi() + ApiConstant.HOME;
        sendRequest(context, false, RequestMethod.GET, url, params, callback);
    }

    /*
     * description:获取商家兼职列表
     */
    public static void workList(Context context, HashMap<String, Object> params, ApiCallback<ShopHomeData> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.WORK_LIST;
        sendRequest(context, false, RequestMethod.POST, url, params, callback);
    }

    /*
     * description: 行业列表数据
     */
    public static void industryList(Context context, HashMap<String, Object> params, ApiCallback<ArrayList<Industry>> callback) {
        // ApiCallback recovers the ArrayList<Industry> type argument at run time, so Gson builds
        // Industry items rather than generic maps.
        String url = ApiUtil.getBaseApi() + ApiConstant.INDUSTRY_LIST;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:提现申请
     */
    public static void withdraw(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.WITH_DRAW;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    public static void shopInfo(Context context, HashMap<String, Object> params, ApiCallback<ShopData> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.SHOP_INFO;
        sendRequest(context, false, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:发布
     */
    public static void publicWork(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.PUBLIC_WORK;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    /*
     * description:售后二维码
     */
    public static void serviceQR(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.SERVICE_QR;
        sendRequest(context, true, RequestMethod.GET, url, params, callback);
    }

    public static void workUserList(Context context, HashMap<String, Object> params, ApiCallback<JoinPeopleData> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.WORK_USER_LIST;
        sendRequest(context, false, RequestMethod.POST, url, params, callback);
    }

    public static void checkUser(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.CHECK_USER;
        sendRequest(context, false, RequestMethod.POST, url, params, callback);
    }

    public static void getCardList(Context context, HashMap<String, Object> params, ApiCallback<ArrayList<VipType>> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.VIP_CARD_LIST;
        sendRequest(context, true, RequestMethod.GET, url, params, callback);
    }

    public static void getShareQr(Context context, HashMap<String, Object> params, ApiCallback<QrData> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.SHARE_QR;
        sendRequest(context, true, RequestMethod.GET, url, params, callback);
    }

    public static void buyVip(Context context, HashMap<String, Object> params, ApiCallback<OrderWXOrderInfo> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.BUY_VIP;
        sendRequest(context, true, RequestMethod.POST, url, params, callback);
    }

    public static void getWelcom(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        String url = ApiUtil.getBaseApi() + ApiConstant.GET_WELCOM;
        sendRequest(context, false, RequestMethod.GET, url, params, callback);
    }
}
