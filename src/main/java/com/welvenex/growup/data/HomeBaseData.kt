package com.welvenex.growup.data

/**
 * @description 首页数据基类
 */
interface HomeBaseData {
    /**
     * 设置类型
     * 用来识别Adapter选择哪个ViewHolder
     */
    fun itemType():Int
}
