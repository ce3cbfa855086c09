/*
 * Fetches the device position with the AMap location SDK and passes it to the rest of the app.
 * Each start command builds a new client for one high-accuracy fix. The shared listener stores
 * every successful result through LocationUtil, then posts the last saved location on the default
 * EventBus. The client, its option and a 3-second CountDownTimer are fields shared by the request
 * method, the timer and onDestroy, which cancels the timer and releases the client.
 */
package com.dream.zhiliao.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dream.zhiliao.utils.LocationUtil;

import org.greenrobot.eventbus.EventBus;

public class LocactionService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it works only when started.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request triggers a fresh single fix, even while the service is already
        // running.
        getCurrentLocationLatLng();
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from building a new client after the service is
        // destroyed.
        if (time!=null){
            time.cancel();
            time=null;
        }
        //销毁时取消计时器
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
    CountDownTimer time;
    private void startTimer() {
        if (time == null) {

            // A total duration of Integer.MAX_VALUE ms is about 24.8 days, so in practice the
            // timer ticks every 3000 ms until cancelled, requesting a new fix on each tick;
            // onFinish does nothing.
            time = new CountDownTimer(Integer.MAX_VALUE, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getCurrentLocationLatLng();
                }

                @Override
                public void onFinish() {
                }

            };
        }

        // The timer is created only once, so later calls restart the same timer's countdown.
        time.start();

    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位参数
    public AMapLocationClientOption mLocationOption = null;

        /**
         * Builds a fresh client and option on every call, releasing the previous client first.
         */
        private void getCurrentLocationLatLng() {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            //该方法默认为false。
            mLocationOption.setOnceLocation(true);
            //定位间隔，单位是毫秒
            mLocationOption.setInterval(2*1000);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }

    //声明定位回调监听器
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
         @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result or a non-zero error code is dropped silently: nothing is saved or
            // posted, so subscribers keep the previous location.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    aMapLocation.getLatitude();//获取纬度
                    aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息

                    // After logging, the fix is saved before the post, so the value read by
                    // getLastLoc for the event comes after this result is stored.
                    Log.e("zllocation", aMapLocation.getAddress() + "  " + aMapLocation.getLatitude() + "   " + aMapLocation.getLongitude());
                    //保存位置
                    LocationUtil.saveLoc(aMapLocation);
                    //刷新
                    EventBus.getDefault().post(LocationUtil.getLastLoc());
                }
            }
        }
    };

}
