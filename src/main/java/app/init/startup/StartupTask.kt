package app.init.startup

import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.ads.ik
import com.google.android.gms.internal.ads.kd
import com.google.android.gms.internal.ads.me
import com.bravilin.pixtunnel.base.PixApp
import config.DefaultValues
import core.AppPrefs
import core.ReferrerStateListener
import core.RemoteConfigCallback
import java.io.BufferedReader
import java.io.InputStreamReader
import java.security.cert.X509Certificate
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import jobs.StartupJob
import kotlin.jvm.internal.Lambda
import settings.AppSettings
import strings.StringDecoder
import u.L9T_4p2J6k_2
import u.Q6T_1x9p7L_2
import u.Q7R_x5d1L8_2
import u.W8J_2p6T3L_2
import u.m7W_1L6pQ8_2

// Shared body of several small callbacks; [state] selects which one runs.
class StartupTask(@JvmField val state: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {

    fun certificates(): List<*> {
        when (state) {
            3 -> return payload as List<*>
            else -> {
                val handshake = (payload as f6.N1Wg_mR5Yp_2).R0z_lTxPqM!!
                return (handshake.T5Hk_wPzJf() as Iterable<*>).map { it as X509Certificate }
            }
        }
    }

    override fun invoke(): Any? {
        when (state) {
            0 -> {
                val file = (payload as SingleProcessDataStore<*>).produceFile.invoke()
                val absolutePath = file.absolutePath
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val set = SingleProcessDataStore.activeFiles
                    if (set.contains(absolutePath)) {
                        throw IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString())
                    }
                    set.add(absolutePath)
                }
                return file
            }
            1 -> {
                val state = (payload as ViewModelStoreOwner)
                val components = listOf(
                    androidx.lifecycle.viewmodel.ViewModelInitializer(SavedStateHandlesVM::class.java) { SavedStateHandlesVM() }
                )
                return androidx.lifecycle.ViewModelProvider(state, androidx.lifecycle.ViewModelProvider.Factory.from(*components.toTypedArray())).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }
            2 -> {
                z4.Coroutines.launch(util.LangUtils.scopeOf(s5.AppConstants.IO), null, StartupJob(2, null), 3)
                val prefs = AppPrefs.prefs
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Device profile is collected only once
                if (!prefs.getBoolean(key, false)) {
                    prefs.edit().run {
                        val saveSimInfo = { simReady: Boolean, simOperator: String ->
                            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), simReady)
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), simOperator)
                        }
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val manager = (PixApp.getInstance().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager)
                        saveSimInfo(manager.simState == TelephonyManager.SIM_STATE_READY, manager.simOperator!!)
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (Settings.Global.getInt(PixApp.getInstance().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) != 0))
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), try {
                            val process = Runtime.getRuntime().exec(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            try {
                                val line = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8), 8192).use { it.readLine() }
                                val output = if (line != null) line.trim().toString() else null
                                process.waitFor()
                                output == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } finally {
                                process.destroy()
                            }
                        } catch (ignored: Exception) {
                            false
                        })
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (
                            (Locale.getDefault().toString().lowercase())).contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        )
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (Locale.getDefault().toString().lowercase()).let {
                            it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                                it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        })
                        putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SystemClock.elapsedRealtime().div(60000))
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UUID.randomUUID().toString())
                    }.commit()
                }
                val app = PixApp.getInstance()
                val adsManager = L9T_4p2J6k_2.Q7d5_NzLuR()
                // Ads SDK setup runs only if no other caller has started it yet
                run initialization@{
                    synchronized(adsManager.T5Hk_wPzJf) {
                        if (adsManager.w_EB2mqXhG || adsManager.Q7d5_NzLuR) {
                            return@initialization
                        }
                        adsManager.w_EB2mqXhG = true
                    }
                    synchronized(adsManager.a8WjP_V9Gz) {
                        try {
                            adsManager.w_EB2mqXhG(app)
                            (adsManager.GpL8j_XoRe as m7W_1L6pQ8_2).J9x_2d8L5T(Q7R_x5d1L8_2(adsManager))
                            (adsManager.GpL8j_XoRe as m7W_1L6pQ8_2).s0(ik())
                            val configuration = adsManager.Y7u_6HdWfp as n.X4l_JzP0Rf_2
                            if (configuration.T5Hk_wPzJf != -1 || configuration.w_EB2mqXhG != -1) {
                                try {
                                    (adsManager.GpL8j_XoRe as m7W_1L6pQ8_2).Z0(Q6T_1x9p7L_2(configuration))
                                } catch (e: RemoteException) {
                                    y.Y7u_6HdWfp_2.R0z_lTxPqM("Unable to set request configuration parcel.", e)
                                }
                            }
                        } catch (e: RemoteException) {
                            y.Y7u_6HdWfp_2.Y7u_6HdWfp("MobileAdsSettingManager initialization failed", e)
                        }
                        kd.T5Hk_wPzJf(app)
                        if ((me.T5Hk_wPzJf.N1Wg_mR5Yp() as Boolean) && (u.X4l_JzP0Rf_2.a8WjP_V9Gz.Q7d5_NzLuR.T5Hk_wPzJf(kd.v7) as Boolean)) {
                            y.Y7u_6HdWfp_2.w_EB2mqXhG("Initializing on bg thread")
                            y.w_EB2mqXhG_2.T5Hk_wPzJf.execute(W8J_2p6T3L_2(adsManager, app, 0))
                        } else if ((me.w_EB2mqXhG.N1Wg_mR5Yp() as Boolean) && (u.X4l_JzP0Rf_2.a8WjP_V9Gz.Q7d5_NzLuR.T5Hk_wPzJf(kd.v7) as Boolean)) {
                            y.w_EB2mqXhG_2.w_EB2mqXhG.execute(W8J_2p6T3L_2(adsManager, app, 1))
                        } else {
                            y.Y7u_6HdWfp_2.w_EB2mqXhG("Initializing on calling thread")
                            adsManager.R0z_lTxPqM(app)
                        }
                    }
                }
                g2.J9Mq_B2lKX_2.GpL8j_XoRe(PixApp.getInstance())
                AppSettings.prefs.run {
                    AppSettings.setSavedValue(getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: "")
                    AppSettings.setPrimaryValue(getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").let {
                        if (it.isNullOrEmpty()) DefaultValues.valueFor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else it
                    })
                    AppSettings.setSecondaryValue(getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").let {
                        if (it.isNullOrEmpty()) DefaultValues.valueFor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else it
                    })
                }
                // Remote config: apply fetch settings, then fetch, activate and notify
                val remoteConfig = g2.J9Mq_B2lKX_2.Q7d5_NzLuR().w_EB2mqXhG(r3.Y7u_6HdWfp_2::class.java).T5Hk_wPzJf()
                val defaultFetchInterval = s3.Y7u_6HdWfp_2.dV3_kPz9LQ
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val configSettings = androidx.emoji2.text.J5R_y8W3Ld_2(0)
                configSettings.T5Hk_wPzJf = 60L
                configSettings.w_EB2mqXhG = 3600L
                val applySettings = L6x_4R8d1T.C7d_K2xJmP_2(remoteConfig, 2, configSettings)
                val executor = remoteConfig.w_EB2mqXhG
                J9L_x3p5T8.GpL8j_XoRe_2.GpL8j_XoRe(applySettings, executor)
                val fetchHandler = remoteConfig.R0z_lTxPqM
                val metadataClient = fetchHandler.J9Mq_B2lKX
                val minimumFetchInterval = metadataClient.T5Hk_wPzJf.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval)
                val headers = HashMap(fetchHandler.Y7u_6HdWfp)
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
                val cachedConfig = fetchHandler.R0z_lTxPqM.w_EB2mqXhG()
                val fetchTask = cachedConfig.R0z_lTxPqM(fetchHandler.Q7d5_NzLuR, h.Y7u_6HdWfp_2(fetchHandler, minimumFetchInterval, headers))
                    .N1Wg_mR5Yp(p2.dV3_kPz9LQ_2.INSTANCE, i.dV3_kPz9LQ_2(23))
                    .N1Wg_mR5Yp(executor, RemoteConfigCallback(remoteConfig))
                val completeListener = RemoteConfigCallback(remoteConfig)
                val mainThread = d1.N1Wg_mR5Yp_2.T5Hk_wPzJf
                fetchTask.w_EB2mqXhG.J9Mq_B2lKX(d1.hG9_LnM5Wq_2(mainThread, completeListener))
                fetchTask.fT1_qRzK9L()
                val client = InstallReferrerClient.newBuilder(PixApp.getInstance()).build()
                client.startConnection(ReferrerStateListener(client))
                return Unit
            }
            3 -> return (payload as List<*>)
            else -> return certificates()
        }
    }

}
