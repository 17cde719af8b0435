/*
 * Shows the existing evaluations for one waybill. initData reads transportationNumber from the
 * intent's "data" bundle and calls getData. getData sends it as waybillNumber to
 * ntocc/tmsAssessment/queryEvaluate. On success, each record whose assessmentType is 1 fills the
 * driver section, and any other type fills the shipper section; in each case the matching "none"
 * text is hidden and the rating, tags and free text are shown. The view fields are filled by
 * CommentActivity_ViewBinding.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.app.AppActivity;
import com.belsatra.huoladuo.bean.CommentBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.widget.LabelsColViewThree;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CommentActivity extends AppActivity {

    @BindView(R.id.tv_shipper_none)
    TextView tv_shipper_none;
    @BindView(R.id.ll_shipper)
    LinearLayout ll_shipper;
    @BindView(R.id.rb_pingjia_shipper)
    RatingBar rb_pingjia_shipper;
    @BindView(R.id.tag_shipper)
    LabelsColViewThree tag_shipper;
    @BindView(R.id.tv_shipper)
    TextView tv_shipper;

    @BindView(R.id.tv_driver_none)
    TextView tv_driver_none;
    @BindView(R.id.ll_driver)
    LinearLayout ll_driver;
    @BindView(R.id.rb_pingjia_driver)
    RatingBar rb_pingjia_driver;
    @BindView(R.id.tag_driver)
    LabelsColViewThree tag_driver;
    @BindView(R.id.tv_driver)
    TextView tv_driver;

    /**
     * Starts empty and is replaced in initData before getData sends it.
     */
    String transportationNumber="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // The starting intent must carry a "data" bundle, because getBundleExtra returns null
        // otherwise and this line throws.
        transportationNumber=getIntent().getBundleExtra("data").getString("transportationNumber");
        getData();
    }

    private void getData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("waybillNumber",transportationNumber);
        OkUtil.get("ntocc/tmsAssessment/queryEvaluate",map,new JsonCallback<ResponseBean<List<CommentBean>>>(){
            @Override
            public void onSuccess(ResponseBean<List<CommentBean>> response) {
              // Records of the same type write to the same views, so the last one in the list is
              // the one shown; an empty result changes no views.
              for (int i=0;i<response.getResult().size();i++)
              {
                  // Only type 1 goes to the driver views; every other value, including 0 as sent
                  // by CommentAddActivity, goes to the shipper views.
                  if(response.getResult().get(i).assessmentType==1)//司机
                  {
                      tv_driver_none.setVisibility(View.GONE);
                      ll_driver.setVisibility(View.VISIBLE);
                      rb_pingjia_driver.setRating(response.getResult().get(i).grade);
                      // Splits the stored tag names at commas, so "a,b" becomes two labels; an
                      // empty string splits to one empty label.
                      String[] tags = response.getResult().get(i).assessmentTagName.split(",");
                      tag_driver.setLabels(Arrays.asList(tags));
                      tv_driver.setText(response.getResult().get(i).otherTag);
                  }
                  else//货主
                  {
                      tv_shipper_none.setVisibility(View.GONE);
                      ll_shipper.setVisibility(View.VISIBLE);
                      rb_pingjia_shipper.setRating(response.getResult().get(i).grade);
                      String[] tags = response.getResult().get(i).assessmentTagName.split(",");
                      tag_shipper.setLabels(Arrays.asList(tags));
                      tv_shipper.setText(response.getResult().get(i).otherTag);
                  }
              }
            }
        });
    }

}
