/*
 * Keeps one process-wide object that tracks Wi-Fi connectivity and which network the app's traffic
 * is bound to. init must run first: it stores the application context, registers a Wi-Fi network
 * callback and registers a broadcast receiver. Until then the manager and context fields stay
 * null, so most calls do nothing. Wi-Fi lost and available events are posted to the main thread
 * and passed to every registered listener, together with whether that listener's lifecycle owner
 * is currently started. The binding methods share one request-callback slot, and each call
 * replaces it; its onAvailable binds the process to the granted network and saves a Wi-Fi network
 * for reBindToWifi.
 */
package com.quasalor.wr1

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CompletableDeferred

/**
 * 统一管理wifi的断开和连接状态，并在所有注册的界面回调 onAvailable 和 onWifiLost
 */
class WifiStatusObserver private constructor() {

    companion object {
        /**
         * The first access from any thread creates the instance, and later accesses return the
         * same one; the private constructor leaves this as the only way to get it.
         */
        val instance: WifiStatusObserver by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiStatusObserver()
        }
    }

    /**
     * Null until init runs, and every use goes through ?. so calls made before init skip the
     * system call.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Network callbacks run off the main thread, so listener notifications are posted through this
     * handler and run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The one open requestNetwork callback shared by bindToWifi, changeNetWorkBind and
     * changeNetWorkBind2; each of them unregisters the old one before registering a new one, and
     * unObserve clears it.
     */
    private var bindNetworkCallback: NetworkCallback? = null
    private var mContext: Context? = null
    private val wifiReceiver = WifiReceiver()
    /**
     * The last Wi-Fi network granted to a binding callback; reBindToWifi binds to it and does
     * nothing while it is still null.
     */
    private var bindNetwork: Network? = null
    /**
     * Set true when a binding callback or reBindToWifi binds the process and false by
     * unBindToWifi; it is true from the start, before any bind.
     */
    var hasBindNetWork = true
    /**
     * Starts true so the first CONNECTED broadcast after init rebinds to Wi-Fi; later CONNECTED
     * broadcasts are skipped until a DISCONNECTED one sets it again.
     */
    private var hasLost = true  // 是否是丢失

    /**
     * Transport constant of the last network a changeNetWorkBind callback or bindToWifi callback
     * bound to; it keeps the Wi-Fi default until such a bind happens.
     */
    var currentNetWorkType = NetworkCapabilities.TRANSPORT_WIFI

    /**
     * Uses the application context so the singleton holds no Activity reference.
     */
    fun init(context: Context) {
        mContext = context.applicationContext
        connectivityManager = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        observe()

        observeReceiver()
    }

    /**
     * Wall-clock milliseconds of the last Wi-Fi onLost, or 0 if there has been none; only the
     * network callback writes it.
     */
    var lastLostTime = 0L
        private set
    /**
     * Both maps use the same owner keys; visibility stays false until ON_START, and both entries
     * are removed on ON_DESTROY.
     */
    private val lifecycleOwnerVisibleMap: HashMap<LifecycleOwner, Boolean> = HashMap()
    private val lifecycleOwnerCallBackMap: HashMap<LifecycleOwner, OnWifiStatusChangeListener> = HashMap()
/**
 * The listener starts as not visible. Adding again with the same owner replaces the listener,
 * resets the flag and attaches one more lifecycle observer.
 */
fun addObserver(lifecycleOwner: LifecycleOwner, listener: OnWifiStatusChangeListener) {
        lifecycleOwnerVisibleMap[lifecycleOwner] = false
        lifecycleOwnerCallBackMap[lifecycleOwner] = listener
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            	when (event) {
                    Lifecycle.Event.ON_START -> {
                        lifecycleOwnerVisibleMap[lifecycleOwner] = true
                    }

                    Lifecycle.Event.ON_STOP -> {
                        lifecycleOwnerVisibleMap[lifecycleOwner] = false
                    }

                    // Removing both entries here means a destroyed screen gets no later
                    // notifications and is no longer held by the maps.
                    Lifecycle.Event.ON_DESTROY -> {
                        lifecycleOwnerVisibleMap.remove(lifecycleOwner)
                        lifecycleOwnerCallBackMap.remove(lifecycleOwner)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * The request matches only Wi-Fi transport networks, so onLost and onAvailable below report
     * Wi-Fi networks, not whatever network is the default.
     */
    private fun observe() {
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
            networkCallback
        )
    }

    /**
     * Each unregister has its own try so a failure in one still lets the rest run; clearing the
     * slot makes the next changeNetWorkBind build a new callback without unregistering. The
     * listener maps are left as they are.
     */
    fun unObserve() {
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            bindNetworkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bindNetworkCallback = null
        unObserveReceiver()
    }

    /**
     * Runs on the main thread and passes each listener its owner's visibility; an owner missing
     * from the visibility map counts as false.
     */
    private val lostRunnable = Runnable {
        if (lifecycleOwnerCallBackMap.isNotEmpty()) {
            for (key in lifecycleOwnerCallBackMap.keys)
                lifecycleOwnerCallBackMap[key]?.onWifiLost(lifecycleOwnerVisibleMap[key] ?: false)
        }
    }
    /**
     * Same loop as lostRunnable, but it calls onAvailable.
     */
    private val connectRunnable = Runnable {
        if (lifecycleOwnerCallBackMap.isNotEmpty()) {
            for (key in lifecycleOwnerCallBackMap.keys)
                lifecycleOwnerCallBackMap[key]?.onAvailable(lifecycleOwnerVisibleMap[key] ?: false)
        }
    }

    /**
     * Removing and then posting collapses bursts: if two onLost calls arrive before the main
     * thread runs, listeners get a single onWifiLost.
     */
    private val networkCallback = object : NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            // Taken on the callback thread before posting, so it records when the loss was
            // reported, not when listeners ran.
            lastLostTime = System.currentTimeMillis()
            mainHandler.removeCallbacks(lostRunnable)
            mainHandler.post(lostRunnable)
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            mainHandler.removeCallbacks(connectRunnable)
            mainHandler.post(connectRunnable)
        }
    }

    /**
     * visible is true while the owner is between ON_START and ON_STOP, so a listener can tell
     * whether its screen is showing.
     */
    interface OnWifiStatusChangeListener{
        fun onAvailable(visible: Boolean)
        fun onWifiLost(visible: Boolean)
    }

    /**
     * On API 34 and above the export flag is passed, because context-registered receivers there
     * must state whether they are exported.
     */
    private fun observeReceiver() {
        val intent = IntentFilter()
        intent.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intent.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 接收系统广播监听wifi的状态  UPSIDE_DOWN_CAKE 34
            mContext?.registerReceiver(wifiReceiver, intent, Context.RECEIVER_EXPORTED)
        } else {
            mContext?.registerReceiver(wifiReceiver, intent)
        }
    }

    /**
     * Unregistering a receiver that was never registered throws; the catch absorbs it, for example
     * when unObserve runs without init.
     */
    private fun unObserveReceiver() {
        try {
            mContext?.unregisterReceiver(wifiReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class so it can read and change hasLost and call changeNetWorkBind and
     * bindProcessToNetwork on this instance.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            //wifi信号强度变化广播：强度等级值有变化时才发送广播
            if (intent.action.equals(WifiManager.RSSI_CHANGED_ACTION)) {
            }

            //wifi网络状态变化广播
            if (intent.action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                // A missing extra gives null, and then neither the DISCONNECTED branch nor the
                // CONNECTED branch runs.
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                //判断Wifi是否连接状态
                if (info?.state == NetworkInfo.State.DISCONNECTED) {
                    println("123->  WifiReceiver wifi断开 ")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Clearing the binding lets traffic fall back to the system default
                        // network while Wi-Fi is down.
                        connectivityManager?.bindProcessToNetwork(null)
                    }
                    hasLost = true
                } else if (info?.state == NetworkInfo.State.CONNECTED) {
                    println("123->  WifiReceiver wifi连接 ")
                    // Example: DISCONNECTED, CONNECTED, CONNECTED calls changeNetWorkBind once,
                    // because the first CONNECTED clears hasLost.
                    if (hasLost)  {
                        hasLost = false
                        changeNetWorkBind(NetworkCapabilities.TRANSPORT_WIFI)
                    }
                }
            }

            //wifi开关状态广播
            if (intent.action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // A missing extra is read as WIFI_STATE_DISABLED.
                val wifiState =
                    intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                when (wifiState) {

                    WifiManager.WIFI_STATE_DISABLED -> {
                    }
                }
            }
        }
    }

    /**
     * Below API 23 nothing is unbound and hasBindNetWork keeps its value.
     */
    fun unBindToWifi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.bindProcessToNetwork(null)
            hasBindNetWork = false
        }
    }

    /**
     * Rebinds to the network saved by a Wi-Fi binding callback; it does nothing below API 23 or
     * before any Wi-Fi bind has succeeded.
     */
    fun reBindToWifi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (bindNetwork != null) {
                connectivityManager?.bindProcessToNetwork(bindNetwork)
                hasBindNetWork = true
            }
        }
    }

    /**
     * Replaces any earlier binding request with a Wi-Fi request that adds no capabilities, unlike
     * changeNetWorkBind; errors are printed and do not propagate.
     */
    fun bindToWifi() {
        try {
            // 1.移除绑定
            bindNetworkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            // Binding only happens from API 23, where bindProcessToNetwork exists; below that the
            // callback only logs.
            bindNetworkCallback = object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        println("===============wifi绑定 ${connectivityManager != null}")
                        bindNetwork = network
                        connectivityManager?.bindProcessToNetwork(network)
                        hasBindNetWork = true
                        currentNetWorkType = NetworkCapabilities.TRANSPORT_WIFI
                    }
                    println("===============网络切换到wifi")
                }
            }
            // 2.重新绑定
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            // The request stays open, so onAvailable can fire again for a later matching Wi-Fi
            // network and rebind the process to it.
            bindNetworkCallback?.let { connectivityManager?.requestNetwork(request, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes a NetworkCapabilities transport constant. Any granted network becomes the process
     * binding and currentNetWorkType, but only a Wi-Fi network is saved in bindNetwork.
     */
    fun changeNetWorkBind(typeNetworkCapabilities: Int) {
        try {
            // The process binding is cleared first so traffic follows the system default network
            // until the new request binds.
            if (typeNetworkCapabilities == NetworkCapabilities.TRANSPORT_CELLULAR) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager?.bindProcessToNetwork(null)
                }
            }
            // With no callback (the first call, or after unObserve) there is nothing to
            // unregister; otherwise the old one is removed so only one request stays open.
            if (bindNetworkCallback == null) {
                bindNetworkCallback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (NetworkCapabilities.TRANSPORT_WIFI == typeNetworkCapabilities) {
                                bindNetwork = network
                                println("===============网络切换到 1 bindNetwork = network")
                            }
                            connectivityManager?.bindProcessToNetwork(network)
                            hasBindNetWork = true
                            println("===============网络切换到 1 $typeNetworkCapabilities")
                            println("======== changeNetWorkBind 1 $typeNetworkCapabilities")
                            currentNetWorkType = typeNetworkCapabilities
                        }
                    }
                }
            } else {
                // 1.移除绑定
                try {
                    bindNetworkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Relies on mContext from init; without init the cast of null throws, and the
                // outer catch prints it.
                connectivityManager = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                bindNetworkCallback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (NetworkCapabilities.TRANSPORT_WIFI == typeNetworkCapabilities) {
                                bindNetwork = network
                                println("===============网络切换到 2 bindNetwork = network")
                            }
                            currentNetWorkType = typeNetworkCapabilities
                            connectivityManager?.bindProcessToNetwork(network)
                            hasBindNetWork = true
                            println("===============网络切换到 2 $typeNetworkCapabilities")
                            println("======== changeNetWorkBind 2 $typeNetworkCapabilities")
                        }
                    }
                }
            }
            // 2.重新绑定
            val request = NetworkRequest.Builder()
                .apply {
                    // Example: TRANSPORT_CELLULAR asks for a cellular network that is
                    // unrestricted, trusted and has internet; a network lacking any of these never
                    // reaches onAvailable.
                    addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    addTransportType(typeNetworkCapabilities)
                }
                .build()
            // The callback keeps the typeNetworkCapabilities of the call that built it; a later
            // call with another type builds and registers its own callback.
            bindNetworkCallback?.let { connectivityManager?.requestNetwork(request, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suspends until the binding callback's onAvailable completes the deferred with true, or until
     * 2000 ms pass and it completes with false. Only the first complete counts. The caller is
     * suspended, not blocked, while it waits.
     */
    @SuppressLint("NewApi")
    suspend fun changeNetWorkBind2(typeNetworkCapabilities: Int): Boolean {
        // 创建一个 CompletableDeferred 对象
        val deferred = CompletableDeferred<Boolean>()

        // The process binding is cleared first so traffic follows the system default network
        // until the new request binds.
        if (typeNetworkCapabilities == NetworkCapabilities.TRANSPORT_CELLULAR) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager?.bindProcessToNetwork(null)
            }
        }
        // Posted before the request is made, so if requestNetwork throws the caller still gets
        // false, about 2000 ms later, instead of waiting forever.
        mainHandler.postDelayed({
            // 在延迟时间后检查结果
            if (deferred.isActive) {
                println("======== changeNetWorkBind 2 $typeNetworkCapabilities  未响应")
                deferred.complete(false)
            }
        }, 2000)

        try {
            if (bindNetworkCallback == null) {
                bindNetworkCallback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (NetworkCapabilities.TRANSPORT_WIFI == typeNetworkCapabilities) {
                                bindNetwork = network
                                println("===============网络切换到 1 bindNetwork = network")
                            }
                            connectivityManager?.bindProcessToNetwork(network)
                            hasBindNetWork = true
                            println("===============网络切换到 1 $typeNetworkCapabilities")
                            println("======== changeNetWorkBind 1 $typeNetworkCapabilities")
                            currentNetWorkType = typeNetworkCapabilities
                            deferred.complete(true)
                        } else {
                            // Below API 23 nothing is bound, but the deferred still completes
                            // true.
                            deferred.complete(true)
                        }

                    }
                }
            } else {
                // 1.移除绑定
                try {
                    // If unregistering fails, the error is logged and a new callback is still
                    // built and requested.
                    bindNetworkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    println("======== changeNetWorkBind unregisterNetworkCallback error=${e}")
                }
                connectivityManager = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                bindNetworkCallback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (NetworkCapabilities.TRANSPORT_WIFI == typeNetworkCapabilities) {
                                bindNetwork = network
                                println("===============网络切换到 2 bindNetwork = network")
                            }
                            connectivityManager?.bindProcessToNetwork(network)
                            hasBindNetWork = true
                            println("===============网络切换到 2 $typeNetworkCapabilities")
                            println("======== changeNetWorkBind 2 $typeNetworkCapabilities")
                            currentNetWorkType = typeNetworkCapabilities
                            deferred.complete(true)
                        } else {
                            deferred.complete(true)
                        }
                    }
                }
            }
            // 2.重新绑定
            val request = NetworkRequest.Builder()
                .apply {
                    addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    addTransportType(typeNetworkCapabilities)
                }
                .build()
            // A later onAvailable on the still-open request calls complete again, which leaves the
            // already returned result unchanged.
            bindNetworkCallback?.let { connectivityManager?.requestNetwork(request, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 等待 deferred 完成并返回结果
        return deferred.await()
    }
}
