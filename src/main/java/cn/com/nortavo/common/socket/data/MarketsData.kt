package cn.com.nortavo.common.socket.data

/**
 * 行情数据更新
 */
class MarketsData : ArrayList<SocketSymbolData>()
