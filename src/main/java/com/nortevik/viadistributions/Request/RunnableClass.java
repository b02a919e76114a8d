/*
 * Runs one sync request for a module and page offset: each run builds fresh headers from AppMrg's
 * start date and token, then passes them, the callback, the module and skip to
 * AppMrg.performSyncProcessModules.
 */
package com.nortevik.viadistributions.Request;

import android.util.Log;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;

import java.util.HashMap;
import java.util.Map;

public class RunnableClass extends Thread implements CommonValue{

    ReqCallback callback;
    Integer skip;
    String module;

    public RunnableClass(String module, ReqCallback callback, Integer skip) {
        this.module = module;
        this.callback = callback;
        this.skip = skip;
    }

    public RunnableClass() {
    }

    @Override
    public void run() {
        // The headers are rebuilt on every run, so later changes to AppMrg.token or startDate are
        // picked up.
        Map headerList = new HashMap();
        headerList.put("content-type", "application/json");
        headerList.put("StartDate", AppMrg.startDate);
        headerList.put("Authorization", "basic " + AppMrg.token);
        AppMrg.performSyncProcessModules(callback, headerList, this.module, this.skip);
        Log.i("VALUESKIP","AppMrg.performSyncProcessModules(callback,headerList,"+this.module+","+this.skip+")");
        Log.i("headerList","headerList"+headerList);
    }
    /**
     * This calls run directly, so the next module executes on the current thread, not a new one;
     * skip is reset to 0 so the module starts at its first page.
     */
    public void nextModule(String module){
        this.module = module;
        this.skip = 0;
        run();
    }
    /**
     * Also a direct run call: it keeps the current module and requests the given offset.
     */
    public void nextPage(Integer skip){
        this.skip = skip;
        run();
    }
}
