/*
 * Lets the user rate a waybill. initData reads orderId from the intent's "data" bundle and calls
 * getData, which loads four tag lists from sys/dictItem/queryCommentItem into four label views
 * that show each item's name. On confirm, onClick joins the label values selected in all four
 * groups into one comma list. It posts that list to ntocc/tmsAssessment/add together with the
 * whole-number star rating, the remark text, a fixed assessmentType of "0" and orderId as
 * waybillId. Success shows the server's message and closes the screen; cancel closes it without
 * sending anything. CommentAddActivity_ViewBinding routes both taps to onClick.
 */
package com.belsatra.huoladuo.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.app.AppActivity;
import com.belsatra.huoladuo.bean.CommentItem;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.widget.LabelsColViewThree;

import java.util.HashMap;
import java.util.List;

public class CommentAddActivity extends AppActivity {

    @BindView(R.id.miaoshutaggroup)
    LabelsColViewThree miaoshutaggroup;
    @BindView(R.id.fuwutaggroup)
    LabelsColViewThree fuwutaggroup;
    @BindView(R.id.lvyuetaggroup)
    LabelsColViewThree lvyuetaggroup;
    @BindView(R.id.qitataggroup)
    LabelsColViewThree qitataggroup;
    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.pingjia)
    RatingBar pingjia;
    @BindView(R.id.tv_queren)
    TextView tv_queren;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    /**
     * Starts empty and is replaced in initData; it is sent as waybillId on confirm.
     */
    String orderId="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_add;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Throws if the intent has no "data" bundle, because getBundleExtra then returns null.
        orderId=getIntent().getBundleExtra("data").getString("orderId");
        getData();
    }

    @OnClick({R.id.tv_queren,R.id.tv_quxiao})
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_queren:
                // Sends each selected item's label field, not the name shown on screen, in group
                // order: miaoshutaggroup, then fuwutaggroup, lvyuetaggroup and qitataggroup.
                List<CommentItem.ItemBean> selectLabelDatas = miaoshutaggroup.getSelectLabelDatas();
                // Each selected item adds its label plus a comma, so the string ends with a comma
                // whenever anything was selected.
                String tagIds="";
                for (int i=0;i<selectLabelDatas.size();i++)
                {
                    tagIds+=selectLabelDatas.get(i).label+",";
                }
                List<CommentItem.ItemBean> selectLabelDatas2 = fuwutaggroup.getSelectLabelDatas();
                for (int i=0;i<selectLabelDatas2.size();i++)
                {
                    tagIds+=selectLabelDatas2.get(i).label+",";
                }
                List<CommentItem.ItemBean> selectLabelDatas3 = lvyuetaggroup.getSelectLabelDatas();
                for (int i=0;i<selectLabelDatas3.size();i++)
                {
                    tagIds+=selectLabelDatas3.get(i).label+",";
                }
                List<CommentItem.ItemBean> selectLabelDatas4 = qitataggroup.getSelectLabelDatas();
                for (int i=0;i<selectLabelDatas4.size();i++)
                {
                    tagIds+=selectLabelDatas4.get(i).label+",";
                }
                // Drops the trailing comma, so labels 3 and 7 turn "3,7," into "3,7". With no tags
                // selected, tagIds is never trimmed and is sent unchanged.
                if(!TextUtils.isEmpty(tagIds))
                {
                    tagIds = tagIds.substring(0, tagIds.length() - 1);
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("assessmentTagIds",tagIds);
                // The type is fixed at "0"; CommentActivity shows every record with a type other
                // than 1 in its shipper section.
                map.put("assessmentType","0");
                // The cast drops any fraction before the number becomes a string, so a rating of
                // 3.5 is sent as "3".
                map.put("grade",((int)pingjia.getRating())+"");
                // The remark is sent as typed, and an empty field sends an empty string.
                map.put("otherTag",beizhuet.getText().toString());
                map.put("waybillId",orderId);

                // The map is posted as a JSON body, unlike getData, which uses a GET request.
                OkUtil.postJson("ntocc/tmsAssessment/add", map,new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        // Runs only when JsonCallback reports success; the screen then shows the
                        // server message and closes.
                        CommentAddActivity.this.toast(response.getMessage());
                        CommentAddActivity.this.finish();
                    }
                });
                break;
            case R.id.tv_quxiao:
                finish();
                break;
        }
    }

    private void getData() {
        // Passes no parameters; the result holds one list for each of the four tag groups.
        OkUtil.get("sys/dictItem/queryCommentItem",null,new JsonCallback<ResponseBean<CommentItem>>() {
            @Override
            public void onSuccess(final ResponseBean<CommentItem> response) {
                // Each setLabels call fills one group from its own list, with the provider
                // returning the item's name as the label text; a selection later gives back the
                // same ItemBean objects.
                miaoshutaggroup.setLabels(response.getResult().cargoDiscription, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean data) {
                        return data.name;
                    }
                });
                fuwutaggroup.setLabels(response.getResult().serviceAttitude, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean data) {
                        return data.name;
                    }
                });
                lvyuetaggroup.setLabels(response.getResult().performance, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean data) {
                        return data.name;
                    }
                });
                qitataggroup.setLabels(response.getResult().others, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean data) {
                        return data.name;
                    }
                });
            }
        });
    }

}
