/*
 * Downloads one file on whichever thread runs it and reports the outcome to a Handler. The
 * constructor keeps the target's parent path and name, the URL, the user-agent string and a retry
 * count of 3. run rebuilds the file, makes sure its directory exists, executes a DownloadRequest
 * and sends a Message whose obj is the file and whose what is the status.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.io.File;

public final class DownloadFileTask implements Runnable {
    public final String MACHINE;
    public Handler handler;
    public String url;
    public String parentPath;
    public String fileName;
    public long retryCount;

    public DownloadFileTask(com.ironsource.sdk.h.c fileToBeDownloaded, String urlpath, Handler downloadHandler, String userAgent) {
        super();
        this.url = urlpath;
        this.parentPath = fileToBeDownloaded.getParent();
        this.fileName = fileToBeDownloaded.getName();
        this.retryCount = 3;
        this.handler = downloadHandler;
        this.MACHINE = userAgent;
    }

    @Override
    public final void run() {
        File downloadFile = new com.ironsource.sdk.h.c(parentPath, fileName);
        Message message = new Message();
        message.obj = downloadFile;
        int status;
        String downloadedFilePath = IronSourceStorageUtils.makeDir(downloadFile.getParent());
        // A null result from makeDir skips the request entirely and reports status 1020.
        if (downloadedFilePath == null) {
            status = 1020;
        } else {
            String url = this.url;
            String filename = downloadFile.getName();
            long retryCount = this.retryCount;
            DownloadRequest downloadRequest = new DownloadRequest(url, downloadedFilePath, filename, retryCount, MACHINE);
            DownloadResponse downloadResponse = downloadRequest.execute();
            status = downloadResponse.statusCode;
            // A 200 response is turned into 1016 before sending; every other status code passes
            // through unchanged.
            if (status == 200) {
                status = 1016;
            }
        }
        message.what = status;
        handler.sendMessage(message);
    }
}
