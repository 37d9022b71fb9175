/*
 * Runs one of several startup callbacks, chosen by the state code given at construction, and casts
 * payload to whatever type that branch needs. State 0 registers a DataStore file path in a shared
 * set under a lock and refuses a second active store on the same file. State 1 fetches the
 * saved-state ViewModel from an owner. State 2 runs app startup: it launches a job, saves a
 * one-time device profile, starts the ads SDK once, initializes Firebase, loads saved settings,
 * fetches remote config and connects to the install referrer service.
 */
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
import config.AdsConfig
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
import u.InitializationListener
import u.InitializationTask
import u.MobileAdsManager
import u.RequestConfigurationParcel

// Shared body of several small callbacks; [state] selects which one runs.
class StartupTask(@JvmField val state: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * State 3 returns the payload list unchanged; every other state expects a connection, and any
     * other payload type throws ClassCastException.
     */
    fun certificates(): List<*> {
        when (state) {
            3 -> return payload as List<*>
            else -> {
                // The !! throws NullPointerException when the connection has no handshake.
                val handshake = (payload as f6.Connection).handshake!!
                // Each peer certificate is cast, so a non-X.509 entry throws ClassCastException.
                return handshake.peerCertificates().map { it as X509Certificate }
            }
        }
    }

    /**
     * Any state other than 0 to 3 falls through to certificates(), so a state of 4 is read the
     * same way as 5.
     */
    override fun invoke(): Any? {
        when (state) {
            0 -> {
                // produceFile is called on every invoke, so the file is resolved again each time.
                val file = (payload as SingleProcessDataStore<*>).produceFile.invoke()
                val absolutePath = file.absolutePath
                // Holding the lock makes the check and the add one step, so two stores racing on
                // one path cannot both pass.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val set = SingleProcessDataStore.activeFiles
                    if (set.contains(absolutePath)) {
                        throw IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString())
                    }
                    // This branch never removes the path, so invoking state 0 twice for the same
                    // file throws on the second call.
                    set.add(absolutePath)
                }
                return file
            }
            1 -> {
                // This local shadows the state field; it holds the owner, not the state code.
                val state = (payload as ViewModelStoreOwner)
                val components = listOf(
                    androidx.lifecycle.viewmodel.ViewModelInitializer(SavedStateHandlesVM::class.java) { SavedStateHandlesVM() }
                )
                // get with this fixed key returns the instance already in the owner's store; the
                // factory builds one only on the first request.
                return androidx.lifecycle.ViewModelProvider(state, androidx.lifecycle.ViewModelProvider.Factory.from(*components.toTypedArray())).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }
            2 -> {
                // The job is launched but not awaited, so it runs alongside the rest of this
                // branch.
                z4.Coroutines.launch(util.LangUtils.scopeOf(s5.AppConstants.IO), null, StartupJob(2, null), 3)
                val prefs = AppPrefs.prefs
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Device profile is collected only once
                if (!prefs.getBoolean(key, false)) {
                    // All values go through one editor and are stored by commit(), which writes on
                    // this thread; an exception before commit leaves none of them stored.
                    prefs.edit().run {
                        val saveSimInfo = { simReady: Boolean, simOperator: String ->
                            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), simReady)
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), simOperator)
                        }
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val manager = (PixApp.getInstance().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager)
                        // simOperator!! throws if the manager returns null, which aborts the whole
                        // profile write.
                        saveSimInfo(manager.simState == TelephonyManager.SIM_STATE_READY, manager.simOperator!!)
                        // A missing setting reads as the default 0, which is stored as false.
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (Settings.Global.getInt(PixApp.getInstance().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) != 0))
                        // Any exception from starting or reading the process is stored as false
                        // instead of failing startup.
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), try {
                            val process = Runtime.getRuntime().exec(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            try {
                                // Only the first output line is read; with no output it is null,
                                // which never equals the decoded string.
                                val line = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8), 8192).use { it.readLine() }
                                val output = if (line != null) line.trim().toString() else null
                                // waitFor blocks this thread until the process exits.
                                process.waitFor()
                                output == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } finally {
                                // destroy runs in finally, so the process is released even when
                                // reading throws.
                                process.destroy()
                            }
                        } catch (ignored: Exception) {
                            false
                        })
                        // Locale.toString gives forms like "en_US"; lowercasing it makes the
                        // contains test case-insensitive.
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (
                            (Locale.getDefault().toString().lowercase())).contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        )
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (Locale.getDefault().toString().lowercase()).let {
                            it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                                it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        })
                        // Uptime is stored in whole minutes; for example, 185000 ms gives 3
                        // because integer division drops the rest.
                        putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SystemClock.elapsedRealtime().div(60000))
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UUID.randomUUID().toString())
                    }.commit()
                }
                val app = PixApp.getInstance()
                val adsManager = MobileAdsManager.getInstance()
                // Ads SDK setup runs only if no other caller has started it yet
                run initialization@{
                    // The check and the flag update share stateLock, so only one caller continues;
                    // later callers leave the labelled block and carry on with Firebase setup.
                    synchronized(adsManager.stateLock) {
                        if (adsManager.isInitializing || adsManager.isInitialized) {
                            return@initialization
                        }
                        adsManager.isInitializing = true
                    }
                    synchronized(adsManager.settingManagerLock) {
                        try {
                            adsManager.ensureSettingManager(app)
                            adsManager.settingManager.setInitializationListener(InitializationListener(adsManager))
                            adsManager.settingManager.setAdapterCreator(ik())
                            val configuration = adsManager.requestConfiguration
                            // A value of -1 in both tags means neither is set, so the parcel is
                            // sent only when at least one of them is set.
                            if (configuration.tagForChildDirectedTreatment != -1 || configuration.tagForUnderAgeOfConsent != -1) {
                                try {
                                    adsManager.settingManager.setRequestConfiguration(RequestConfigurationParcel(configuration))
                                } catch (e: RemoteException) {
                                    y.ClientLogger.warn("Unable to set request configuration parcel.", e)
                                }
                            }
                        } catch (e: RemoteException) {
                            y.ClientLogger.error("MobileAdsSettingManager initialization failed", e)
                        }
                        kd.register(app)
                        // Background execution needs both its option and the ads config flag to be
                        // true. Otherwise startInitialization runs on this thread while
                        // settingManagerLock is still held.
                        if ((me.initOnBackgroundThread.get() as Boolean) && (AdsConfig.instance.flags.get(kd.v7) as Boolean)) {
                            y.ClientLogger.info("Initializing on bg thread")
                            y.ClientExecutors.background.execute(InitializationTask(adsManager, app, 0))
                        } else if ((me.initOnSingleBackgroundThread.get() as Boolean) && (AdsConfig.instance.flags.get(kd.v7) as Boolean)) {
                            y.ClientExecutors.singleBackground.execute(InitializationTask(adsManager, app, 1))
                        } else {
                            y.ClientLogger.info("Initializing on calling thread")
                            adsManager.startInitialization(app)
                        }
                    }
                }
                // Firebase must be initialized before FirebaseApp.getInstance() is called below.
                g2.FirebaseApp.initializeApp(PixApp.getInstance())
                AppSettings.prefs.run {
                    // If getString returns null, the elvis operator stores an empty string
                    // instead.
                    AppSettings.setSavedValue(getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: "")
                    // A missing or empty value falls back to DefaultValues, while a stored
                    // non-empty value is kept.
                    AppSettings.setPrimaryValue(getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").let {
                        if (it.isNullOrEmpty()) DefaultValues.valueFor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else it
                    })
                    AppSettings.setSecondaryValue(getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").let {
                        if (it.isNullOrEmpty()) DefaultValues.valueFor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else it
                    })
                }
                // Remote config: apply fetch settings, then fetch, activate and notify
                val remoteConfig = g2.FirebaseApp.getInstance().get(r3.RemoteConfigComponent::class.java).getDefault()
                val defaultFetchInterval = s3.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // A fetch times out after 60 seconds, and a fetched config counts as fresh for
                // 3600 seconds.
                val configSettings = r3.ConfigSettings(0)
                configSettings.fetchTimeoutInSeconds = 60L
                configSettings.minimumFetchIntervalInSeconds = 3600L
                val applySettings = r3.ApplyConfigSettings(remoteConfig, 2, configSettings)
                val executor = remoteConfig.executor
                // The fetch below is not chained to this task, so applying the settings and
                // fetching are not ordered against each other.
                d1.Tasks.call(applySettings, executor)
                val fetchHandler = remoteConfig.fetchHandler
                val metadataClient = fetchHandler.metadataClient
                // The handler's default interval is used when the metadata has no stored interval.
                val minimumFetchInterval = metadataClient.metadata.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval)
                // The headers are copied so that adding the fetch-type header leaves the handler's
                // own map unchanged.
                val headers = HashMap(fetchHandler.customHttpHeaders)
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
                val cachedConfig = fetchHandler.fetchedConfigsCache.get()
                // Starting from the cached config, the chain fetches only if the cache has
                // expired, drops that result, then runs the callback on the config executor; a
                // failure at any step skips the later onSuccessTask steps.
                val fetchTask = cachedConfig.continueWithTask(fetchHandler.executor, h.FetchIfExpired(fetchHandler, minimumFetchInterval, headers))
                    .onSuccessTask(p2.DirectExecutor.INSTANCE, i.DropResult(23))
                    .onSuccessTask(executor, RemoteConfigCallback(remoteConfig))
                val completeListener = RemoteConfigCallback(remoteConfig)
                val mainThread = d1.TaskExecutors.mainThread
                // A completion listener is queued for the main thread and dispatched by
                // runListeners, so the callback also runs when the chain fails.
                fetchTask.listenerQueue.add(d1.CompleteListenerEntry(mainThread, completeListener))
                fetchTask.runListeners()
                val client = InstallReferrerClient.newBuilder(PixApp.getInstance()).build()
                // The listener receives the client so it can use the connection once setup
                // finishes.
                client.startConnection(ReferrerStateListener(client))
                return Unit
            }
            // This returns the same result as certificates() does for state 3.
            3 -> return (payload as List<*>)
            else -> return certificates()
        }
    }

}
