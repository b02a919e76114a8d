/*
 * An unbound service that, on each start, runs an AuthenticationTask in the background and asks to
 * be restarted if the system kills it.
 */
package com.nortevik.viadistributions.Logic;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.nortevik.viadistributions.Request.AuthenticationTask;

public class RackSpaceService extends Service{

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("rackSpace", "Entro al Service");
        AuthenticationTask authenticationTask = new AuthenticationTask();
        // The task's static context is set to the application context, not to this service.
        AuthenticationTask.context = getApplicationContext();
        // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queuing
        // behind them on the serial executor.
        authenticationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
