package com.torlano.common.translation.core;

import com.torlano.common.translation.enums.TransEnum;

/**
 * The caller chooses T for execute; nothing here ties it to tsType.
 */
public interface TranslationRequest {
    /**
     * 获取翻译服务的接口地址
     */
    String getUrl();

    /**
     * 根据翻译参数 生成翻译请求的参数
     */
    String generateParam();

    /**
     * 当前使用的翻译类型
     */
    TransEnum tsType();

    /**
     * 执行翻译
     *
     * @param text 待翻译的文本内容
     * @param <T>  泛型参数
     */
    <T> TranslationResponse<T> execute(String text);

}
