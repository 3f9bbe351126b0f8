/*
 * Enumerates four VAST macro types, each described by its own comment.
 */
package app.support;

public enum VastMacroType {

    /**
     * 错误代码
     */
    ERRORCODE,

    /**
     * 当前视频时刻
     */
    CONTENTPLAYHEAD,

    /**
     * 广告资源缓存时的随机数
     */
    CACHEBUSTING,

    /**
     * 广告资源位置
     */
    ASSETURI
}
