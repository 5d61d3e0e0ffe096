/*
 * Reports the device advertising id once. If the stored done-flag is unset and
 * AppConfig.advertisingEnabled is true, it reads four flags from another package's shared
 * preferences and opens an AdIdClient. It then fetches the id and the limit-tracking flag over two
 * binder transactions, logs the outcome, and sends an AdIdEvent only when tracking is not limited.
 * The done-flag is written in a finally block, so once the enabled check passes the task is marked
 * done whether the fetch succeeds or fails.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

public final class AdIdReportTask implements Runnable {
    private final Coordinator owner;

    public AdIdReportTask(Coordinator coordinator) {
        this.owner = coordinator;
    }

    @Override
    public final void run() {
        AppServices services = owner.services;
        PreferenceRoot prefs = services.prefs;
        // The flag defaults to false, so the first run proceeds; once the finally block below sets
        // it, every later run returns here without doing any work.
        boolean reported = prefs.preferences.getBoolean("pref_wam_advertisement_id_reporting_done", false);
        if (!reported) {
            boolean advertisingEnabled;
            // The static field is read under the AppConfig class lock; when it is false the
            // done-flag is left unset, so a later run checks again.
            synchronized (AppConfig.class) {
                advertisingEnabled = AppConfig.advertisingEnabled;
            }
            if (advertisingEnabled) {
                try {
                    Context context = services.appContext.context;

                    SharedPreferences gPrefs = null;
                    try {
                        Context gmsContext;
                        try {
                            // A missing package yields null, and any other failure is logged; in
                            // both cases gPrefs stays null and every flag below keeps its default.
                            gmsContext = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                        } catch (PackageManager.NameNotFoundException e) {
                            gmsContext = null;
                        }
                        if (gmsContext != null) {
                            gPrefs = gmsContext.getSharedPreferences("google_ads_flags", 0);
                        }
                    } catch (Throwable t) {
                        Log.w("GmscoreFlag", "Error while getting SharedPreferences ", t);
                    }

                    // Each flag is read in its own try, so one failed read leaves only that value
                    // at its default (false, 0.0f or an empty string) and the others are still
                    // read.
                    boolean appContextEnabled = false;
                    if (gPrefs != null) {
                        try {
                            appContextEnabled = gPrefs.getBoolean("gads:ad_id_app_context:enabled", false);
                        } catch (Throwable t) {
                            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", t);
                        }
                    }

                    float pingRatio = 0.0f;
                    if (gPrefs != null) {
                        try {
                            pingRatio = gPrefs.getFloat("gads:ad_id_app_context:ping_ratio", 0.0f);
                        } catch (Throwable t) {
                            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", t);
                        }
                    }

                    String experimentId = "";
                    if (gPrefs != null) {
                        try {
                            experimentId = gPrefs.getString("gads:ad_id_use_shared_preference:experiment_id", "");
                        } catch (Throwable t) {
                            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", t);
                        }
                    }

                    boolean usePersistent = false;
                    if (gPrefs != null) {
                        try {
                            usePersistent = gPrefs.getBoolean("gads:ad_id_use_persistent_service:enabled", false);
                        } catch (Throwable t) {
                            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", t);
                        }
                    }

                    // One client is built per run and closed in the finally below on both success
                    // and failure.
                    AdIdClient client = new AdIdClient(context, -1L, appContextEnabled, usePersistent);
                    AdIdInfo info;
                    try {
                        // start is taken before connect, so the logged elapsed time, in
                        // elapsedRealtime milliseconds, includes connection setup as well as both
                        // transactions.
                        long start = SystemClock.elapsedRealtime();
                        client.connect(false);
                        // The guard's message says a main-thread call risks deadlock, so run must
                        // be called from a background thread.
                        Guards.checkNotMainThread("Calling this from your main thread can lead to deadlock");
                        synchronized (client) {
                            // If the first connect left the client disconnected, the binding must
                            // still be bound or an IOException is thrown; one reconnect is then
                            // tried, and a failure or a still-disconnected client also ends in an
                            // IOException.
                            if (!client.connected) {
                                synchronized (client.lock) {
                                    AdIdServiceConnection connection = client.connection;
                                    if (connection == null || !connection.bound) {
                                        throw new IOException("AdvertisingIdClient is not connected.");
                                    }
                                }
                                try {
                                    client.connect(false);
                                } catch (Exception e) {
                                    throw new IOException("AdvertisingIdClient cannot reconnect.", e);
                                }
                                if (!client.connected) {
                                    throw new IOException("AdvertisingIdClient cannot reconnect.");
                                }
                            }
                            Assertions.checkNotNull(client.binding);
                            AdIdService service = client.service;
                            Assertions.checkNotNull(service);
                            try {
                                // transaction 1 returns the id, transaction 2 the limit-tracking flag
                                BaseProxy idProxy = (AdIdServiceProxy) service;
                                Parcel idRequest = Parcel.obtain();
                                idRequest.writeInterfaceToken(idProxy.descriptor);
                                Parcel idReply = idProxy.transact(1, idRequest);
                                String adId = idReply.readString();
                                idReply.recycle();
                                BaseProxy limitProxy = (AdIdServiceProxy) client.service;
                                Parcel limitRequest = Parcel.obtain();
                                limitRequest.writeInterfaceToken(limitProxy.descriptor);
                                limitRequest.writeInt(1);
                                Parcel limitReply = limitProxy.transact(2, limitRequest);
                                // Any nonzero int in the reply means tracking is limited; a reply
                                // of 1, for example, gives limited = true.
                                boolean limited = limitReply.readInt() != 0;
                                limitReply.recycle();
                                info = new AdIdInfo(adId, limited);
                            } catch (RemoteException e) {
                                // The RemoteException is logged and replaced by an IOException,
                                // which the catch below passes to logResult and rethrows.
                                Log.i("AdvertisingIdClient", "GMS remote exception ", e);
                                throw new IOException("Remote exception");
                            }
                        }
                        client.onInfoFetched();
                        long elapsed = SystemClock.elapsedRealtime() - start;

                        AdIdClient.logResult(info, appContextEnabled, pingRatio, elapsed, experimentId, null);
                    } catch (Throwable t) {
                        // The failure path logs a null info, -1 as the elapsed time and the
                        // throwable, then rethrows; an Exception rethrown here lands in the outer
                        // catch, and the done-flag is still written.
                        AdIdClient.logResult(null, appContextEnabled, pingRatio, -1L, experimentId, t);
                        throw t;
                    } finally {
                        client.close();
                    }

                    boolean limitTracking = info.limitTracking;
                    // With limitTracking true, nothing is sent, but the task is still marked done.
                    if (!limitTracking) {
                        AdIdEvent event = new AdIdEvent();
                        event.adId = info.adId;
                        services.messageSender.send(event, null, true, 1);
                    }
                } catch (Exception e) {
                    // failures are dropped; the report is still marked as done below
                } finally {
                    LogUtils.putBoolean(services.prefs, "pref_wam_advertisement_id_reporting_done", true);
                }
            }
        }
    }
}
