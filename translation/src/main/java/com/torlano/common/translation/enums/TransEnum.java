/*
 * Lists the translation services available; BAIDU is the only constant.
 */
package com.torlano.common.translation.enums;

/**
 * 翻译服务类型
 */
public enum TransEnum {
    BAIDU;
}
