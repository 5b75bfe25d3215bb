/*
 * Collects a name, phone number and mailing address and sends them with the order number from the
 * launching intent to the presenter. initView builds a two-level picker from the JSON in
 * address.txt, in which each top-level entry has a "name" and a "sub" array of city entries.
 * provinceBeanList and cityList are parallel by index, so the list at cityList position i holds
 * the cities of the province at position i. The province and city fields both open the same
 * picker, and a selection writes both labels. updateinfo closes the screen only when the returned
 * code is "0000".
 */
package com.meltevik.android.ui.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.action.presenter.OnlinePresenterImpl;
import com.meltevik.android.mvp.contract.action.OnlineContract;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.FileUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.dialog.ActionTiaoguoDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineActivity extends MyBaseActivity<OnlinePresenterImpl> implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener, OnlineContract.View {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.online_name)
    EditText mOnlineName;
    @BindView(R.id.online_phone)
    EditText mOnlinePhone;
    @BindView(R.id.online_province)
    TextView mOnlineProvince;
    @BindView(R.id.online_city)
    TextView mOnlineCity;
    @BindView(R.id.online_address)
    EditText mOnlineAddress;
    @BindView(R.id.online_btn)
    ImageView mOnlineBtn;

    /**
     * Created in setCityList during initView; onClick shows it for both the province and the city
     * field.
     */
    OptionsPickerView pvOptions;
    private String mOrderNumber;
    private CustomProgress mCustomProgress;

    /**
     * Province names in file order; the index here is the first picker column.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    /**
     * City names for each province, at the same index as the province in provinceBeanList.
     */
    ArrayList<List<String>> cityList = new ArrayList<>();
    /**
     * Holds the list being filled for the current province while parseJson runs.
     */
    ArrayList<String> cities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Loads the address data before any picker tap can call pvOptions.show().
        setCityList();
        mHomeTitle.setText(R.string.wanshan_info);
        mHomeRight.setText(R.string.tiaoguo);
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("orderNumber");
        LogUtils.d("BBBBB", mOrderNumber + ",");
        mCustomProgress = new CustomProgress(this);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mOnlineProvince.setOnClickListener(this);
        mOnlineCity.setOnClickListener(this);
        mHomeRight.setOnClickListener(this);
        mOnlineBtn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online;
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_right:
                new ActionTiaoguoDialog(this).show();
                break;
            case R.id.online_btn:
                String name = mOnlineName.getText().toString().trim();
                String phone = mOnlinePhone.getText().toString().trim();
                String province = mOnlineProvince.getText().toString().trim();
                String city = mOnlineCity.getText().toString().trim();
                String address = mOnlineAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toasty.normal(AppUtils.getAppContext(), "姓名不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(AppUtils.getAppContext(), "电话不能为空").show();
                    return;
                }
                // City has no check of its own, since onOptionsSelect always writes province and
                // city together.
                if (TextUtils.isEmpty(province)) {
                    Toasty.normal(AppUtils.getAppContext(), "邮寄地址不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toasty.normal(AppUtils.getAppContext(), "详细地址不能为空").show();
                    return;
                }
                mCustomProgress.setMessage("加载中.....").show();

                LogUtils.d("BBBBB", mOrderNumber + "," + name + "," + phone + "," + province + city + address);
                // The address parts are joined with no separator, so province "A", city "B" and
                // detail "C" are sent as "ABC".
                mPresenter.getComInfo(mOrderNumber, name, phone, province + city + address);
                break;
            case R.id.online_province:
            case R.id.online_city:
                pvOptions.show();
                break;
        }
    }

    /**
     * Builds the picker with this activity as its listener, fills both columns from address.txt
     * and preselects the first province and its first city.
     */
    private void setCityList() {
        //pvOptions的监听
        pvOptions = new OptionsPickerView.Builder(this, this)
                .build();

        //获取address.txt的内容
        String json = FileUtils.getJson(this, "address.txt");
        //解析JSON
        parseJson(json);
        //将获取到的数据设置到pvOptions中
        pvOptions.setPicker(provinceBeanList, cityList);
        //设置默认选中的项目
        pvOptions.setSelectOptions(0,0);
    }

    /**
     * On malformed JSON the stack trace is printed and the lists keep the provinces parsed so far.
     */
    public void parseJson(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.optJSONObject(i);
                String provinceName = provinceObject.optString("name");
                provinceBeanList.add(provinceName);
                JSONArray cityArray = provinceObject.optJSONArray("sub");
                // A new list is made for each province, so cityList holds no shared lists.
                cities = new ArrayList<>();

                for (int j = 0; j < cityArray.length(); j++) {
                    String cityName = cityArray.optJSONObject(j).optString("name");
                    cities.add(cityName);
                }
                cityList.add(cities);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes the province and options2 indexes a city within that province's list;
        // the third column is unused.
        mOnlineProvince.setText(provinceBeanList.get(options1));
        mOnlineCity.setText(cityList.get(options1).get(options2));
    }

    @Override
    public void updateinfo(LoginBean bean) {
        // Any other code leaves the screen open and shows no message.
        if (bean.getCode().equals("0000")) {
            Toasty.normal(AppUtils.getAppContext(), "完善信息成功").show();
            BaseApplication.getInstance().finishSingleActivity(this);
        }

    }
}
