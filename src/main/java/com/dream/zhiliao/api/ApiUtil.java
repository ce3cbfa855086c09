package com.dream.zhiliao.api;

/**
 * Picks the backend base URL: ApiConstant.BASE_API_PRODUCT, or the system property "zhiliao.api"
 * when it is set (e.g. http://127.0.0.1:8080/). The result always ends in "/", since the paths in
 * ApiConstant have no leading slash.
 */
public class ApiUtil {

    public static String getBaseApi() {
        String base = System.getProperty("zhiliao.api", ApiConstant.BASE_API_PRODUCT);
        return base.endsWith("/") ? base : base + "/";
    }
}
