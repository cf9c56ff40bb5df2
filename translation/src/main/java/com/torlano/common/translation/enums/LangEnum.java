/*
 * Defines the fixed set of language types available to translation code.
 */
package com.torlano.common.translation.enums;

/**
 * 翻译的语言类型
 */
public enum LangEnum {
    AUTO, ZH, EN, JP, JPKA, TH, FRA, SPA, KOR, TR, VIE, MS, DE, RU, IR, ARA, PL, DAN, YUE, WYW, CHT, IT, KK, TL;
}
