/*
 * Hosts a four-tab bottom menu, swaps the content area between one fragment per tab, and tracks
 * device location in the background. The first tab's fragment is placed with replace in
 * initThings; later tabs are created on first use and toggled with hide/show, and curFragment
 * always names the one on screen. App.mainStatus is shared state: each tab's click handler writes
 * its index, and onResume replays a click on that tab. After location permission is granted, an
 * AMap client delivers fixes every 10 seconds, and the listener copies each good fix into Hawk
 * storage until onDestroy stops the client.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.BaseActivity;
import com.belsatra.huoladuo.ui.fragment.DeliveryFragment;
import com.belsatra.huoladuo.ui.fragment.HuoYunZhongXinFragment;
import com.belsatra.huoladuo.ui.fragment.MyYunDanFragment;
import com.belsatra.huoladuo.ui.fragment.OwnFragment;
import com.belsatra.huoladuo.widget.DragPointView;

public class MainActivity extends BaseActivity<BasePresenterImp> {
    @BindView(R.id.fram_content)
    FrameLayout framContent;
    @BindView(R.id.seal_num)
    DragPointView mUnreadNumView;
    @BindView(R.id.menu_one)
    LinearLayout menuOne;
    @BindView(R.id.menu_two)
    RelativeLayout menuTwo;
    @BindView(R.id.menu_three)
    LinearLayout menuThree;
    @BindView(R.id.menu_four)
    LinearLayout menuFour;
    @BindView(R.id.menu_one_img)
    ImageView menuOneImg;
    @BindView(R.id.menu_two_img)
    ImageView menuTwoImg;
    @BindView(R.id.menu_three_img)
    ImageView menuThreeImg;
    @BindView(R.id.menu_four_img)
    ImageView menuFourImg;
    @BindView(R.id.menu_one_text)
    TextView menuOneText;
    @BindView(R.id.menu_two_text)
    TextView menuTwoText;
    @BindView(R.id.menu_three_text)
    TextView menuThreeText;
    @BindView(R.id.menu_four_text)
    TextView menuFourText;
    @BindView(R.id.im_yuandian)
    ImageView im_yuandian;

    private int selectedColor = Color.parseColor("#FF8B09");
    private int normalColor = Color.parseColor("#656565");


    /**
     * The fragment now shown in fram_content; switchContent hides it before showing another, so it
     * must be kept in step with every transaction.
     */
    private Fragment curFragment;
    /**
     * Tab fragments are created on first use and kept, so returning to a tab shows the same
     * instance with its state intact.
     */
    private MyYunDanFragment myYunDanFragment;
    private DeliveryFragment deliveryFragment;
    private HuoYunZhongXinFragment huoYunZhongXinFragment;
    private OwnFragment ownFragment;
    /**
     * Set in initThings, so it holds the most recently created instance; cleared when that
     * instance is destroyed.
     */
    public static MainActivity activity;

    /**
     * A count above zero shows the dot; zero or a negative count sets GONE so the dot takes no
     * layout space. Example: 3 shows it, 0 hides it.
     */
    public void isvisiblenotice(int unreadCount){
        if (unreadCount>0){
            im_yuandian.setVisibility(View.VISIBLE);
        }else {
            im_yuandian.setVisibility(View.GONE);
        }
    }
    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        activity = this;
        // Listeners must be registered before onResume, because the performClick calls there only
        // act through these listeners.
        setMenu();
        if (deliveryFragment == null) {
            deliveryFragment = new DeliveryFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so the container holds only this fragment at start; curFragment
        // is set next so the first switchContent hides it.
        transaction.replace(R.id.fram_content, deliveryFragment, "tab_one");
        transaction.commit();
        curFragment = deliveryFragment;

        //调高德地图
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION", "STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        location();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();

    }

    //高德地图
    //声明AMapLocationClient对象
    public AMapLocationClient mLocationClient = null;

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    private void location() {
        // Hawk is initialised here, before the client starts, so the listener's Hawk.put calls
        // find storage ready.
        Hawk.init(getApplicationContext()).build();
        try {
            // The client gets the application context, not this activity.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位监听
            mLocationClient.setLocationListener(mAMapLocationListener);
            mLocationOption = new AMapLocationClientOption();
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(10000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
        }
    }

    /**
     * Receives every fix from mLocationClient; only successful ones are stored, so a failed fix
     * leaves the last good values in Hawk.
     */
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The null test comes first so getErrorCode is never called on a null fix; error code
            // 0 is the success case.
            if (location != null && location.getErrorCode() == 0) {
                Log.d("高德定位1", location.getAddress());
                Log.d("高德定位2", location.getAdCode());
                Log.d("高德定位3", location.getLongitude() + "==" + location.getLatitude());
                // Each good fix overwrites all six keys together, so they always describe the same
                // latest fix; keys are used as spelled.
                Hawk.put("adress", location.getAddress());
                Hawk.put("adress1", location.getDistrict());
                Hawk.put("city", location.getCity());
                Hawk.put("adcode", location.getAdCode());
                Hawk.put("longitude", location.getLongitude());
                Hawk.put("latitude", location.getLatitude());
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the tab recorded in App.mainStatus by running its real click handler, which
        // repaints the menu, switches content and refreshes data. Example: left on tab 3, the user
        // returns and menuFour is clicked, calling ownFragment.refreshOwnData. On the first resume
        // with status 0, switchContent sees deliveryFragment already current and does nothing.
        // Values outside 0 to 3 keep whatever tab is shown.
        switch (App.mainStatus) {
            case 0:
                menuOne.performClick();
                break;
            case 1:
                menuTwo.performClick();
                break;
            case 2:
                menuThree.performClick();
                break;
            case 3:
                menuFour.performClick();
                break;
        }
    }

    /**
     * The location client is released with the screen, so a recreated screen starts the only one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected int provideContentViewId() {
        // The layout must contain every id bound in MainActivity_ViewBinding, or binding fails.
        return R.layout.activity_main;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return new BasePresenterImp();
    }


    /**
     * Switches tab from code: same repaint and fragment switch as a tap, but App.mainStatus is not
     * written and no refresh method is called. Case 0 uses deliveryFragment as created in
     * initThings; any page outside 0 to 3 does nothing.
     */
    public void clickEvent(int page) {
        switch (page) {
            case 0:
                // selectedColor marks the selected tab's text and normalColor the other three. Every case sets all four
                // labels and icons, so exactly one tab looks selected.
                menuOneText.setTextColor(selectedColor);
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(normalColor);

                menuOneImg.setImageResource(R.drawable.menu_manage);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);

                switchContent(curFragment, deliveryFragment);
                break;
            case 1:
                menuOneText.setTextColor(normalColor);
                menuTwoText.setTextColor(selectedColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(normalColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.meue_order);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                if (myYunDanFragment == null) {
                    myYunDanFragment = new MyYunDanFragment();
                }
                switchContent(curFragment, myYunDanFragment);
                break;
            case 2:
                menuOneText.setTextColor(normalColor);
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(selectedColor);
                menuFourText.setTextColor(normalColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                if (huoYunZhongXinFragment == null) {
                    huoYunZhongXinFragment = new HuoYunZhongXinFragment();
                }
                switchContent(curFragment, huoYunZhongXinFragment);
                break;
            case 3:
                menuOneText.setTextColor(normalColor);
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(selectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);
                if (ownFragment == null) {
                    ownFragment = new OwnFragment();
                }
                switchContent(curFragment, ownFragment);
                break;
        }
    }

    /**
     * Each listener repaints all four labels and icons, creates its fragment if needed, records
     * its index in App.mainStatus before switching, and for tabs two to four then asks the
     * fragment to reload.
     */
    private void setMenu() {
        //控制这四个fragment的切换和底部tab的变化
        menuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuOneText.setTextColor(selectedColor);
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(normalColor);

                menuOneImg.setImageResource(R.drawable.menu_manage);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);

                if (deliveryFragment == null) {
                    deliveryFragment = new DeliveryFragment();
                }
                App.mainStatus = 0;
                switchContent(curFragment, deliveryFragment);
            }
        });
        menuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuOneText.setTextColor(normalColor);
                menuTwoText.setTextColor(selectedColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(normalColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.meue_order);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                if (myYunDanFragment == null) {
                    myYunDanFragment = new MyYunDanFragment();
                }
                App.mainStatus = 1;
                switchContent(curFragment, myYunDanFragment);
                // Runs after switchContent has only queued the transaction; commit executes later,
                // so on a first visit the fragment is not yet attached when this is called.
                myYunDanFragment.getVisibleFragmentAndRefreshData();
            }
        });
        menuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuOneText.setTextColor(normalColor);
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(selectedColor);
                menuFourText.setTextColor(normalColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                if (huoYunZhongXinFragment == null) {
                    huoYunZhongXinFragment = new HuoYunZhongXinFragment();
                }
                App.mainStatus = 2;
                switchContent(curFragment, huoYunZhongXinFragment);
                // Any exception from refreshOwnData is dropped, so the tab switch already
                // committed still stands.
                try {
                    huoYunZhongXinFragment.refreshOwnData();
                }catch (Exception c){

                }
            }
        });
        menuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuOneText.setTextColor(normalColor);
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(selectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);
                if (ownFragment == null) {
                    ownFragment = new OwnFragment();
                }
                App.mainStatus = 3;
                switchContent(curFragment, ownFragment);
                try {
                    ownFragment.refreshOwnData();
                }catch (Exception c){

                }

            }
        });
    }

    /**
     * Does nothing when to is already current, so repeated taps commit no transaction. from must
     * be the fragment on screen (callers pass curFragment). Example: delivery to own for the first
     * time runs hide(delivery).add(own); back to delivery runs hide(own).show(delivery). Fragments
     * are never removed, so every visited tab stays in memory.
     */
    public void switchContent(Fragment from, final Fragment to) {
        if (curFragment != to) {
            // Updated before commit, so a second call before the transaction runs already compares
            // against the new fragment.
            curFragment = to;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.fram_content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }


    //按返回键时回到桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the home screen in a new task and returns true, so this activity is not
        // finished and the app stays in the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
