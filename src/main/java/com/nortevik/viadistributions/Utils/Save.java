/*
 * Stores a bitmap as a JPEG at quality 90 twice under the app's internal files directory: the full
 * image in "Catalog" and a 60×60 thumbnail in "Thumb". Both copies use nameOfFile, which must be
 * set before SaveImage runs. An existing file with that name is left as is, and each written file
 * is then passed to the media scanner.
 */
package com.nortevik.viadistributions.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save {
    public static final int THUMBSIZE = 60;
    public String nameOfFile;
    public Integer cItemId;
    private Context mContext;

    private String NameOfFolder = "/Catalog";

    public  void SaveImage (Context context, Bitmap saveImageBitmap)
    {
        mContext = context;
        // Guarda imagen completa
        SaveMethod(mContext.getFilesDir().toString() + NameOfFolder, saveImageBitmap);
        // Guarda imagen miniatura
        Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(saveImageBitmap, THUMBSIZE, THUMBSIZE, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        SaveMethod(mContext.getFilesDir().toString() + "/Thumb", thumbnailBitmap);

    }/*public  void SaveImage (Context context, Bitmap saveImageBitmap)*/

    private void MakeSureFileWasCreatedThenMakeAvabile(File file){
        // The scan callback is empty; nothing waits for the scan to finish.
        MediaScannerConnection.scanFile(mContext,
                new String[] { file.toString() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }/*private void MakeSureFileWasCreatedThenMakeAvabile(File file)*/

    private void UnableToSave() {
        Log.i("rackspace","¡No se ha podido guardar la imagen!");
    }

    /**
     * logs a successful save
     */
    private void AbleToSave() {
        Log.i("rackspace","Imagen guardada en la galería.");
    }

    private void SaveMethod(String nameOfFolderInternal, Bitmap bmp) {

        File sampleDir = new File(nameOfFolderInternal);
        if (!sampleDir.exists()) {
            // The result of mkdirs is not checked; if the folder is missing, opening the stream
            // fails and is logged as an unable-to-save.
            sampleDir.mkdirs();
        }/*if (!sampleDir.exists())*/

        File file = new File(sampleDir, nameOfFile);
        // Returns without writing or logging, so an existing full image does not stop the
        // thumbnail from being written, and the reverse also holds.
        if (file.exists()) return;

        // Try-with-resources closes the stream again after the explicit close; closing twice has
        // no effect.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.flush();
            stream.close();
            MakeSureFileWasCreatedThenMakeAvabile(file);
            AbleToSave();
        } catch (FileNotFoundException e) {
            UnableToSave();
        } catch (IOException e) {
            UnableToSave();
        }/*catch (FileNotFoundException e)*/
    }/*private void SaveMethod(String nameOfFolderInternal, Bitmap bmp)*/
}
