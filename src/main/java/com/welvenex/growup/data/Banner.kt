package com.welvenex.growup.data

/**
 * "bannerList": "[{\"nJumpType\":5,\"coverImage\":{\"url\":\"...\",\"colorCode\":\"FF000000\"},
 * \"nBannerHomeId\":\"15e97cb9565eb00001\",\"jumpUrl\":\"\"},{\"nJumpType\":0,\"coverImage\":{\"url\":\"...\",\"colorCode\":\"FF000000\"},
 * \"nBannerHomeId\":\"15e97cb95ed2300001\",\"jumpUrl\":\"\"}]"
 */
data class Banner(
    val bannerJsonList: String?
) {
}
