/*
 * Queries a paged list of freight records through HuoYunZhongXinPresenter and shows the answer
 * through the HuoYunZhongXinView callbacks. The initial load, pull-to-refresh, the reset button
 * and refreshOwnData each open the loading dialog, reset page and call presenter.getData.
 * gethyzxSuccess and gethyzxerror close that dialog. Origin and destination come back from the
 * city picker in onActivityResult, matched by request codes 30001 and 30002, and only take effect
 * on the next request.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.HuoYunZhongXin;
import com.belsatra.huoladuo.presenter.HuoYunZhongXinPresenter;
import com.belsatra.huoladuo.ui.activity.LssCitySelectActivity;
import com.belsatra.huoladuo.ui.activity.LssHuoYuanXiangQingActivity;
import com.belsatra.huoladuo.ui.adapter.HuoYunZhongXinItemAdapter;
import com.belsatra.huoladuo.ui.fragment.base.RecyclerViewFragment;
import com.belsatra.huoladuo.ui.view.HuoYunZhongXinView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lists the freight-centre records, filtered by an origin and a destination picked in
 * LssCitySelectActivity. Each request restarts at page 1 and records the current filters into filter1–7
 * before it is sent.
 */
public class HuoYunZhongXinFragment extends RecyclerViewFragment<HuoYunZhongXinPresenter, HuoYunZhongXinItemAdapter, HuoYunZhongXin.ResultBean.RecordsBean> implements HuoYunZhongXinView {


  @Override
  protected void initThings(View view) {
    super.initThings(view);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

  }

  @BindView(R.id.ll_shifadi)
  LinearLayout ll_shifadi;
  @BindView(R.id.ll_mudidi)
  LinearLayout ll_mudidi;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_shifadi)
  TextView tv_shifadi;
  @BindView(R.id.tv_mudidi)
  TextView tv_mudidi;
  @BindView(R.id.tv_chongzhi)
  TextView tv_chongzhi;

  /**
   * Current filter values passed to getData, all starting empty; within this class only shifadi
   * and mudidi are ever reassigned, by onActivityResult and czclick.
   */
  String shifadi="";
  String mudidi="";
  String hdlx="";
  String zhsj = "";
  String chexingchechang = "";
  String zuixiao="";
  String zuida="";


  @Override
  public HuoYunZhongXinPresenter createPresenter() {
    return new HuoYunZhongXinPresenter();
  }


  /**
   * Reset button: clears origin and destination, restores the placeholder labels and reloads page
   * 1. Only filter1 and filter2 are updated, and the last five getData arguments are literal empty
   * strings rather than the fields.
   */
  @OnClick(R.id.tv_chongzhi)
  public void czclick(){
    page=1;
    shifadi="";
    mudidi="";
    tv_shifadi.setText("请选择始发地");
    tv_mudidi.setText("请选择目的地");
    showDialog();
    filter1=shifadi;
    filter2=mudidi;
    presenter.getData(page,count,shifadi,mudidi,"","","","","");
  }
  @OnClick(R.id.ll_shifadi)
  public void fahuodiclick(){
    Intent intent = new Intent(getContext(), LssCitySelectActivity.class);
    // The request code must match the 30001 branch in onActivityResult, which routes the pick to
    // the origin.
    startActivityForResult(intent,30001);
  }
  @OnClick(R.id.ll_mudidi)
  public void mudidiclick(){
    Intent intent = new Intent(getContext(), LssCitySelectActivity.class);
    // 30002 sends the picked city to the destination branch of onActivityResult.
    startActivityForResult(intent,30002);
  }

  @Override
  public void initListeners() {


    // Only the label shows the stored city; the shifadi value sent in the request below is left
    // unchanged.
    if (!StringUtils.isEmpty(Hawk.<String>get("city"))){
      //选择出发地
      tv_shifadi.setText(Hawk.<String>get("city"));
    }


    page=1;
    // The dialog opened here is closed by whichever of gethyzxSuccess or gethyzxerror the
    // presenter calls.
    showDialog();
    filter1=shifadi;
    filter2=mudidi;
    filter3 =  hdlx;
    filter4 = zhsj;
    filter5 = chexingchechang;
    filter6 = zuixiao;
    filter7 = zuida;
    presenter.getData(page,count,shifadi,mudidi,hdlx,zhsj,chexingchechang,zuixiao,zuida);

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
        // SmartRefreshLayout ends the pull animation after 2000 ms on its own, whether or not the
        // request has answered by then.
        refreshlayout.finishRefresh(2000);

        page = 1;
        filter1=shifadi;
        filter2=mudidi;
        filter3 =  hdlx;
        filter4 = zhsj;
        filter5 = chexingchechang;
        filter6 = zuixiao;
        filter7 = zuida;

        presenter.getData(page,count,shifadi,mudidi,hdlx,zhsj,chexingchechang,zuixiao,zuida);
      }
    });

  }


  @Override
  protected HuoYunZhongXinItemAdapter provideAdapter() {
    // The adapter receives the presenter as well as the context.
    return new HuoYunZhongXinItemAdapter(getContext(),presenter);
  }

  @Override
  protected RecyclerView.LayoutManager provideLayoutManager() {
    return new LinearLayoutManager(getContext());

  }

  @Override
  public void onItemClick(View item, int position, HuoYunZhongXin.ResultBean.RecordsBean data) {
    //货运中心单机事件
    Bundle bundle = new Bundle();
    // Copies the tapped record's fields into the Bundle for LssHuoYuanXiangQingActivity; the
    // transport count goes under the key jiaoyiliang.
    bundle.putString("phone", data.getPhone());
    bundle.putString("loadingName", data.getLoadingName());
    bundle.putString("unloadName", data.getUnloadName());
    bundle.putString("shipperName", data.getShipperName());
    bundle.putString("companyName", data.getCompanyName());
    bundle.putString("jiaoyiliang", data.getTransportCount());
    bundle.putString("goodsName", data.getGoodsName());
    bundle.putString("carTypeName", data.getCarTypeName());
    bundle.putString("serviceRequire", data.getServiceRequire());
    bundle.putString("remarks", data.getRemarks());
    bundle.putString("avatar", data.getAvatar());
    startActivity(LssHuoYuanXiangQingActivity.class, bundle);
  }
  @Override
  public void gethyzxSuccess(HuoYunZhongXin huoYunZhongXin) {
    dismissDialog();
    // Hands the records of the requested page to the inherited bindPage.
    bindPage(huoYunZhongXin.getResult().getRecords());
  }
  @Override
  public void gethyzxerror(String error) {
    dismissDialog();
    toast(error);
  }
  @Override
  public int provideLayoutId() {
    return R.layout.fragment_friends;
  }

  @Override
  protected String provideTitle() {
    return "wdyd";
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled pick leaves both the label and the filter value as they were.
    if (resultCode == Activity.RESULT_OK){
      if (requestCode == 30001){
        // The label shows addressNameQu while the filter stores addressName, so what is displayed
        // and what is sent can differ.
        tv_shifadi.setText(data.getStringExtra("addressNameQu"));
        shifadi = data.getStringExtra("addressName");
      }else if (requestCode == 30002){
        tv_mudidi.setText(data.getStringExtra("addressNameQu"));
        mudidi = data.getStringExtra("addressName");
      }
    }
  }


  //刷新当前界面
  public void refreshOwnData() {
    // Public entry for callers outside this fragment; it repeats the query with the current filter
    // values from page 1.
    page=1;
    showDialog();
    filter1=shifadi;
    filter2=mudidi;
    filter3 =  hdlx;
    filter4 = zhsj;
    filter5 = chexingchechang;
    filter6 = zuixiao;
    filter7 = zuida;
    presenter.getData(page,count,shifadi,mudidi,hdlx,zhsj,chexingchechang,zuixiao,zuida);
  }


}
