/*
 * Receives push SDK callbacks and turns each transmitted message into a system notification.
 * onReceiveClientId keeps the device's client id in the "login" preferences, and
 * onReceiveMessageData decodes the payload and hands it to showNotification. That method first
 * posts an EventMess on EventBus, then parses the JSON, picks a tap target from its type and posts
 * the notification under one fixed id. The online state, command, service pid and network listener
 * callbacks are left empty.
 */
package com.meltevik.android;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.meltevik.android.bean.mine.EventMess;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.mine.HoldActionActivity;
import com.meltevik.android.ui.mine.HoldStarActivity;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageService extends GTIntentService implements Listener<String>, ErrorListener
{
    /**
     * Fixed id, so each new notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFY_ID = 1235;

    @Override
    public void onReceiveServicePid( Context context, int i )
    {

    }

    @Override
    public void onReceiveClientId( Context context, String s )
    {
        LogUtils.d( "BBBBB", s + "个推" );
        // Stored under "client_id" in the same "login" preferences that MainActivity reads its
        // RongIM token from.
        SpUtils.putString( AppUtils.getAppContext(), "login", "client_id", s );
    }

    @Override
    public void onReceiveMessageData( Context context, GTTransmitMessage gtTransmitMessage )
    {
        byte[] payload = gtTransmitMessage.getPayload();
        if ( payload != null )
        {
            if ( payload.length > 0 )
            {
                // Decoded with the platform default charset; null, zero-length or empty payloads
                // produce no notification.
                String content = new String( payload );
                if ( !TextUtils.isEmpty( content ) )
                {

                    try
                    {
                        // A payload that is not valid JSON, or lacks a "data" object, throws here
                        // and is dropped without a notification.
                        showNotification( content );
                    } catch ( JSONException e )
                    {
                    }

                }
            }
        }

    }

    //消息样式
    private void showNotification( String content ) throws JSONException
    {
        // Posted before parsing, so subscribers hear of every non-empty payload even when the JSON
        // later fails.
        EventBus.getDefault().post( new EventMess() );

        //解析content 然后通过这个Type 判断跳转到哪儿
        JSONObject jObj = new JSONObject( content );
        //判断跳转消息类型
        int type = jObj.optInt( "type" );
        // Required, unlike the opt reads, which fall back to an empty string or 0; a missing type
        // reads as 0 and opens MainActivity.
        JSONObject data = jObj.getJSONObject( "data" );
        //消息id
        String msgId = data.optString( "msgId" );
        //时间
        String time = data.optString( "time " );
        //标题
        String title = data.optString( "title" );
        //内容
        String contentSon = data.optString( "content" );
        //付款类型
        String billType = data.optString( "billType" );
        //订单id
        int billId= data.optInt("billId");

        LogUtils.d( "BBBBB", jObj.toString() + "个推通知栏数据" );

        RemoteViews remoteViews = new RemoteViews( getPackageName(), R.layout.notify_layout );
        //设置第一行主题
        remoteViews.setTextViewText( R.id.title, title );
        //设置第二行描述
        remoteViews.setTextViewText( R.id.content, contentSon );
        //设置日期时间
        remoteViews.setTextViewText( R.id.time, time );
        //设置图片
        remoteViews.setImageViewResource( R.id.icon_view, R.mipmap.ic_launcher );

        //最后点击到通知栏，每个item进入的界面不同
        Intent intent = new Intent( MessageService.this, MainActivity.class );
        // Type picks the tap target: 20 or 21 opens HoldStarActivity, 22 opens HoldActionActivity,
        // 23 opens ZhifuDetaileActivity with billId under "id", 26 opens HoldAuctionDetaileActivity
        // as the auction message list does; any other type opens the app.
        if ( type == 20 || type == 21 )
        {
            intent = new Intent( MessageService.this, HoldStarActivity.class );
        } else if ( type == 22 )
        {
            intent = new Intent( MessageService.this, HoldActionActivity.class );
        } else if ( type == 23 )
        {
            //支付详情
            intent = new Intent( MessageService.this, ZhifuDetaileActivity.class );
            intent.putExtra( "id" ,billId);
        } else if ( type == 26 )
        {
            //持拍详情
            intent = new Intent( MessageService.this, HoldAuctionDetaileActivity.class );
            intent.putExtra( "orderId", data.optInt( "activityId" ) );
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a later message for the same target
        // activity updates the extras of the earlier PendingIntent rather than adding a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity( this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT );
        //设置点击事件
        remoteViews.setOnClickPendingIntent( R.id.item_layout, pendingIntent );

        // setAutoCancel removes the notification once tapped, and its content intent is the same
        // PendingIntent given to the layout's click target.
        NotificationCompat.Builder builder = new NotificationCompat.Builder( this )
                .setSmallIcon( R.mipmap.ic_launcher )
                .setContentTitle( title )
                .setContentText( contentSon )
                .setContentIntent( pendingIntent )
                .setAutoCancel( true )
                .setSound( RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION ) );//设置声音

        NotificationManager manager = (NotificationManager) getSystemService( NOTIFICATION_SERVICE );
        manager.notify( NOTIFY_ID, builder.build() );

    }

    @Override
    public void onReceiveOnlineState( Context context, boolean b )
    {

    }

    @Override
    public void onReceiveCommandResult( Context context, GTCmdMessage gtCmdMessage )
    {

    }

    /**
     * The Listener and ErrorListener callbacks do nothing here.
     */
    @Override
    public void onResponse( String s )
    {

    }

    @Override
    public void onErrorResponse( String s )
    {

    }
}
