/*
 * Edits one profile value and returns it to the caller under the "info" extra with
 * RESULT_CODE_EDIT. The "title" extra names the field and the "city" flag picks the mode. In city
 * mode the text box is hidden and address.txt from assets is parsed on a background thread into a
 * province list and a province-to-cities map. mHandler then fills in the first province and city
 * on the main thread. Choices come from DropDownMenu, and the click flags record which menu is
 * open so onDropMenuSelected updates the right label.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.utils.DropDownMenu;
import com.meltevik.android.utils.DropDownMenuListener;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoEditActivity extends BaseActivity implements View.OnClickListener,
        DropDownMenuListener{

    private static final int MSG_PARSED = 234;
    /**
     * The result code returned with the edited value from onRightViewClicked.
     */
    public static final int RESULT_CODE_EDIT = 3333;

    private EditText mEditText;
    private String mTitle;
    private String mTip;
    private TextView mProvinceText;
    private TextView mCityText;
    private boolean mFromCity;
    /**
     * Record which menu was opened last, so a selection updates only that label.
     */
    private boolean mProvinceClick;
    private boolean mCityClick;
    /**
     * Cities of the currently shown province; the same list is refilled in place rather than
     * replaced.
     */
    private final List<String> cities=new ArrayList<>();
    private List<String> provinces;
    /**
     * Maps a province name to its city names; menu order comes from the provinces list, not from
     * this map.
     */
    private TreeMap<String,List<String>> mAddressMap = new TreeMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_edit);
        Bundle b= getIntent().getExtras();
        mTitle = b.getString("title");
        // A missing "city" extra reads as false, which selects text mode.
        mFromCity = b.getBoolean("city");
        setTitle(mTitle);
        setRightText(getString(R.string.save),
                -1);
        mTip = getString(R.string.input_tip,mTitle);
        mEditText = (EditText) findViewById(R.id.edit_text);
        mEditText.setHint(mTip);
        if(mFromCity){
            mEditText.setVisibility(View.GONE);
            findViewById(R.id.city_layout).setVisibility(View.VISIBLE);
            mProvinceText = (TextView) findViewById(R.id.province);
            mCityText = (TextView) findViewById(R.id.city);
            mProvinceText.setOnClickListener(this);
            mCityText.setOnClickListener(this);
            // Parsing runs off the main thread; the result is reported by message so the views are
            // only touched on the handler's thread.
            new Thread(){
                @Override
                public void run(){
                    parseAddressData();
                    mHandler.sendEmptyMessage(MSG_PARSED);
                }
            }.start();

        }else{
            findViewById(R.id.city_layout).setVisibility(View.GONE);
            mEditText.setVisibility(View.VISIBLE);
            String intro = b.getString("intro");
            // A non-empty intro turns the box into a 10-line, top-aligned editor prefilled with
            // the text and the cursor at its end.
            if(!TextUtils.isEmpty(intro)) {
                LinearLayout.LayoutParams lpr = (LinearLayout.LayoutParams) mEditText.getLayoutParams();
                lpr.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lpr.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lpr.leftMargin = dp2px(12);
                lpr.topMargin = dp2px(24);
                lpr.rightMargin = dp2px(12);
                mEditText.setLayoutParams(lpr);
                mEditText.setText(intro);
                mEditText.setGravity(Gravity.TOP);
                mEditText.setSelection(intro.length());
                mEditText.setLines(10);
            }
        }
    }

    /**
     * Created in a field initializer, so it uses the looper of the thread that builds the
     * activity, the main thread.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(msg.what == MSG_PARSED){
                // Defaults to the first province and its first city, and loads that province's
                // cities for the city menu.
                String s = provinces.get(0);
                mProvinceText.setText(s);
                List<String> list = mAddressMap.get(s);
                mCityText.setText(list.get(0));
                cities.clear();
                cities.addAll(list);
            }
        }
    };

    /**
     * Expects a JSON array of objects, each with a "name" and a "sub" array of objects with a
     * "name". Parsing stops at the first JSONException.
     */
    private void parseAddressData(){
        String json = Utils.readFromAssets(this,"address.txt");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(json);
            int len = jsonArray.length();
            provinces = new ArrayList<>(len);
            String name;
            for(int i=0;i<len;i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                name = jsonObject.getString("name");
                provinces.add(name);
                JSONArray subArray = jsonObject.getJSONArray("sub");
                int slen = subArray.length();
                List<String> subList = new ArrayList<>(slen);
                for(int j=0;j<slen;j++){
                    JSONObject subObj = subArray.getJSONObject(j);
                    name = subObj.getString("name");
                    subList.add(name);
                }
                // Keyed by province name, so a duplicate name replaces the earlier entry's cities.
                mAddressMap.put(provinces.get(i),subList);
            }

        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onClick(View view) {
        // Any view other than the province label counts as the city label. The province flag is
        // cleared there so a flag left by a dismissed province menu cannot misroute a city choice.
        if(view.getId() == R.id.province){
            mProvinceClick = true;
            showDropDown(R.id.province,provinces);
        }else {
            mCityClick = true;
            mProvinceClick = false;
            showDropDown(R.id.city, cities);
        }
    }

    /**
     * Despite the parameter name, this shows either the province or the city list.
     */
    private void showDropDown(int resId,List<String> provinces) {
        DropDownMenu dropDownMenu = new DropDownMenu(this);
        dropDownMenu.setInfoList(provinces);
        dropDownMenu.setDropDownMenuListener(this);
        dropDownMenu.showAsDropDown(findViewById(resId));
    }

    @Override
    public void onDropMenuSelected(String name) {
        // Picking a province resets the city label to that province's first city and reloads the
        // city list, so the shown city always belongs to the shown province.
        if(mProvinceClick){
            mProvinceText.setText(name);
            mProvinceClick = false;
            List<String> c = mAddressMap.get(name);
            mCityText.setText(c.get(0));
            cities.clear();
            cities.addAll(c);
        }
        if(mCityClick){
            mCityText.setText(name);
            mCityClick = false;
        }
    }

    @Override
    protected void onRightViewClicked() {
        String content;
        if(mFromCity){
            content = mProvinceText.getText().toString() + "," + mCityText.getText().toString();
            // If either label still contains the R.string.choose text, the choice counts as
            // incomplete.
            if(content.contains(getString(R.string.choose))){
                Utils.showToast(this,getString(R.string.province_select) + "," +getString(R.string.city_select));
                return;
            }
        }else {
            content = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Utils.showToast(this, mTip);
                return;
            }

            // Nicknames are limited to 7 characters after trimming.
            if(mTitle.equals(getString(R.string.nickname)) && content.length() > 7){
                Utils.showToast(this,R.string.nick_name_tip);
                return;
            }
        }

       Intent intent = new Intent();
        // In city mode the value is "province,city"; otherwise it is the trimmed text.
        intent.putExtra("info",content);
        setResult(RESULT_CODE_EDIT,intent);
        finish();
    }

}
