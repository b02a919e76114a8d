/*
 * Authenticates with cloud storage using the API user and key held in AppMrg. On success it stores
 * the returned token in AppMrg.rackSpaceToken for later image requests and returns the base URL of
 * the container's Catalog folder. Any failure returns null.
 */
package com.nortevik.viadistributions.Request;

import android.util.Log;

import com.nortevik.viadistributions.Logic.AppMrg;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class RackSAuthentication {

    public static String authenticate() {
        HttpResponse response;
        DefaultHttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(ServerAddress.of("https://auth.api.rackspacecloud.com/v1.0"));

        httpGet.addHeader("X-Auth-User", AppMrg.rackSpaceApi);
        httpGet.addHeader("X-Auth-Key", AppMrg.rackSpaceApiKey);

        try {
            response = client.execute(httpGet);
            int status = response.getStatusLine().getStatusCode();
            // Only status 204 counts as success; any other code, or an IOException, returns null
            // and leaves the stored token as it was.
            if(status==204){
                String storage_url = response.getFirstHeader("X-Storage-Url").getValue();
                storage_url = storage_url.replaceAll("iad3", "dfw1");//We force to consume DFW data center
                Log.i("rackSpace", "AUTH-SERVER: token received");
                //Store Token
                AppMrg.rackSpaceToken = response.getFirstHeader("X-Auth-Token").getValue();

                Log.i("rackSpace","STORAGE-URL: "+storage_url+"/Catalog/2787/197.jpg");
                Log.i("rackSpace","CDN-URL: "+response.getFirstHeader("X-Cdn-Management-Url").getValue());
                // For example, storage URL S and container C give S/C/Catalog; AuthenticationTask
                // then appends /itemId/fileName to this.
                return storage_url +"/"+ AppMrg.containerName + "/Catalog";
            } else {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
