/*
 * Lets the user pick car lengths and car types in two four-column grids and choose one of two use
 * modes, then returns the choice as a result Intent. The option lists come from
 * LssCheXingCheChangPresenter through cxccsuccess. Each tap flips the select flag on the item bean
 * itself, so the beans hold the selection state. queding reads those flags to build the returned
 * strings. Lengths add only names to the result, while types add both ids and names.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.LSSCheXingCheChang;
import com.belsatra.huoladuo.presenter.LssCheXingCheChangPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.CarLengthAdapter;
import com.belsatra.huoladuo.ui.adapter.CarTypeAdapter;
import com.belsatra.huoladuo.ui.view.CheXingCheChangView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型车长（10204）：车长、车型可多选，用车方式二选一；返回
 * carType（选中车型 id，逗号分隔）、occupyConductor（"0" 拼车 / "1" 独占整车）、carTypename（显示用的车长+车型名）。
 */
public class LssCheXingCheChangActivity extends ToolBarActivity<LssCheXingCheChangPresenter> implements CheXingCheChangView {

    /**
     * The same list instances are given to the adapters in initThings. They must be changed in
     * place, never replaced, or the grids stop showing the data.
     */
    List<LSSCheXingCheChang.ResultBean.CarLengthBean> lengths = new ArrayList<>();
    List<LSSCheXingCheChang.ResultBean.CarTypesBean> types = new ArrayList<>();
    CarLengthAdapter lengthAdapter;
    CarTypeAdapter typeAdapter;
    /**
     * Only this button is checked when building the result. Any state other than checked counts as
     * "0".
     */
    RadioButton rb_zhengche;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_che_xing_che_chang;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车型车长";
    }

    @Override
    public LssCheXingCheChangPresenter createPresenter() {
        return new LssCheXingCheChangPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The adapters are created here. initListeners dereferences them, so they must exist
        // before it runs.
        super.initThings(savedInstanceState);
        rb_zhengche = findViewById(R.id.rb_zhengche);
        lengthAdapter = new CarLengthAdapter(lengths, this);
        typeAdapter = new CarTypeAdapter(types, this);
        RecyclerView rv_chechang = findViewById(R.id.rv_chechang);
        rv_chechang.setLayoutManager(new GridLayoutManager(this, 4));
        rv_chechang.setAdapter(lengthAdapter);
        RecyclerView rv_chexing = findViewById(R.id.rv_chexing);
        rv_chexing.setLayoutManager(new GridLayoutManager(this, 4));
        rv_chexing.setAdapter(typeAdapter);
    }

    @Override
    public void initListeners() {
        lengthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the selection stored on the bean. Tapping twice unselects, and any number
                // of items can be selected.
                lengths.get(position).setSelect(!lengths.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                types.get(position).setSelect(!types.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_queding).setOnClickListener(v -> queding());
        // The options are requested only after both click listeners are set, using the token from
        // the cached login.
        presenter.LSSQueryList(new LssUserUtil(getContext()).getUser().getResult().getToken());
    }

    /**
     * Builds the result from the current flags and closes the screen with RESULT_OK. With nothing
     * selected, carType and carTypename are both empty, and the user can still confirm.
     */
    private void queding() {
        StringBuilder lengthNames = new StringBuilder();
        for (LSSCheXingCheChang.ResultBean.CarLengthBean l : lengths) {
            if (l.isSelect()) {
                // A comma goes before every name except the first, so lengths A and B give "A,B".
                lengthNames.append(lengthNames.length() > 0 ? "," : "").append(l.getName());
            }
        }
        StringBuilder typeIds = new StringBuilder();
        StringBuilder typeNames = new StringBuilder();
        for (LSSCheXingCheChang.ResultBean.CarTypesBean t : types) {
            if (t.isSelect()) {
                // Ids and names are added in the same pass, so position n in carType matches
                // position n in the type names.
                typeIds.append(typeIds.length() > 0 ? "," : "").append(t.getId());
                typeNames.append(typeNames.length() > 0 ? "," : "").append(t.getName());
            }
        }
        Intent intent = new Intent();
        intent.putExtra("carType", typeIds.toString());
        intent.putExtra("occupyConductor", rb_zhengche.isChecked() ? "1" : "0");
        // The space always sits between the two lists, and trim removes it when one side is empty.
        // For example, lengths "A,B" with type name "T" give "A,B T". Lengths only give "A,B", and
        // nothing selected gives "".
        intent.putExtra("carTypename", (lengthNames + " " + typeNames).trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void cxccsuccess(LSSCheXingCheChang cheXingCheChang) {
        // Replaces the lists with the server's beans in place. Selections made on earlier beans
        // are dropped, and each new bean's select flag starts from whatever was parsed.
        lengths.clear();
        lengths.addAll(cheXingCheChang.getResult().getCarLength());
        types.clear();
        types.addAll(cheXingCheChang.getResult().getCarTypes());
        lengthAdapter.notifyDataSetChanged();
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorCxCc(String error) {
        toast(error);
    }
}
