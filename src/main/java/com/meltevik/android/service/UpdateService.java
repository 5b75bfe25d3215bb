/*
 * Downloads an update APK in the background while a progress notification tracks it, then opens
 * the downloaded file with the system viewer. Each start command reads the "appName" and "downUrl"
 * extras, posts the notification and starts an AsyncTask. The task writes the response body to a
 * cache file and pushes whole-percent progress into the shared RemoteViews. When it finishes,
 * installApk shows failure or success and launches a VIEW intent, and then the service stops
 * itself. Every update re-posts the same Notification object under id 0, so createNotification
 * must run before the task's callbacks touch these fields.
 */
package com.meltevik.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.meltevik.android.R;
import com.meltevik.android.utils.mine.FileUtil;
import com.meltevik.android.utils.mine.MIMEUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

    /**
     * Set on each start command and read later on the worker thread to name the cache file.
     */
    private String mAppName;//下载的新的apk名字
    /**
     * One object is reused for every update; its flags and contentIntent are changed in place and
     * then re-posted.
     */
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    /**
     * Progress and text changes made here show only after the next notify call.
     */
    RemoteViews mRemoteViews;

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it recreates a sticky service after a kill, so
        // there is no URL to download.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        mAppName = intent.getStringExtra("appName");
        String downUrl = intent.getStringExtra("downUrl");
        createNotification();
        downloadUpdateFile(downUrl);
        // The default result is START_STICKY, which is why the null-intent case above can occur.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建通知
     */
    public void createNotification() {
        // 创建一个NotificationManager的引用
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //创建一个通知
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,"");

        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setTicker("开始下载"); //设置第一次启动时候的提示文字

        //创建自定义RemoteView的通知
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_update);
        mRemoteViews.setImageViewResource(R.id.notificationImage, R.mipmap.ic_launcher);
        mRemoteViews.setProgressBar(R.id.notificationProgress,100,0,false);//向进度条传递当前的已经下载的数据
        mBuilder.setCustomContentView(mRemoteViews);

        mNotification = mBuilder.build();
        // Plain assignment replaces any flags the builder set and keeps the user from swiping the
        // notification away mid-download.
        mNotification.flags = Notification.FLAG_NO_CLEAR;
        // Id 0 is used by every notify call, so each call replaces this one entry.
        mNotificationManager.notify(0, mNotification);
    }

    /**
     * 开始下载Apk，并传递进度给Notification
     * @param downUrl 下载地址
     */
    public void downloadUpdateFile(String downUrl) {
        // Runs on the thread pool instead of the default serial executor, so it doesn't wait
        // behind other AsyncTasks.
        getAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downUrl);
    }

    /**
     * @return 返回一个进行下载工作的异步任务
     */
    public AsyncTask<String, Integer, File> getAsyncTask() {
        // Takes the URL string, reports Integer percents, and returns the file, or null on any
        // failure.
        AsyncTask<String, Integer, File> asyncTask = new AsyncTask<String, Integer, File>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                //开始的时候把Notification里的进度条重置
                mRemoteViews.setProgressBar(R.id.notificationProgress,100,0,false);//向进度条传递当前的已经下载的数据
                mRemoteViews.setTextViewText(R.id.notification_note_tv,"开始下载  0%");
                mNotificationManager.notify(0, mNotification);
            }

            @Override
            protected File doInBackground(String... strings) {
                // The target is chosen before connecting and is named appName + ".apk".
                File updateFile = FileUtil.createCacheFile(getApplicationContext(),mAppName+".apk");
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(strings[0]);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int fileSize = conn.getContentLength();
                    //获取http的返回流
                    is = conn.getInputStream();
                    //写入本地文件的输出流
                    fos = new FileOutputStream(updateFile);

                    //获取下载进度
                    int downLoadFileSize = 0;//当前正在下载的大小
                    // Progress is published only when the whole percent rises. With fileSize
                    // 1,000,000, one 8192-byte read gives (int)0.8192 = 0 and nothing is sent;
                    // after 13 reads, 106,496 bytes gives 10.
                    int percent = 0;//一个防卡住的变量，记录上一次返回的百分比值，与新值不同时才返回
                    byte[] buffer = new byte[8192];
                    while (true) {
                        // The last pass still runs the progress step before the break below.
                        int numRead = is.read(buffer);//读取到流尾部时返回-1，结束循环
                        downLoadFileSize = downLoadFileSize + numRead;
                        // The float cast avoids integer division, which would stay 0 until the
                        // download ends.
                        int newPercent = (int) (((float) downLoadFileSize / fileSize) * 100);
                        if (newPercent > percent){
                            percent = newPercent;
                            publishProgress(percent);
                        }
                        if (numRead <= 0) {
                            break;
                        }
                        // Only the bytes read in this pass are written, not the whole buffer.
                        fos.write(buffer, 0, numRead);
                        fos.flush();
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    return updateFile;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("updateException",e.toString());
                } finally {
                    // These closes repeat the ones on the success path, and their exceptions are
                    // ignored.
                    try {
                        if (fos != null) fos.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (is != null) is.close();
                    } catch (Exception ignored) {
                    }
                    // Disconnecting here releases the connection on both success and failure.
                    if (conn != null) conn.disconnect();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                // Runs on the main thread; values[0] is the percent published above.
                mRemoteViews.setProgressBar(R.id.notificationProgress,100,values[0],false);//向进度条传递当前的已经下载的数据
                mRemoteViews.setTextViewText(R.id.notification_note_tv,"正在下载  " + values[0] + "%");

                mNotificationManager.notify(0, mNotification);
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                // Receives null after a failure; installApk handles both outcomes.
                installApk(file);//这里传递的结果需要是文件才行可以安装，因此先要把文件跳出来才行
                // Without a startId, this stops the service even if newer start requests arrived.
                stopSelf();
            }
        };
        return asyncTask;
    }

    /**
     * 启动安装系统安装界面
     * @param file 需要安装的文件
     */
    public void installApk(File file) {
        // An empty file counts as a failure; the auto-cancel flag also drops FLAG_NO_CLEAR, so the
        // user can dismiss the notification.
        if (file == null||file.length() == 0) {
            mRemoteViews.setTextViewText(R.id.notification_note_tv,"下载失败  ");
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(0, mNotification);
        }else {
            mRemoteViews.setProgressBar(R.id.notificationProgress,100,100,false);//向进度条传递当前的已经下载的数据
            mRemoteViews.setTextViewText(R.id.notification_note_tv,"下载完毕  ");
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;

            Intent intent = getFileIntent(file);
            // Tapping the finished notification reopens the same viewer intent.
            mNotification.contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
            mNotificationManager.notify(0, mNotification);
            // The viewer also opens at once, not just on tap.
            startActivity(intent);
        }
    }

    /**
     * @param file   文件
     * @return 打开该文件的Intent
     */
    public Intent getFileIntent(File file) {
        Uri uri = Uri.fromFile(file);
        String type = MIMEUtil.getMIMEType(file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // Needed to start an activity from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The type comes from MIMEUtil, so the viewer that is chosen depends on its result.
        intent.setDataAndType(uri, type);

        return intent;
    }

}
