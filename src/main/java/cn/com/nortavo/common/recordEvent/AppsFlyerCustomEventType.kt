/*
 * Defines the string constants used as custom analytics event names, so callers share one spelling
 * for each event.
 */
package cn.com.nortavo.common.recordEvent

/**
 * 事件类型
 */
interface AppsFlyerCustomEventType {
    /**
     * Keeping the constants in the companion lets callers reach them as
     * AppsFlyerCustomEventType.NAME without an instance.
     */
    companion object {
        //注册-linkHome-以caller为准,caller为home,即home页面点击ForexDemo, 点击ForexLive，点击”DemoMode“
        const val REGISTER_TRAFFIC_DEMO_BUTTON_CLICK = "register_traffic_demo_button_click"
        /**
         * Live-account counterpart of the demo click above, under the same home-caller rule.
         */
        const val REGISTER_TRAFFIC_LIVE_BUTTON_CLICK = "register_traffic_live_button_click"

        //home-promotion
        const val PROMO_TRAFFIC_BUTTON_CLICK = "promo_traffic_button_click"

        //充值-linkHome-apk仅，以caller为准，caller为home, 为点击”deposit“
        const val DEPOSIT_TRAFFIC_BUTTON_CLICK = "deposit_traffic_button_click"

        // 个人中心 CRM按钮
        const val PROFILE_CS_BUTTON_CLICK = "profile_cs_button_click"

        //充值成功弹窗 (充值成功后弹出弹框)
        const val TRADE_SUCCESS_POP_UP = "trade_success_pop_up"

        //充值返回按钮(充值成功后再点击弹框关闭，点击左上角返回)
        const val TRADE_BACK_BUTTON_CLICK = "trade_back_button_click"

        //充值返回按钮(点击左上角返回)
        const val DEPOSIT_BACK_BUTTON_CLICK = "deposit_back_button_click"

        //注册-crm首页绑定CRM点击-apk仅
        const val REGISTER_CRM_BIND_BUTTON_CLICK = "register_crm_bind_button_click"

        /**
         * Demo and live registration success are reported under separate names, so the sender
         * picks one by account type.
         */
        const val REGISTER_DEMO_PAGE_VIEW = "register_demo_page_view" //注册成功

        const val REGISTER_LIVE_PAGE_VIEW = "register_live_page_view" //注册成功

        //购买-仅apk - 以caller为准,caller为trade_mine,即点击”Mine”。以caller为准,caller为fragmentHome,即点击”Mine”。
        const val TRADE_INSTRUMENTS_PAGE_VIEW_1 = "trade_instruments_page_view_1"

        //购买-仅apk - 以caller为准,caller为"GO_TRADE"
        const val TRADE_INSTRUMENTS_PAGE_VIEW_2 = "trade_instruments_page_view_2"
    }
}
