/*
 * Subclasses the JPush common service without adding any behaviour.
 */
package com.dream.zhiliao.service;

import cn.jpush.android.service.JCommonService;

public class JiMessageService extends JCommonService {
}
