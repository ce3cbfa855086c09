/*
 * Path fragments that Api appends to ApiUtil.getBaseApi() to form each request URL; the paths have
 * no leading slash, and BASE_API_PRODUCT ends with one.
 */
package com.dream.zhiliao.api;

public interface ApiConstant {

    //web请求api接口
    String BASE_API_PRODUCT = "https://app.example/";

    //*   接口地址   *//

    String GET_CODE = "sms";
    /**
     * Api.Login uses LOGIN (as GET) for loginType 0 and SHOP_LOGIN (as POST) for any other value.
     */
    String LOGIN = "login";
    String register = "register";
    String SHOP_LOGIN = "shoplogin";
    /**
     * Api.logout switches on loginType in the same way, between LOGOUT and SHOP_LOGOUT.
     */
    String LOGOUT = "logout";
    String SHOP_LOGOUT = "shoplogout";
    /**
     * Api.workInfo requests this path with GET and parses the reply as WorkDetail.
     */
    String workinfo = "workinfo";
    //上传图片
    String UP_IMG = "upload";
    //获取新的token
    String NEW_TOKEN = "activetoken";
    /**
     * Api.getNewToken uses this path when the stored user's type is not 0, and NEW_TOKEN when it
     * is.
     */
    String SHOP_NEW_TOKEN = "admintoken";
    //获取兼职首页
    String HOME = "home";
    //行业列表
    String INDUSTRY_LIST = "industrylist";
    //天气接口
    String WETHER = "wether";
    //申请接口
    String APPLY = "apply";
    //取消申请接口
    String DEAPPLY = "deapply";
    //收藏
    String COLLECT = "collect";
    //我的订单接口
    String MY_ORDER = "myorder";
    //搜索接口
    String SEARCH = "workindex";
    //打卡、签到接口
    String SIGN = "sign";
    //完工接口
    String DONE = "done";
    //工作室评论接口
    String STUDIO_COMMENT = "studentcmt";
    //设置个人信息
    String USER_INFO = "userinfo";
    //获取商家兼职列表接口
    String WORK_LIST = "worklist";
    //提现申请
    String WITH_DRAW = "withdraw";
    //获取店铺信息接口
    String SHOP_INFO = "getshopinfo";
    //发布接口
    String PUBLIC_WORK = "publicwork";
    //售后二维码接口
    String SERVICE_QR = "getqrcode";
    //报名人员列表
    String WORK_USER_LIST = "getworkusers";
    //报名人员核销接口
    String CHECK_USER = "workuserverify";
    //会员卡列表
    String VIP_CARD_LIST = "getvipcard";
    //获取分享信息接口
    String SHARE_QR = "userqrcode";
    //购买会员接口
    String BUY_VIP = "buymember";
    //获取欢迎页接口
    String GET_WELCOM = "getads";
}
