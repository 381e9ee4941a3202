/*
 * Holds one activity record as nullable strings and numbers and derives purchase and display state
 * from them. The price checks parse the price strings as numbers, and the tag and start-time
 * fields are split or reformatted on commas. The item reports list type 40.
 */
package com.welvenex.growup.data

// 活动模型
data class Studies(
    val cityName: String?,
    val cityNo: String?,
    val id: String?,
    val listImages: String?,
    val name: String?,
    val payButtonStatus: Int?,// 价格按钮的状态（300、400 表示售罄）
    val price: String?,
    val saleEndTime: String?,
    val salePrice: String?,
    val saleStartTime: String?,
    val tagFormatStartTime: String?,// 开始时间格式化（标签显示）
    val tagName: String?,// 标签
    val tagStartTime: String?,// 开始时间（标签）

    val yzGh: String?,// 私域原始ID
    val yzAppInfo: String?,// 所绑定的应用信息

    ) : MainStudiesBaseData(40) {

    /**
     * 是否是储蓄支付
     */
    fun isPay(): Boolean {
        return salePrice != null && salePrice.toDouble() > 0
    }

    /**
     * 是否是原价购买支持
     */
    fun isOriginalPay(): Boolean {
        return salePrice != null && price != null && salePrice.toDouble() > 0 && price.toDouble() > 0
    }

    /**
     * 是否售罄
     */
    fun isSoldOut(): Boolean {
        // Only these two status codes count as sold out, so a null or any other status means not
        // sold out.
        return payButtonStatus == 300 || payButtonStatus == 400
    }

    /**
     * 格式化后的开始时间
     */
    fun formatStartTime(): String {
        if (tagFormatStartTime.isNullOrEmpty()) {
            return ""
        }
        // Each comma becomes " | ", so "a,b" is shown as "a | b".
        return tagFormatStartTime.replace(",", " | ")
    }

    /**
     * 格式化后的标签
     */
    fun formatTag(): List<String> {
        if (tagName.isNullOrEmpty()) {
            return emptyList()
        }
        // Empty pieces are kept, so "a,,b" gives three tags and the middle one is empty.
        return tagName.split(",")
    }

    /**
     * Returns the same 40 that is passed to the MainStudiesBaseData constructor above.
     */
    override fun getMultiItemType(): Int {
        return 40
    }
}
