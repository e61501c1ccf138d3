package cn.com.nortavo.common.http.utils

import cn.com.nortavo.common.http.HttpService
import cn.com.nortavo.common.http.NetworkService
import cn.com.nortavo.http.HttpReqUrl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit services, all over OkHttpHelper's client (common headers, signature, journal):
 * the non-trading service and NetworkService on HttpReqUrl.BaseNonTradingUrl, the trading
 * service (the trade/... calls) on HttpReqUrl.BaseTradingUrl. Kotlin callers may use either
 * getHttpService() or the property httpService (likewise netService).
 */
object RetrofitHelper {

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpHelper.getInstance().getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val nonTrading: Retrofit by lazy { retrofit(HttpReqUrl.BaseNonTradingUrl) }

    private val httpServiceInstance: HttpService by lazy { nonTrading.create(HttpService::class.java) }

    private val tradingServiceInstance: HttpService by lazy {
        retrofit(HttpReqUrl.BaseTradingUrl).create(HttpService::class.java)
    }

    private val netServiceInstance: NetworkService by lazy { nonTrading.create(NetworkService::class.java) }

    val httpService: HttpService
        @JvmName("httpService") get() = httpServiceInstance

    val netService: NetworkService
        @JvmName("netService") get() = netServiceInstance

    @JvmStatic
    fun getHttpService(): HttpService = httpServiceInstance

    @JvmStatic
    fun getHttpServiceBaseTrading(): HttpService = tradingServiceInstance

    @JvmStatic
    fun getNetService(): NetworkService = netServiceInstance
}
