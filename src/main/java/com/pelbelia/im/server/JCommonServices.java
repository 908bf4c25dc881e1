/*
 * Subclasses the JPush common service without adding or changing any behavior.
 */
package com.pelbelia.im.server;

import cn.jpush.android.service.JCommonService;

public class JCommonServices extends JCommonService {

}
