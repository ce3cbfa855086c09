/*
 * Registers the "move" route group: loadInto fills the map the router passes in with one RouteMeta
 * per activity destination, keyed by its path. Each entry records the activity class, the same
 * path string as its key, the group name "move", an optional map from parameter name to an integer
 * type code, and two trailing integers. Every path here begins with "/move/", matching the group
 * name. Entries are added with Map.put, so a path already present in the map would be overwritten
 * by this group's entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dream.zhiliao.ui.activity.about.AboutActivity;
import com.dream.zhiliao.ui.activity.addwork.AddworkActivity;
import com.dream.zhiliao.ui.activity.agreement.AgreementActivity;
import com.dream.zhiliao.ui.activity.bigimg.BigImgActivity;
import com.dream.zhiliao.ui.activity.check.CheckActivity;
import com.dream.zhiliao.ui.activity.login.LoginActivity;
import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.msg.MsgActivity;
import com.dream.zhiliao.ui.activity.orderlist.OrderListActivity;
import com.dream.zhiliao.ui.activity.positiondetail.PositionDetailActivity;
import com.dream.zhiliao.ui.activity.save.SaveActivity;
import com.dream.zhiliao.ui.activity.search.SearchActivity;
import com.dream.zhiliao.ui.activity.selectmap.SelectMapActivity;
import com.dream.zhiliao.ui.activity.selectpoint.SelectPointActivity;
import com.dream.zhiliao.ui.activity.service.ServiceActivity;
import com.dream.zhiliao.ui.activity.set.SetActivity;
import com.dream.zhiliao.ui.activity.share.ShareActivity;
import com.dream.zhiliao.ui.activity.shopmain.ShopMainActivity;
import com.dream.zhiliao.ui.activity.sign.SignActivity;
import com.dream.zhiliao.ui.activity.talk.TalkActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can load this group's routes by calling loadInto.
 */
public class ARouter$$Group$$move implements IRouteGroup {
  /**
   * Adds exactly 21 routes, all of type RouteType.ACTIVITY; call order does not matter because
   * each entry is keyed independently by its path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no typed parameters; the last two arguments,
    // -1 and Integer.MIN_VALUE, are passed as the priority and extra values of RouteMeta.build and
    // are identical for every route in this group.
    atlas.put("/move/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/move/about", "move", null, -1, -2147483648));
    atlas.put("/move/add/work", RouteMeta.build(RouteType.ACTIVITY, AddworkActivity.class, "/move/add/work", "move", null, -1, -2147483648));
    atlas.put("/move/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/move/agreement", "move", null, -1, -2147483648));
    // The double-brace initializer builds an anonymous HashMap subclass holding one entry, "url"
    // mapped to code 8.
    atlas.put("/move/big/img", RouteMeta.build(RouteType.ACTIVITY, BigImgActivity.class, "/move/big/img", "move", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    // A route with several parameters lists each name once; here "id" gets code 3 and "title" gets
    // code 8.
    atlas.put("/move/check", RouteMeta.build(RouteType.ACTIVITY, CheckActivity.class, "/move/check", "move", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/move/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/move/login", "move", null, -1, -2147483648));
    atlas.put("/move/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/move/main", "move", null, -1, -2147483648));
    atlas.put("/move/msg", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/move/msg", "move", null, -1, -2147483648));
    // "type" is the only declared parameter of this route, with code 3.
    atlas.put("/move/order/list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/move/order/list", "move", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/move/position/detail", RouteMeta.build(RouteType.ACTIVITY, PositionDetailActivity.class, "/move/position/detail", "move", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/move/save", RouteMeta.build(RouteType.ACTIVITY, SaveActivity.class, "/move/save", "move", null, -1, -2147483648));
    atlas.put("/move/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/move/search", "move", null, -1, -2147483648));
    atlas.put("/move/select/map", RouteMeta.build(RouteType.ACTIVITY, SelectMapActivity.class, "/move/select/map", "move", new HashMap<String, Integer>() {{put("location", 8); }}, -1, -2147483648));
    atlas.put("/move/select/point", RouteMeta.build(RouteType.ACTIVITY, SelectPointActivity.class, "/move/select/point", "move", null, -1, -2147483648));
    atlas.put("/move/service", RouteMeta.build(RouteType.ACTIVITY, ServiceActivity.class, "/move/service", "move", null, -1, -2147483648));
    atlas.put("/move/set", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/move/set", "move", null, -1, -2147483648));
    atlas.put("/move/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/move/share", "move", null, -1, -2147483648));
    atlas.put("/move/shop/main", RouteMeta.build(RouteType.ACTIVITY, ShopMainActivity.class, "/move/shop/main", "move", null, -1, -2147483648));
    // The largest parameter map in the group: five names, three with code 8 and two ("id", "type")
    // with code 3.
    atlas.put("/move/sign", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/move/sign", "move", new HashMap<String, Integer>() {{put("name", 8); put("logo", 8); put("id", 3); put("type", 3); put("title", 8); }}, -1, -2147483648));
    // Codes are per route, not per name: "id" is 8 here but 3 for "/move/check" and
    // "/move/position/detail", so changing a code on one route does not affect another.
    atlas.put("/move/talk", RouteMeta.build(RouteType.ACTIVITY, TalkActivity.class, "/move/talk", "move", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    // Last entry; its two parameters "title" and "url" both carry code 8.
    atlas.put("/move/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/move/web", "move", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
