package com.torlano.common.translation.core;

import lombok.Data;

/**
 * 翻译结果
 */
@Data
public class TranslationResponse<T> {

    /**
     * 翻译后的结果
     */
    private T result;

}
