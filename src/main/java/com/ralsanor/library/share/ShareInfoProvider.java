/*
 * Supplies the QQ and WeChat app credentials that ShareHelper.init registers.
 */
package com.ralsanor.library.share;

public interface ShareInfoProvider {
    String getQqAppId();

    String getQqAppKey();

    String getWxAppId();

    String getWxAppSecret();
}
