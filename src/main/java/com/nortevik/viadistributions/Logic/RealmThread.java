/*
 * A thread that opens its own Realm from the given configuration, runs one task with it and then
 * closes it. shutdown, called from another thread, wakes a task blocked in waitForChange. It holds
 * the same lock as the cleanup at the end of run, so it never reaches a realm that is being closed
 * or has been cleared.
 */
package com.nortevik.viadistributions.Logic;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmThread extends Thread {
    private Realm realm;
    private final RealmConfiguration realmConfig;
    private final RealmRunnable task;

    public RealmThread(RealmConfiguration config, RealmRunnable task) {
        realmConfig = config;
        this.task = task;
    }

    public RealmThread(RealmConfiguration config, RealmRunnable task, String name) {
        super(name);
        realmConfig = config;
        this.task = task;
    }

    @Override
    public void run() {
        // Opened here on the new thread, because a Realm instance may only be used on the thread
        // that created it.
        realm = Realm.getInstance(realmConfig);
        if (task != null) {
            task.run(realm);
        }

        synchronized (this) {
            if (!realm.isClosed()) {
                realm.close();
            }
            realm = null;
        }
    }

    public void shutdown() {
        synchronized (this) {
            // While the thread is alive and realm is still set, run is between opening and
            // closing, so stopWaitForChange goes to an open instance.
            if (isAlive() && realm != null) {
                realm.stopWaitForChange();
            }
        }
    }

    public interface RealmRunnable {
        void run(Realm realm);
    }
}
