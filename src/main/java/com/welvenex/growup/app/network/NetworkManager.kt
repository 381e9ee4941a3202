/*
 * Tracks whether the device has a network connection and whether that connection is Wi-Fi, and
 * keeps the result in the connected and wifiConnected flags. register picks the mechanism by API
 * level: a connectivity broadcast receiver below Lollipop, otherwise a ConnectivityManager network
 * callback. The callback and the receiver both write these flags, either directly or through the
 * synchronized updateState.
 */
package com.welvenex.growup.app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import app.core.interceptor.NetworkType

object NetworkManager {

    private lateinit var appContext: Context
    private var connectivityManager: ConnectivityManager? = null

    /**
     * A plain field for Java callers. onAvailable and onLost assign it directly, while the other
     * paths go through updateState.
     */
    @JvmField
    var connected = false
    var wifiConnected = false
        private set
    private var validated = true

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.d("网络连接了")
            connected = true
        }

        /*
         * 进行网络的校验，通过 NetworkCapabilities 来获取网络连接状况
         * */
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Only validated networks update the Wi-Fi flag. wifiConnected is written first, and
            // then the current connected and validated values are handed to updateState.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                wifiConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                updateState(connected, validated, wifiConnected)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.d("无网络连接")
            // Recomputes both flags from the networks that remain and still offer internet
            // capability. For example, losing Wi-Fi while cellular stays up leaves connected true
            // and wifiConnected false.
            val others = connectivityManager?.allNetworks
                ?.filter { it != network }
                ?.mapNotNull { connectivityManager?.getNetworkCapabilities(it) }
                ?.filter { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
                .orEmpty()
            connected = others.isNotEmpty()
            wifiConnected = others.any { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
        }
    }

    class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                Logger.d("网络发生了改变")
                val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                // On M and later the type comes from the capabilities of the active network, and
                // Wi-Fi is checked before cellular. A network with neither transport counts as
                // NONE.
                val type: NetworkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = connectivityManager?.activeNetwork
                    val info = if (network == null) null else connectivityManager?.getNetworkCapabilities(network)
                    if (info == null)
                        NetworkType.NONE
                    else if (info.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        NetworkType.WIFI
                    else if (info.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        NetworkType.MOBILE
                    else
                        NetworkType.NONE
                } else {
                    // Before M the legacy active network type is mapped instead, so any type other
                    // than mobile or Wi-Fi becomes NONE.
                    when(connectivityManager?.activeNetworkInfo?.type) {
                        ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE
                        ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                        else -> NetworkType.NONE
                    }
                }
                updateState(type != NetworkType.NONE, validated, type == NetworkType.WIFI)
            }
        }
    }

    /**
     * Must run before any callback or receiver can report, because it stores the application
     * context and the ConnectivityManager that onLost reads.
     */
    fun register(context: Context) {
        appContext = context.applicationContext
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            appContext.registerReceiver(receiver.value, IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            })
        } else {
            val request = NetworkRequest.Builder().build()
            connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From O onward only the default network is followed. Earlier versions register with a
            // request built from an empty builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                connectivityManager?.registerDefaultNetworkCallback(networkCallback.value)
            } else {
                connectivityManager?.registerNetworkCallback(request, networkCallback.value)
            }
        }
    }

    @Synchronized
    fun updateState(connected: Boolean, validated: Boolean, wifiCon: Boolean) {
        // All three values are written only when at least one of them differs, and the
        // synchronized lock serializes concurrent callers.
        if (this.connected != connected || this.validated != validated || this.wifiConnected != wifiCon) {
            this.connected = connected
            this.validated = validated
            this.wifiConnected = wifiCon
        }
    }

    /**
     * Created on first use in register, so a single receiver or callback instance is shared.
     */
    private val receiver = lazy { ConnectivityReceiver() }
    private val networkCallback = lazy { ConnectivityCallback() }
}
