/*
 * Authenticates with cloud storage in the background, then, for each stored item, finds catalogue
 * files whose names look like images, records the file name on the item and starts one image
 * download per file. The item and file lists are copied on the calling thread before the
 * background work, and the updated items are written back through AppMrg afterwards. The static
 * context must be set before execute, because every download task receives it.
 */
package com.nortevik.viadistributions.Request;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_cFile;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationTask extends AsyncTask<Void, Void, List<Store_Item>> {

    public static Context context;
    String TAG = "imagenSave";

    List<Store_Item> listItem;
    List<Store_cFile> listcFile;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The lists are copied here, before doInBackground runs, so the background loop iterates
        // fixed lists.
        listItem = new ArrayList<>(AppMrg.getAllStoreItemRecords());
        listcFile = new ArrayList<>(AppMrg.getAllcFileRecords());
    }

    @Override
    protected List<Store_Item> doInBackground(Void ... params) {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // A null base URL means authentication failed; returning null makes onPostExecute log the
        // failure and skip the write-back.
        String baseURL = RackSAuthentication.authenticate();
        if(baseURL == null){ return null; }

        return syncImageCatalogue(baseURL);
    }

    @Override
    protected void onPostExecute(List<Store_Item> listItem) {

        if(listItem == null){ Log.i(TAG, "Failure Authentication"); } else {
            Log.i(TAG, "Success Authentication");
            Log.i(TAG, "path: " + listItem.size());
            RealmList<Store_Item> items = new RealmList<>();
            for (int i = 0; i < listItem.size(); i++){ items.add(listItem.get(i)); }
            AppMrg.baseInsertDataHandlerRecords(items);
        }
    }

    private List<Store_Item> syncImageCatalogue(String baseURL) {

        for(int i = 0; i < listcFile.size(); i++){
            for(int j = 0; j < listItem.size(); j++){

                // Every file is compared with every item, so the cost grows as files times items.
                if(listItem.get(j).getItemId().equals(listcFile.get(i).getcItemId())) {
                    // The extension test is a case-insensitive substring match, so Front.JPG
                    // passes, and so does any name that contains .png anywhere in it.
                    if(listcFile.get(i).getNameFile().toLowerCase().contains(".jpg") ||
                            listcFile.get(i).getNameFile().toLowerCase().contains(".jpeg") ||
                            listcFile.get(i).getNameFile().toLowerCase().contains(".png")){

                        Store_cFile cFile = new Store_cFile();
                        cFile = listcFile.get(i);

                        // If an item has several matching image files, the last one in the file
                        // list ends up as its image name.
                        listItem.get(j).setImageName(listcFile.get(i).getNameFile());

                        LoadImage myTask = new LoadImage();
                        myTask.mContext = context;
                        myTask.nameImage = listcFile.get(i).getNameFile();
                        myTask.cItemId = listcFile.get(i).getcItemId();
                        // For example, base B, item 12 and file a.png give the URL B/12/a.png.
                        myTask.execute(baseURL + "/" + cFile.getcItemId() + "/" + cFile.getNameFile());
                    }
                }
            }
        }
        // All items are returned, matched or not, so the write-back covers the whole list.
        return listItem;
    }
}
