/*
 * Hosts the main tabbed screen and starts the app-wide services it relies on. onCreate subscribes
 * to EventBus and connects RongIM with a token stored at login. initView checks for a newer
 * version, registers the IWXAPI handle and hands the fragment container to the navigation
 * fragment. initData starts the push SDK with MessageService as its receiver, and HomeEventBean
 * events switch tabs through mNavBar. Back is intercepted so the app exits only on a second press
 * within a second.
 */
package com.meltevik.android;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.home.nav.MyNavFragment;
import com.meltevik.android.home.nav.NavFragment;
import com.meltevik.android.home.nav.NavigationButton;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.dialog.UpdateDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyBaseActivity implements NavFragment.OnNavigationReselectListener
{

    private static final String TAG = "BBBBB";
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private MyNavFragment mNavBar;
    /**
     * Time of the last back press; starting at 0 makes the first press always show the hint.
     */
    private long firstTime = 0;
    private IWXAPI api;
    /**
     * The callback returns false for every message, so handling falls through to Handler's own
     * handleMessage.
     */
    private Handler mHandler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message message)
        {
            return false;
        }
    });

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Paired with the unregister in onDestroy; without that, EventBus would keep delivering
        // tab events to a destroyed activity.
        EventBus.getDefault().register( this );
        connectRongyunService();
    }

    @Override
    protected void initView()
    {
        // Reads "version" and "url" from the launching intent and offers an update when that
        // version is newer than the installed one.
        checkNewVersion();
        api = WXAPIFactory.createWXAPI( this, "WX_APP_ID_PLACEHOLDER" );
        api.registerApp( "WX_APP_ID_PLACEHOLDER" );

        FragmentManager fm = getSupportFragmentManager();
        // The cast needs the fragment at R.id.fag_nav to be a MyNavFragment; setup then lets it
        // swap tab fragments into R.id.fragment_container.
        mNavBar = (MyNavFragment) fm.findFragmentById( R.id.fag_nav );
        mNavBar.setup( this, fm, R.id.fragment_container, this );
    }

    private void checkNewVersion()
    {
        //        1.获取通知的version
        String version = getIntent().getStringExtra( "version" );
        String url = getIntent().getStringExtra( "url" );
        LogUtils.d( TAG, "版本名" + version );
        // No version extra, as on a normal launch, means no check.
        if ( !TextUtils.isEmpty( version ) )
        {
//            2.对比版本
            if ( compareVersions( version, getVersion() ) > 0 )
            {
//                对话框
                new UpdateDialog( this ).setUrl( url ).show();

            }
        }
    }

    /**
     * Compares dotted version names part by part as numbers. Returns 0 when b is null.
     */
    private static int compareVersions( String a, String b )
    {
        if ( b == null )
        {
            return 0;
        }
        // Example: "1.10.2" against "1.9" splits to [1,10,2] and [1,9]; the first parts tie, then
        // 10 beats 9, so the result is 1, where a string comparison would rank "9" above "10".
        String[] pa = a.trim().split( "\\." );
        String[] pb = b.trim().split( "\\." );
        for ( int i = 0; i < Math.max( pa.length, pb.length ); i++ )
        {
            // Everything from the first non-digit on is dropped, so "2-beta" counts as 2 and a
            // part like "rc" becomes empty; missing or empty parts count as 0, so "1.0" equals
            // "1".
            String sa = i < pa.length ? pa[i].replaceAll( "\\D.*", "" ) : "";
            String sb = i < pb.length ? pb[i].replaceAll( "\\D.*", "" ) : "";
            // A digit run beyond the long range makes Long.parseLong throw NumberFormatException.
            long na = sa.isEmpty() ? 0 : Long.parseLong( sa );
            long nb = sb.isEmpty() ? 0 : Long.parseLong( sb );
            if ( na != nb )
            {
                return na > nb ? 1 : -1;
            }
        }
        return 0;
    }

    public String getVersion()
    {
        // Stays null if the package lookup fails, and compareVersions then returns 0, so no update
        // dialog appears.
        String version = null;
        try
        {
//            1.包管理器
            PackageManager pm = getPackageManager();
//            2.获取包名
            String packageName = getPackageName();
//            3：获取包的信息
            PackageInfo info = pm.getPackageInfo( packageName, 0 );
//            4:获取版本
            version = info.versionName;
        } catch ( Exception e )
        {
            e.printStackTrace();
        }

        return version;
    }

    @Override
    protected void initData()
    {
        // MKPushService runs the push connection, while MessageService receives its client id and
        // message payloads.
        PushManager.getInstance().initialize( this.getApplicationContext(), MKPushService.class );
        PushManager.getInstance().registerPushIntentService( this.getApplicationContext(), MessageService.class );
    }

    @Override
    protected void initListener()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_main;
    }

    @Override
    public void showError( String errorMessage )
    {

    }

    @Override
    public void complete()
    {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister( this );
    }

    private void connectRongyunService()
    {
        // Reads the token saved in the "login" preferences; with none stored, no connection is
        // attempted.
        String rytoken = SpUtils.getString( AppUtils.getAppContext(), "login", "rytoken" );
        if ( !TextUtils.isEmpty( rytoken ) )
        {
            RongIM.connect( rytoken, new RongIMClient.ConnectCallback()
            {
                @Override
                public void onTokenIncorrect()
                {

                }

                @Override
                public void onSuccess( String s )
                {
                    LogUtils.d( TAG, "token连接成功" + s );
                }

                @Override
                public void onError( RongIMClient.ErrorCode errorCode )
                {
                    LogUtils.d( TAG, "token连接失败" );
                }
            } );
        }
    }


    @Override
    public void onReselect( NavigationButton navigationButton )
    {

    }

    /**
     * Runs on the main thread because switching tabs touches fragments; types 0 to 4 map to the
     * star, action, mine, home and auction tabs, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventSelect( HomeEventBean eventBean )
    {
        switch ( eventBean.getType() )
        {
            case 0:
                mNavBar.selectNavStar( mNavBar.getNavItemStar() );
                break;
            case 2:
                mNavBar.selectNavMine( mNavBar.getNavItemMine() );
                break;
            case 4:
                mNavBar.selectNavAuction( mNavBar.getNavItemAuction() );
                break;
            case 1:
                mNavBar.selectNavAction( mNavBar.getNavItemAction() );
                break;
            case 3:
                mNavBar.selectNavHome( mNavBar.getNavItemHome() );
                break;
        }
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        boolean flag;
        long secondTime = System.currentTimeMillis();
        if ( keyCode == KeyEvent.KEYCODE_BACK )
        {
            // Example: a press at 5000 ms stores that time; a press at 5600 ms falls within 1000
            // ms and exits, while one at 6200 ms shows the hint again and restarts the window.
            if ( secondTime - firstTime < 1000 )
            {
                BaseApplication.getInstance().exitApp();
            } else
            {
                Toasty.normal( this, "再按一次退出程序" ).show();
                firstTime = System.currentTimeMillis();
            }
            // Back is consumed in both branches, so the default back handling never finishes this
            // activity.
            flag = true;
        } else
        {
            flag = super.onKeyDown( keyCode, event );
        }
        return flag;
    }

}
