package com.welvenex.growup.data;

/**
 * <pre>
 * desc   : 城市/国家实现协议
 * </pre>
 */
public interface BaseCountry {

}
