/*
 * Static helpers that mostly stand alone: resolving a class loader from a dedicated loader thread,
 * converting integer codes to and from work-scheduling values, building and using length-safe log
 * tags, reading content-URI triggers from serialized bytes, copying SharedPreferences values into
 * a Bundle as a JSON config directs, running a callable under relaxed StrictMode, and assembling
 * JSON payloads of device and install-referrer details. The only shared mutable state is the pair
 * of static fields that getDynamiteClassLoader fills and then reads on later calls.
 * buildReferrerJson builds its referrer object and nests it inside a fresh object from
 * buildDeviceInfoJson, so both payloads leave together.
 */
package app.util;

import work.ContentUriTrigger;
import work.ContentUriTriggers;
import work.NetworkType;
import work.WorkState;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.zq;
import com.google.common.base.Splitter;
import com.bravilin.pixtunnel.base.PixApp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adrequest.AdRequestTarget;
import adrequest.AdRequestParams;
import adrequest.Flags;
import ads.DynamiteLoadException;
import ads.Logger;
import config.Platform;
import core.Session;
import strings.StringDecoder;
import text.Messages;
import tracking.EventTrackingTask;

public abstract class AppInfoUtil {
   /**
    * Cached result of getDynamiteClassLoader; it stays null until the loader thread reports a
    * non-null context class loader, so later calls try again.
    */
   public static ClassLoader dynamiteClassLoader;
   /**
    * Cached loader thread. Once set to a non-null thread, later calls skip the thread-group search
    * and only reread that thread's context class loader.
    */
   public static Thread dynamiteLoaderThread;

   /**
    * Finds (or creates and starts) the "GmsDynamite" thread and caches its context class loader.
    */
   public static synchronized ClassLoader getDynamiteClassLoader() {
      // The method-level lock makes this check and the later assignment a single step, so
      // concurrent callers never run the search twice.
      if (dynamiteClassLoader == null) {
         Thread thread = dynamiteLoaderThread;
         ClassLoader loader = null;
         if (thread == null) {
            // The search starts from the thread group of the main looper's thread. If that group
            // is null, no thread is found and the loader stays null.
            ThreadGroup rootThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
            if (rootThreadGroup != null) {
               synchronized(Void.class) {
                  try {
                     // activeGroupCount is only an estimate, and enumerate also walks nested
                     // subgroups, so the array is sized from a snapshot.
                     int groupCount = rootThreadGroup.activeGroupCount();
                     ThreadGroup[] groups = new ThreadGroup[groupCount];
                     rootThreadGroup.enumerate(groups);

                     ThreadGroup threadGroup = null;
                     for(int i = 0; i < groupCount; ++i) {
                        if ("dynamiteLoader".equals(groups[i].getName())) {
                           threadGroup = groups[i];
                           break;
                        }
                     }

                     // If no group named "dynamiteLoader" exists, one is created under the root
                     // group so that a new loader thread has a home.
                     if (threadGroup == null) {
                        threadGroup = new ThreadGroup(rootThreadGroup, "dynamiteLoader");
                     }

                     int threadCount = threadGroup.activeCount();
                     Thread[] threads = new Thread[threadCount];
                     threadGroup.enumerate(threads);

                     Thread found = null;
                     for(int i = 0; i < threadCount; ++i) {
                        if ("GmsDynamite".equals(threads[i].getName())) {
                           found = threads[i];
                           break;
                        }
                     }

                     thread = found;
                     // A new loader thread starts with a null context class loader, so a call that
                     // has just started the thread can still return null.
                     if (thread == null) {
                        thread = new DynamiteLoaderThread(threadGroup);
                        thread.setContextClassLoader(null);
                        thread.start();
                     }
                  } catch (SecurityException e) {
                     // A SecurityException leaves thread null. The method then stores null and
                     // returns null, and the next call repeats the search.
                     Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                  }
               }
            }

            // Stored even when null, so a failed search is retried rather than cached.
            dynamiteLoaderThread = thread;
         }

         if (thread != null) {
            // Reading under the thread's own monitor means this read waits while other code holds
            // that monitor on the same thread object.
            synchronized(thread) {
               try {
                  // This reads the static field, which at this point holds the same thread as the
                  // local variable.
                  loader = dynamiteLoaderThread.getContextClassLoader();
               } catch (SecurityException e) {
                  Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
               }
            }
         }

         dynamiteClassLoader = loader;
      }

      return dynamiteClassLoader;
   }

   // Alternates the characters of both strings; the first may be at most one character longer.
   public static String interleave(String string1, String string2) {
      // The first string must be the same length as the second or exactly one character longer.
      // For example, ("ab", "abc") throws.
      if (string1.length() - string2.length() >= 0 && string1.length() - string2.length() <= 1) {
         int myLen = string1.length();
         StringBuilder interleaved = new StringBuilder(string2.length() + myLen);

         // Example: "abc" with "de" appends a,d,b,e,c to give "adbec". The last character of the
         // first string has no partner when it is the longer one.
         for(int i = 0; i < string1.length(); ++i) {
            interleaved.append(string1.charAt(i));
            if (string2.length() > i) {
               interleaved.append(string2.charAt(i));
            }
         }

         return interleaved.toString();
      } else {
         throw new IllegalArgumentException("Invalid input received");
      }
   }

   public static String parseRequesterType(String requesterType) {
      // Null and empty input both give "unspecified". Values that match none of the cases below
      // are returned unchanged.
      if (TextUtils.isEmpty(requesterType)) {
         return "unspecified";
      } else {
         switch(requesterType) {
            case "requester_type_0":
               return "0";
            case "requester_type_1":
               return "1";
            case "requester_type_2":
               return "2";
            case "requester_type_3":
               return "3";
            case "requester_type_4":
               return "4";
            case "requester_type_5":
               return "5";
            case "requester_type_6":
               return "6";
            case "requester_type_7":
               return "7";
            case "requester_type_8":
               return "8";
            default:
               return requesterType;
         }
      }
   }

   /**
    * For ordinals 0 to 5, the result equals the ordinal. Any later constant throws. toWorkState
    * maps the same numbers back to named states.
    */
   public static int stateToInt(WorkState state) {
      int ordinal = state.ordinal();
      if (ordinal == 0) {
         return 0;
      } else if (ordinal == 1) {
         return 1;
      } else if (ordinal == 2) {
         return 2;
      } else if (ordinal == 3) {
         return 3;
      } else if (ordinal == 4) {
         return 4;
      } else if (ordinal == 5) {
         return 5;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Could not convert ");
         message.append(state);
         message.append(" to int");
         throw new IllegalArgumentException(message.toString());
      }
   }

   public static String buildLogTag(String tag) {
      // Before API 26, Android rejects log tags longer than 23 characters. The 9-character prefix
      // leaves 14 characters for the tag, so a 15-character tag loses its last character.
      if (Build.VERSION.SDK_INT < 26) {
         String fullTag = "TRuntime.".concat(tag);
         return fullTag.length() > 23 ? fullTag.substring(0, 23) : fullTag;
      } else {
         return "TRuntime.".concat(tag);
      }
   }

   /**
    * Maps code 0 to 1 and code 1 to 2. Every other code throws.
    */
   public static int toBackoffPolicy(int policyInt) {
      if (policyInt == 0) {
         return 1;
      } else if (policyInt == 1) {
         return 2;
      } else {
         throw new IllegalArgumentException(Messages.format("Could not convert ", policyInt, " to BackoffPolicy"));
      }
   }

   /**
    * Codes 0 to 5 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED in that
    * order. Any other code falls through to the throw at the end.
    */
   public static WorkState toWorkState(int state) {
      String message;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               if (state != 3) {
                  if (state != 4) {
                     if (state != 5) {
                        message = Messages.format("Could not convert ", state, " to State");
                     } else {
                        return WorkState.CANCELLED;
                     }
                  } else {
                     return WorkState.BLOCKED;
                  }
               } else {
                  return WorkState.FAILED;
               }
            } else {
               return WorkState.SUCCEEDED;
            }
         } else {
            return WorkState.RUNNING;
         }
      } else {
         return WorkState.ENQUEUED;
      }

      throw new IllegalArgumentException(message);
   }

   public static JSONObject buildReferrerJson(ReferrerDetails detail) throws PackageManager.NameNotFoundException,
           JSONException {
      // Each field goes under a decoded key. A null detail is allowed: its string fields become ""
      // and its timestamps become 0.
      JSONObject json = new JSONObject();
      String key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String buildIdPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String buildId = Build.ID;
      json.put(key, buildIdPrefix.concat(buildId));
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String installReferrer = detail != null ? detail.getInstallReferrer() : null;
      String value;
      if (installReferrer == null) {
         value = "";
      } else {
         value = installReferrer;
      }

      json.put(key, value);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String installVersion = detail != null ? detail.getInstallVersion() : null;
      if (installVersion == null) {
         value = "";
      } else {
         value = installVersion;
      }

      json.put(key, value);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      // A throwaway WebView is built just to read the default user agent. This requires a thread
      // on which a WebView may be created.
      String userAgent = (new WebView(PixApp.getInstance())).getSettings().getUserAgentString();
      if (userAgent == null) {
         value = "";
      } else {
         value = userAgent;
      }

      json.put(key, value);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      value = StringDecoder.decode(new byte[]{}, new byte[]{});
      json.put(key, value);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      long timestamp;
      if (detail != null) {
         timestamp = detail.getReferrerClickTimestampSeconds();
      } else {
         timestamp = 0L;
      }

      json.put(key, timestamp);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      if (detail != null) {
         timestamp = detail.getInstallBeginTimestampSeconds();
      } else {
         timestamp = 0L;
      }

      json.put(key, timestamp);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      if (detail != null) {
         timestamp = detail.getReferrerClickTimestampServerSeconds();
      } else {
         timestamp = 0L;
      }

      json.put(key, timestamp);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      if (detail != null) {
         timestamp = detail.getInstallBeginTimestampServerSeconds();
      } else {
         timestamp = 0L;
      }

      json.put(key, timestamp);
      // Unlike buildDeviceInfoJson, this lookup lets NameNotFoundException reach the caller.
      PackageInfo pInfo = PixApp.getInstance().getPackageManager().getPackageInfo(PixApp.getInstance().getPackageName(), 0);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pInfo.firstInstallTime);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pInfo.lastUpdateTime);
      // The referrer object is nested inside a fresh device-info object, and that outer object is
      // what the caller receives.
      JSONObject deviceInfo = buildDeviceInfoJson();
      deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
      return deviceInfo;
   }

   public static DynamiteModuleLoader loadAdsDynamiteModule(Context context) throws DynamiteLoadException {
      // Any failure from the loader, checked or unchecked, reaches callers as a
      // DynamiteLoadException with the original cause kept.
      try {
         return DynamiteModuleLoader.load(context, DynamiteModuleLoader.versionPolicy, "com.google.android.gms.ads.dynamite");
      } catch (Exception e) {
         throw new DynamiteLoadException(e);
      }
   }

   public static int getRequestKind(mq0 request) {
      // App-open requests give 2. Otherwise the result depends on which of target and
      // requestString are present: neither gives 1, only target gives 3, only requestString gives
      // 4, and both give 5.
      if (request.forAppOpen) {
         return 2;
      } else {
         AdRequestParams params = request.params;
         AdRequestTarget target = params.target;
         String requestString = params.requestString;
         if (target == null && requestString == null) {
            return 1;
         } else if (target == null || requestString == null) {
            return target != null ? 3 : 4;
         } else {
            return 5;
         }
      }
   }

   public static final boolean requiresBody(String method) {
      // The comparison is exact and case-sensitive, so "get" counts as needing a body, and a null
      // method throws.
      return !method.equals("GET") && !method.equals("HEAD");
   }

   /**
    * Expected layout: an int count, then for each trigger a UTF string URI followed by a boolean
    * for descendants. A count of zero or less yields no triggers.
    */
   public static ContentUriTriggers deserializeUris(byte[] bytes) {
      ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
      // Null bytes give an empty trigger set instead of an error.
      if (bytes == null) {
         return contentUriTriggers;
      } else {
         ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
         ObjectInputStream objectInputStream = null;

         try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);

            for(int i = objectInputStream.readInt(); i > 0; --i) {
               Uri uri = Uri.parse(objectInputStream.readUTF());
               boolean isTriggerForDescendants = objectInputStream.readBoolean();
               ContentUriTrigger contentUriTrigger = new ContentUriTrigger(isTriggerForDescendants, uri);
               contentUriTriggers.triggers.add(contentUriTrigger);
            }
         } catch (IOException e) {
            // Truncated or malformed data is not reported to the caller. Triggers read before the
            // failure are kept and returned.
            e.printStackTrace();
         } finally {
            if (objectInputStream != null) {
               try {
                  objectInputStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

            try {
               byteArrayInputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }

         }

         return contentUriTriggers;
      }
   }

   public static String getQueryInfoType(AdRequestParams adRequestParams) {
      if (adRequestParams != null) {
         BaseBundle extras = adRequestParams.extras;
         if (extras != null) {
            // When extras exist but lack the key, getString returns null, not "unspecified".
            return extras.getString("query_info_type");
         }
      }

      return "unspecified";
   }

   public static Bundle loadPrefsBundle(Context context, String prefsConfig) {
      JSONArray entries;
      // The config is a JSON array of entry objects. An empty config or unparsable JSON makes the
      // method return the shared Bundle.EMPTY, which callers must not modify.
      if (!TextUtils.isEmpty(prefsConfig)) {
         try {
            entries = new JSONArray(prefsConfig);
         } catch (JSONException e) {
            Logger.warn("JSON parsing error", e);
            entries = null;
         }
      } else {
         entries = null;
      }

      if (entries == null) {
         return Bundle.EMPTY;
      } else {
         Bundle bundle = new Bundle();

         for(int i = 0; i < entries.length(); ++i) {
            JSONObject entry = entries.optJSONObject(i);
            // optString gives "" for a missing field, and the emptiness check below then skips the
            // entry.
            String bundleKey = entry.optString("");
            String prefPath = entry.optString("");
            // A missing "type" gives -1 and so the unsupported kind.
            int type = entry.optInt("type", -1);
            // 1 = string, 2 = number, 3 = boolean, 0 = unsupported
            int valueKind;
            if (type == 0) {
               valueKind = 1;
            } else if (type == 1) {
               valueKind = 2;
            } else if (type != 2) {
               valueKind = 0;
            } else {
               valueKind = 3;
            }

            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefPath) && valueKind != 0) {
               // "file/key" reads from a named preferences file, a plain "key" from the default one
               List pathParts = Splitter.on('/').splitToList(prefPath);
               Object value;
               // Paths with more than one slash, such as "a/b/c", split into three or more parts
               // and are skipped. For example, "settings/theme" reads key "theme" from the
               // "settings" file.
               if (pathParts.size() <= 2 && !pathParts.isEmpty()) {
                  SharedPreferences preferences;
                  Object prefKey;
                  if (pathParts.size() == 1) {
                     preferences = PreferenceManager.getDefaultSharedPreferences(context);
                     prefKey = pathParts.get(0);
                  } else {
                     preferences = context.getSharedPreferences((String) pathParts.get(0), Context.MODE_PRIVATE);
                     prefKey = pathParts.get(1);
                  }

                  // getAll returns every stored entry, so a value of any stored type comes back
                  // and is checked against the requested kind below.
                  value = preferences.getAll().get(prefKey);
               } else {
                  value = null;
               }

               // Missing preferences add nothing to the bundle.
               if (value == null) {
                  continue;
               }

               // When the stored type does not match the requested kind, nothing is added. Number
               // entries accept Integer, Long and Float. A later entry with the same bundle key
               // overwrites an earlier one.
               switch(valueKind) {
                  case 1:
                     if (value instanceof String) {
                        bundle.putString(bundleKey, (String)value);
                     }
                     break;
                  case 2:
                     if (value instanceof Integer) {
                        bundle.putInt(bundleKey, (Integer)value);
                     } else if (value instanceof Long) {
                        bundle.putLong(bundleKey, (Long)value);
                     } else if (value instanceof Float) {
                        bundle.putFloat(bundleKey, (Float)value);
                     }
                     break;
                  case 3:
                     if (value instanceof Boolean) {
                        bundle.putBoolean(bundleKey, (Boolean)value);
                     }
               }
            }
         }

         return bundle;
      }
   }

   public static NetworkType toNetworkType(int networkTypeInt) {
      if (networkTypeInt == 0) {
         return NetworkType.NOT_REQUIRED;
      } else if (networkTypeInt == 1) {
         return NetworkType.CONNECTED;
      } else if (networkTypeInt == 2) {
         return NetworkType.UNMETERED;
      } else if (networkTypeInt == 3) {
         return NetworkType.NOT_ROAMING;
      } else if (networkTypeInt == 4) {
         return NetworkType.METERED;
      } else if (Build.VERSION.SDK_INT >= 30 && networkTypeInt == 5) {
         return NetworkType.TEMPORARILY_UNMETERED;
      } else {
         throw new IllegalArgumentException(Messages.format("Could not convert ", networkTypeInt, " to NetworkType"));
      }
   }

   public static void logError(String tag, String logMessage, Exception e) {
      tag = buildLogTag(tag);
      // isLoggable gets the shortened tag, so it never sees a tag that is too long on older
      // releases.
      if (Log.isLoggable(tag, Log.ERROR)) {
         Log.e(tag, logMessage, e);
      }

   }

   public static void logDebug(String tag, String logMessage, Object onceArg) {
      tag = buildLogTag(tag);
      // The message is formatted only when debug logging is enabled for the tag, which skips the
      // formatting cost otherwise.
      if (Log.isLoggable(tag, Log.DEBUG)) {
         Log.d(tag, String.format(logMessage, onceArg));
      }

   }

   /**
    * Same mapping as toBackoffPolicy: 0 gives 1, 1 gives 2, and every other value throws.
    */
   public static int toOutOfQuotaPolicy(int i) {
      if (i == 0) {
         return 1;
      } else if (i == 1) {
         return 2;
      } else {
         throw new IllegalArgumentException(Messages.format("Could not convert ", i, " to OutOfQuotaPolicy"));
      }
   }

   public static Object runWithLaxStrictMode(Context context, Callable callable) {
      try {
         StrictMode.ThreadPolicy currentPolicy = StrictMode.getThreadPolicy();

         Object result;
         try {
            // The builder starts from the current policy and adds only permission for disk reads
            // and writes, so every other policy setting is kept.
            StrictMode.ThreadPolicy tempPolicy = (new StrictMode.ThreadPolicy.Builder(currentPolicy)).permitDiskReads().permitDiskWrites().build();
            StrictMode.setThreadPolicy(tempPolicy);
            result = callable.call();
         } finally {
            // Restored in finally, so the caller's policy comes back even when the callable
            // throws.
            StrictMode.setThreadPolicy(currentPolicy);
         }

         return result;
      } catch (Throwable e) {
         Logger.error("Unexpected exception.", e);
         en.getInstance(context).report("StrictModeUtil.runWithLaxStrictMode", e);
         return null;
      }
   }

   public static void trackEventIfEnabled(va0 tracker, String eventName, Pair... eventDataPairs) {
      fd flag = kd.Q3;
      // The event is queued on the executor only when this analytics flag reads true. Tracking
      // then runs asynchronously and the caller does not wait.
      if (((Boolean)Flags.analytics.value.get(flag)).booleanValue()) {
         zq.executor.execute(new EventTrackingTask(tracker, eventName, eventDataPairs));
      }
   }

   public static JSONObject buildDeviceInfoJson() throws JSONException {
      JSONObject json = new JSONObject();
      String key = StringDecoder.decode(new byte[]{}, new byte[]{});
      Object telephonyService = PixApp.getInstance().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The system-service result is cast to TelephonyManager. A null SIM operator is stored as
      // "".
      String simOperator = ((TelephonyManager)telephonyService).getSimOperator();
      String value = "";
      json.put(key, simOperator == null ? "" : simOperator);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});

      try {
         // If the package lookup fails, the version name stays "" and the payload is still built.
         String versionName = PixApp.getInstance().getPackageManager().getPackageInfo(PixApp.getInstance().getPackageName(), 0).versionName;
         if (versionName != null) {
            value = versionName;
         }
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      json.put(key, value);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      json.put(key, Session.getValue());
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      json.put(key, Session.getValue());
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String country = Locale.getDefault().getCountry();
      json.put(key, country);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      Locale locale = Locale.getDefault();
      // The Locale object itself is stored, not its string form, and it is written out through its
      // string form when serialized.
      json.put(key, locale);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String model = Build.MODEL;
      json.put(key, model);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Platform.getVersion());
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String packageName = PixApp.getInstance().getPackageName();
      json.put(key, packageName);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      String release = Build.VERSION.RELEASE;
      json.put(key, release);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Platform.getVersion());
      // The current wall-clock time in milliseconds makes each payload differ from one call to the
      // next.
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Platform.buildTime);
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Two independent random UUIDs are generated on every call, so neither is stable across
      // calls.
      UUID uuid = UUID.randomUUID();
      json.put(key, uuid.toString());
      key = StringDecoder.decode(new byte[]{}, new byte[]{});
      uuid = UUID.randomUUID();
      json.put(key, uuid.toString());
      // getRawOffset excludes daylight saving. TimeZone.getTimeZone returns GMT for an ID it does
      // not recognize.
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})).getRawOffset());
      return json;
   }
}
