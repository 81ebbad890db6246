package com.zx.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public class MediaType {
    /** MediaType字符串（如"application/json; charset=utf-8"） */
    public final String mediaType;

    /** 解析后的字符编码 */
    public final String charset;

    /**
     * 构造函数
     * @param mediaType 完整的媒体类型字符串
     * @param type 媒体类型的主类型（如application）
     * @param subtype 媒体类型的子类型（如json）
     * @param charset 字符编码（可为null）
     */
    public MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    // 正则表达式模式（用于解析MediaType字符串）
    public static final Pattern TYPE_PATTERN = Pattern.compile(StringDecoder.decode(""));
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(
            StringDecoder.decode(""));

    /**
     * 严格解析MediaType字符串（抛出IllegalArgumentException）
     * @param string 待解析的MediaType字符串
     * @return 解析后的MediaType对象
     * @throws IllegalArgumentException 无效格式时抛出
     */
    public static MediaType parse(String string) {
        Matcher typeMatcher = TYPE_PATTERN.matcher(string);
        if (!typeMatcher.lookingAt()) {
            throw new IllegalArgumentException(StringDecoder.decode("") + string + "\"");
        }
        String type = typeMatcher.group(1).toLowerCase(Locale.US);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.US);

        String charset = null;
        Matcher parameterMatcher = PARAMETER_PATTERN.matcher(string);
        for (int s = typeMatcher.end(); s < string.length(); s = parameterMatcher.end()) {
            parameterMatcher.region(s, string.length());
            if (!parameterMatcher.lookingAt()) {
                throw new IllegalArgumentException(
                        LogBuilder.create(StringDecoder.decode(""))
                                .append(string.substring(s)).append(StringDecoder.decode(""))
                                .append(string).append('"').toString());
            }

            String name = parameterMatcher.group(1);
            if (name == null || !name.equalsIgnoreCase(StringDecoder.decode(""))) continue;

            String charsetParameter;
            String token = parameterMatcher.group(2);
            if (token != null) {
                // Strip surrounding quotes if present
                charsetParameter = (token.startsWith(StringDecoder.decode("")) && token.endsWith(StringDecoder.decode("")) && token.length() > 2)
                        ? token.substring(1, token.length() - 1)
                        : token;
            } else {
                charsetParameter = parameterMatcher.group(3);
            }

            if (charset != null && !charsetParameter.equalsIgnoreCase(charset)) {
                throw new IllegalArgumentException(StringDecoder.decode("")
                        + charset
                        + StringDecoder.decode("")
                        + charsetParameter
                        + StringDecoder.decode("")
                        + string + "\"");
            }

            charset = charsetParameter;
        }

        return new MediaType(string, type, subtype, charset);
    }

    /**
     * 尝试解析MediaType字符串（无效格式返回null）
     * @param string 待解析的MediaType字符串
     * @return 解析后的MediaType对象或null
     */
    public static MediaType tryParse(String string) {
        try {
            return parse(string);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    /**
     * 重写equals()：比较完整MediaType字符串
     * @param o 待比较的对象
     * @return 若MediaType字符串相同则返回true
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType && ((MediaType) o).mediaType.equals(mediaType);
    }

    /**
     * 重写hashCode()：基于MediaType字符串生成哈希值
     * @return MediaType字符串的哈希值
     */
    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    /**
     * 返回完整的MediaType字符串
     * @return 原始MediaType字符串
     */
    @Override
    public String toString() {
        return mediaType;
    }

    /**
     * 获取解析后的Charset对象（默认UTF-8）
     * @return 解析到的字符编码或默认UTF-8
     */
    public Charset charset() {
        Charset result = null;
        try {
            result = this.charset != null ? Charset.forName(this.charset) : StandardCharsets.UTF_8;
        } catch (IllegalArgumentException ignored) {
        }
        return result != null ? result : StandardCharsets.UTF_8;
    }
}
