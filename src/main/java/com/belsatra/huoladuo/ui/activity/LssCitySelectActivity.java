/*
 * Lets the user pick a place through three grids of provinces, cities and counties, or from a
 * stored history of picked counties, and returns the pick to the caller as an activity result. The
 * grids load one level at a time from the server. Tapping a province fetches its cities, and
 * tapping a city fetches its counties. Each fetch binds a new adapter and leaves only that grid
 * visible. The fields province, city and county hold the current pick, and a change at one level
 * resets the deeper ones. Confirm or a history tap builds the extras addressCode, addressName and
 * addressNameQu from those fields.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.CityBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.CityAdapter;
import com.belsatra.huoladuo.ui.customview.AutoGridView;
import com.belsatra.huoladuo.ui.view.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LssCitySelectActivity extends ToolBarActivity<BasePresenterImp> implements BaseView {
    @Override
    protected CharSequence provideTitle() {
        // An empty title is returned, so the toolbar shows no title text.
        return "";
    }

    /**
     * Data for the three grids; each is replaced by the list from the matching server response,
     * and cityList and countyList stay null until their first fetch returns.
     */
    List<CityBean> provinceList;
    List<CityBean> cityList;
    List<CityBean> countyList;
    /**
     * The current pick at each level; a province tap clears city and county, and a city tap clears
     * county.
     */
    CityBean province;
    CityBean city;
    CityBean county;
    /**
     * A new adapter is created on every fetch rather than the old one being refilled.
     */
    private CityAdapter shengadapter;
    private CityAdapter shiadapter;
    private CityAdapter xianadapter;
    /**
     * Index of the highlighted cell in each grid, or -1 before any tap, used to restore the
     * previous cell's normal look; the history grid also reads and writes xianp.
     */
    private int shengp = -1;
    private int ship = -1;
    private int xianp = -1;
    @BindView(R.id.au_history)
    AutoGridView auHistory;

    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.au_sheng)
    AutoGridView au_sheng;
    @BindView(R.id.au_shi)
    AutoGridView au_shi;
    @BindView(R.id.au_xian)
    AutoGridView au_xian;
    @BindView(R.id.tv_sheng)
    TextView tv_sheng;
    @BindView(R.id.tv_shi)
    TextView tv_shi;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.v_shenggang)
    View v_shenggang;
    @BindView(R.id.v_shigang)
    View v_shigang;
    @BindView(R.id.v_xiangang)
    View v_xiangang;
    @BindView(R.id.tv_queding)
    TextView tv_queding;
    /**
     * Written by the item listeners (province tap 0, city tap 1, county or history tap 2) and read
     * by the tab clicks.
     */
    int dangqiandianji = 0;// 0.点击省  1.点击市   2.点击县

    /**
     * Handles back, the three level tabs and confirm; the binding class routes clicks on those
     * five views here.
     */
    @OnClick({R.id.img_qbback, R.id.tv_sheng, R.id.tv_shi, R.id.tv_xian, R.id.tv_queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_queding://确定
                // When xx is exactly "xx" a county is required and the name joins all three
                // levels; county is set only by a county tap, which needs an earlier city and
                // province tap, so the three getters have values.
                if (xx.equals("xx")) {
                    if (county == null) {
                        toast("请选择到县/区");
                        return;
                    }
                    String addressCode = "";
                    String addressName = "";
                    Intent intent = new Intent();
                    addressName += province.getProvinceName()+city.getCityName()+county.getCountyName();
                    addressCode = county.getCountyCode();
                    intent.putExtra("addressCode", addressCode);
                    intent.putExtra("addressName", addressName);
                    intent.putExtra("addressNameQu", county.getCountyName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Each non-null level overwrites code and short name, so the deepest pick
                    // wins; e.g. province and city picked gives the city's code, the city name as
                    // addressNameQu, and province name plus city name as addressName.
                    if (county == null && city == null && province == null) {
                        toast("省市县请至少选一项");
                        return;
                    }
                    String addressCode = "";
                    String addressName = "";
                    String addressNameQu = "";
                    if (province != null) {
                        addressCode = province.getProvinceCode();
                        addressNameQu = province.getProvinceName();
                        addressName += province.getProvinceName();
                    }
                    if (city != null) {
                        addressCode = city.getCityCode();
                        addressNameQu = city.getCityName();
                        addressName += city.getCityName();
                    }
                    if (county != null) {
                        addressCode = county.getCountyCode();
                        addressNameQu = county.getCountyName();
                        addressName += county.getCountyName();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("addressCode", addressCode);
                    intent.putExtra("addressName", addressName);
                    intent.putExtra("addressNameQu", addressNameQu);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
            case R.id.img_qbback:
                finish();
                break;
            case R.id.tv_sheng:
                // If a county was last tapped, the city and county lists are emptied before the
                // province grid is shown again.
                if (dangqiandianji == 2) {//县点击了，就清空


                    cityList.clear();
                    countyList.clear();
                    shiadapter.notifyDataSetChanged();
                    xianadapter.notifyDataSetChanged();
                    XianShiYinCang();
                    GridYinCang();
                    au_sheng.setVisibility(View.VISIBLE);
                    tv_sheng.setTextColor(getResources().getColor(R.color.theme_color));
                    v_shenggang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    XianShiYinCang();
                    GridYinCang();
                    au_sheng.setVisibility(View.VISIBLE);
                    tv_sheng.setTextColor(getResources().getColor(R.color.theme_color));
                    v_shenggang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                }

                break;
            case R.id.tv_shi:
                // Every tab follows the same order: reset all tab colours, hide all grids, then
                // highlight this tab and show its grid.
                XianShiYinCang();
                GridYinCang();
                au_shi.setVisibility(View.VISIBLE);
                tv_shi.setTextColor(getResources().getColor(R.color.theme_color));
                v_shigang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                break;
            case R.id.tv_xian:

                // The county tab is refused while the last tap was a province or nothing yet,
                // since no county list has been requested then.
                if (dangqiandianji == 0) {
                    toast("请先选择市");
                    return;
                }
                XianShiYinCang();
                GridYinCang();
                au_xian.setVisibility(View.VISIBLE);
                tv_xian.setTextColor(getResources().getColor(R.color.theme_color));
                v_xiangang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                break;


        }
    }

    @Override
    public BasePresenterImp createPresenter() {
        return new BasePresenterImp();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_cityselect;
    }

    private List<CityBean> historyList = new ArrayList<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        // xx stays empty when the data bundle or its key is absent.
        Bundle extras = getIntent().getBundleExtra("data");
        if (extras != null) {
            xx = extras.getString("xx", "");
        }
        LogUtils.dTag("aaa", xx);

        // The request is asynchronous; the province grid fills when the response arrives.
        getProvince();

        au_sheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tvDiqu = view.findViewById(R.id.tv_diqu);
                try {
                    // Restores the previous province cell's look; any exception here, such as a
                    // null child, is ignored so the new pick still goes ahead.
                    if (shengp != -1) {
                        TextView previousTvDiqu = parent.getChildAt(shengp).findViewById(R.id.tv_diqu);
                        previousTvDiqu.setTextColor(getResources().getColor(R.color.sixtwo));
                        previousTvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {
                }
                shengp = position;

                tvDiqu.setTextColor(getResources().getColor(R.color.theme_color));
                province = provinceList.get(position);
                city = null;
                county = null;
                tvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));
                XianShiYinCang();
                // The city tab is highlighted now, ahead of the city grid that getCity shows on
                // success.
                tv_shi.setTextColor(getResources().getColor(R.color.theme_color));
                v_shigang.setBackgroundColor(getResources().getColor(R.color.theme_color));

                // getCity returns before its result arrives, so the old lists are emptied while it
                // runs; before the first city fetch cityList is null and the resulting exception
                // is caught.
                try {
                    getCity(province.getProvinceCode());
                    cityList.clear();
                    countyList.clear();
                    shiadapter.notifyDataSetChanged();
                    xianadapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.toString();
                }
                dangqiandianji = 0;
            }
        });

        au_shi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tvDiqu = view.findViewById(R.id.tv_diqu);
                try {
                    if (ship != -1) {
                        TextView previousTvDiqu = parent.getChildAt(ship).findViewById(R.id.tv_diqu);
                        previousTvDiqu.setTextColor(getResources().getColor(R.color.sixtwo));
                        previousTvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {
                }
                ship = position;
                tvDiqu.setTextColor(getResources().getColor(R.color.theme_color));
                tvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));
                XianShiYinCang();
                tv_xian.setTextColor(getResources().getColor(R.color.theme_color));
                v_xiangang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                // Same pattern as the province tap one level down: the county pick is cleared and
                // that city's counties are requested.
                city = cityList.get(position);
                county = null;
                try {
                    getCounty(city.getCityCode());
                    countyList.clear();
                    xianadapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.toString();
                }
                dangqiandianji = 1;
            }
        });

        au_xian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tvDiqu = view.findViewById(R.id.tv_diqu);
                try {
                    if (xianp != -1) {
                        TextView previousTvDiqu = parent.getChildAt(xianp).findViewById(R.id.tv_diqu);
                        previousTvDiqu.setTextColor(getResources().getColor(R.color.sixtwo));
                        previousTvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {
                }
                xianp = position;
                tvDiqu.setTextColor(getResources().getColor(R.color.theme_color));
                tvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));

                // A missing entry reads as an empty list. A county already stored (same id) is not
                // re-added or moved, and a new one goes to the front. The list is written back
                // either way. It is a list of its own, so historyList stays the one the history
                // grid shows.
                List<CityBean> history = Hawk.get("history", new ArrayList<CityBean>());
                int count = 0;
                for (CityBean item : history) {
                    // Matches by id against every stored item; count is only tested for zero.
                    if (item.getId().equals(countyList.get(position).getId())) {
                        count++;
                    }
                }
                if (count == 0) {
                    history.add(0, countyList.get(position));
                }

                Hawk.put("history", history);
                // The tapped county becomes the pick; confirm in xx mode needs this tap.
                county = countyList.get(position);
                dangqiandianji = 2;
            }
        });

        //历史记录
        historyList = Hawk.get("history");
        // The grid shows only when stored history exists; a missing key yields null and hides it.
        if (historyList != null && historyList.size() > 0) {
            CityAdapter adapter = new CityAdapter(LssCitySelectActivity.this, historyList);
            auHistory.setAdapter(adapter);
            auHistory.setVisibility(View.VISIBLE);
        } else {
            auHistory.setVisibility(View.GONE);
        }

        // Tapping a history entry returns at once, without confirm.
        auHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tvDiqu = view.findViewById(R.id.tv_diqu);

                try {
                    if (xianp != -1) {
                        TextView previousTvDiqu = parent.getChildAt(xianp).findViewById(R.id.tv_diqu);
                        previousTvDiqu.setTextColor(getResources().getColor(R.color.sixtwo));
                        previousTvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {
                }
                xianp = position;
                tvDiqu.setTextColor(getResources().getColor(R.color.theme_color));
                tvDiqu.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));

                // The stored entry becomes the county pick, and any province or city picked
                // earlier on this screen is still joined in front of its name.
                county = historyList.get(position);
                dangqiandianji = 2;
                // Same deepest-level rule as confirm; e.g. with no province or city picked,
                // addressName is just the county name.
                String addressCode = "";
                String addressName = "";
                String addressNameQu = "";
                if (province != null) {
                    addressCode = province.getProvinceCode();
                    addressNameQu = province.getProvinceName();
                    addressName += addressNameQu;
                }
                if (city != null) {
                    addressCode = city.getCityCode();
                    addressNameQu = city.getCityName();
                    addressName += addressNameQu;
                }
                if (county != null) {
                    addressCode = county.getCountyCode();
                    addressNameQu = county.getCountyName();
                    addressName += addressNameQu;
                }

                Intent intent = new Intent();
                intent.putExtra("addressCode", addressCode);
                intent.putExtra("addressName", addressName);
                intent.putExtra("addressNameQu", addressNameQu);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties both the stored and the shown history; since the list is then empty, the
                // else branch hides the grid.
                Hawk.put("history", new ArrayList<CityBean>());
                if (historyList != null) {
                    historyList.clear();
                }
                if (historyList != null && historyList.size() > 0) {
                    CityAdapter adapter = new CityAdapter(LssCitySelectActivity.this, historyList);
                    auHistory.setAdapter(adapter);
                    auHistory.setVisibility(View.VISIBLE);
                } else {
                    auHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only onSuccess is overridden here; it replaces provinceList and makes the province grid the
     * only visible one.
     */
    private void getProvince() {
        OkUtil.get("sys/combo/list", null, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> result) {
                provinceList = result.getResult();
                GridYinCang();
                au_sheng.setVisibility(View.VISIBLE);
                shengadapter = new CityAdapter(LssCitySelectActivity.this, provinceList);
                au_sheng.setAdapter(shengadapter);
                shengadapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Requests the cities of the given province code; on success the other grids are hidden and a
     * fresh adapter is bound over the returned list.
     */
    private void getCity(String provincecode) {
        Map<String, String> params = new HashMap<>();
        params.put("provinceCode", provincecode);
        OkUtil.get("sys/combo/getCityList", params, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> result) {
                cityList = result.getResult();
                GridYinCang();
                au_shi.setVisibility(View.VISIBLE);
                shiadapter = new CityAdapter(LssCitySelectActivity.this, cityList);
                au_shi.setAdapter(shiadapter);
                shiadapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Same as getCity one level down, keyed by cityCode.
     */
    private void getCounty(String citycode) {
        Map<String, String> params = new HashMap<>();
        params.put("cityCode", citycode);
        OkUtil.get("sys/combo/getCountyList", params, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> result) {
                countyList = result.getResult();
                GridYinCang();
                au_xian.setVisibility(View.VISIBLE);
                xianadapter = new CityAdapter(LssCitySelectActivity.this, countyList);
                au_xian.setAdapter(xianadapter);
                xianadapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Hides the three level grids but not the history grid; callers then show the one they want.
     */
    public void GridYinCang() {
        au_sheng.setVisibility(View.GONE);
        au_shi.setVisibility(View.GONE);
        au_xian.setVisibility(View.GONE);
    }

    /**
     * Resets all three tab labels and their underline views to the unselected colours.
     */
    public void XianShiYinCang() {
        tv_sheng.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_shi.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_xian.setTextColor(getResources().getColor(R.color.theme_textcolor));
        v_shenggang.setBackgroundColor(getResources().getColor(R.color.grey));
        v_shigang.setBackgroundColor(getResources().getColor(R.color.grey));
        v_xiangang.setBackgroundColor(getResources().getColor(R.color.grey));
    }

    /**
     * Mode flag read by confirm; only the exact value "xx" turns on the county-required path.
     */
    String xx = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and hooks up the @OnClick handler on the
        // content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
