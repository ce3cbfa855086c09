/*
 * Lets the user choose a place either by tapping the AMap map or by keyword search, then posts the
 * choice as a PointEvent on the default EventBus and closes. A map tap starts an asynchronous
 * reverse geocode. Its callback stores the address and coordinates in mPoint and mLatLng and
 * redraws a single marker; the confirm button in the title bar later posts that pair. A keyword
 * search runs an asynchronous POI query scoped by cityCode, which the location listener fills in.
 * Picking a search result builds an address from the POI and posts it immediately. The activity
 * forwards its lifecycle callbacks to the MapView.
 */
package com.dream.zhiliao.ui.activity.selectpoint;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.Event.PointEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Route(path = "/move/select/point")
public class SelectPointActivity extends MVPBaseActivity<SelectPointContract.View, SelectPointPresenter> implements SelectPointContract.View, PoiSearch.OnPoiSearchListener {
    /**
     * Taken once from mMapView in initView. Every map call below assumes it is set.
     */
    AMap aMap;
    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_search)
    RecyclerView rv_search;

    /**
     * Text view on the right of the title bar, used as the confirm button whose click is bound to
     * onRightClick.
     */
    TextView tv_right;

    /**
     * Both stay null until the first reverse-geocode callback, and onRightClick refuses to confirm
     * until both are set.
     */
    RegeocodeResult mPoint; //坐标对应地址信息
    LatLng mLatLng; //坐标

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("选择地点");

        tv_right = getTitleBarView().getTvRight();
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);

        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rv_search.setLayoutManager(layout);

        // The null check keeps a repeated initView from fetching the map again and resetting the
        // zoom to 16.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        }
        // Must run after aMap is assigned, because it configures the location layer on it.
        showMyPoint();
        // Each tap only starts a lookup. The marker and the stored selection change when the
        // reverse-geocode result arrives.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("click",latLng.latitude+"  "+latLng.longitude);
                searchPoint(latLng);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Other actions return false so
                // the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v.getWindowToken());
                    // The empty second argument sets no POI type filter. Until the first location
                    // fix arrives, cityCode is empty, so the query carries no city.
                    PoiSearch.Query query = new PoiSearch.Query(et_search.getText().toString(), "", cityCode);
                    // Requests a single page of at most 20 results; nothing asks for further
                    // pages.
                    query.setPageSize(20);
                    query.setPageNum(0);
                    PoiSearch poiSearch = new PoiSearch(SelectPointActivity.this, query);
                    poiSearch.setOnPoiSearchListener(SelectPointActivity.this);
                    // Results come back in onPoiSearched on this activity.
                    poiSearch.searchPOIAsyn();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideKeyboard(IBinder token) {
        // A null token means the view has no window, so there is nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.tv_title_bar_right)
    public void onRightClick() {
        // Confirming needs a finished map-tap lookup. Picking a search result skips this button
        // and posts directly.
        if (mPoint == null || mLatLng == null){
            ToastUtil.show("请在地图单击确定工作地点！");
            return;
        }
        PointEvent pointEvent = new PointEvent(mPoint, mLatLng);
        // Subscribers to PointEvent receive the address result and the coordinates, and the screen
        // closes right after posting.
        EventBus.getDefault().post(pointEvent);
        finish();
    }

    /**
     * A new GeocodeSearch is created for every tap. If taps come quickly, each callback overwrites
     * mPoint and mLatLng, so the last result to arrive wins.
     */
    private void searchPoint(LatLng latLng) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                // 1000 is the search's success code; a failed lookup leaves the previous pick.
                if (i != 1000 || result.getRegeocodeAddress() == null) {
                    return;
                }
                Log.e("click",result.getRegeocodeAddress().getFormatAddress());
                mPoint = result;
                // latLng is the tapped coordinate captured from the enclosing call, stored
                // together with its address so both describe the same tap.
                mLatLng = latLng;
                // Clearing removes the previous marker, so at most one marker is on the map.
                aMap.clear();
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.title(result.getRegeocodeAddress().getFormatAddress()).position(latLng);
                markerOption.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.ic_marker)));
                markerOption.setFlat(true);
                Marker marker = aMap.addMarker(markerOption);
                marker.showInfoWindow();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Asks for the address within 50 metres of the point, with the input given in the AMap
        // coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint,50,GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * City code from the latest location fix, used to scope keyword searches.
     */
    String cityCode = "";

    private void showMyPoint() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(1); //只定位一次。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                try {
                    // The Location is serialized with Gson and read back as JSON to pull the
                    // cityCode field by name. optString returns an empty string when the key is
                    // missing. Any exception is only logged, which leaves the previous value in
                    // place.
                    JSONObject object = new JSONObject(new Gson().toJson(location));
                    cityCode = object.optString("cityCode");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }

    /**
     * Replaced by a new adapter on every POI result.
     */
    PointAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search (not the success code 1000) leaves the list as it was.
        if (i != 1000) {
            return;
        }
        // pois is final so the click listener reads the same list the adapter displays.
        final ArrayList<PoiItem> pois = poiResult.getPois();
        mAdapter = new PointAdapter(pois);
        rv_search.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PoiItem item = pois.get(position);
                // Fills a RegeocodeAddress by hand from the POI, so subscribers get the same
                // PointEvent shape as for a map-tap pick. The query part of the result is null,
                // and the POI title becomes the formatted address.
                RegeocodeAddress address = new RegeocodeAddress();
                address.setProvince(item.getProvinceName());
                address.setCity(item.getCityName());
                address.setDistrict(item.getAdName());
                address.setFormatAddress(item.getTitle());
                RegeocodeResult result = new RegeocodeResult(null,address);
                // The coordinates come from the POI itself, and mPoint and mLatLng are left
                // untouched.
                LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(),item.getLatLonPoint().getLongitude());
                PointEvent pointEvent = new PointEvent(result, latLng);
                EventBus.getDefault().post(pointEvent);
                finish();
            }
        });
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_point;
    }
}
