package com.torlano.common.translation.core;

/**
 * 翻译参数
 * 这个里面没什么方法 只是区分出来用于使用泛型
 *
 */
public interface TranslationParam {
}
