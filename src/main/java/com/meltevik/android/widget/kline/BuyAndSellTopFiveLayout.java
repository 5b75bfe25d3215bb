/*
 * Shows five sell entries and five buy entries as two equal-width columns, sell on the left and
 * buy on the right, with a thin divider between them. setUpdate pads each side to five slots,
 * copies in price and seconds, reverses the order of the sell side, and hands both sides to
 * setupView. setupView clears this layout and rebuilds every row. Each row comes from
 * getItemSellView or getItemBuyView, which place a level label, a centred price and a
 * right-aligned seconds value.
 */
package com.meltevik.android.widget.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BuyAndSellTopFiveLayout extends LinearLayout {
	/**
	 * Sell row labels for levels 1 to 5; the row index j picks one, so j must stay within 0..4.
	 */
	String[] selltitle = {"卖1","卖2","卖3","卖4","卖5"};
	/**
	 * Buy row labels, indexed the same way as selltitle.
	 */
	String[] buytitle = {"买1","买2","买3","买4","买5"};

	public BuyAndSellTopFiveLayout(Context context) {
		super(context);
	}

	public BuyAndSellTopFiveLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BuyAndSellTopFiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public void setUpdate( List<FiveHandBean.BuyAndSellTop5Bean> buyList ,List<FiveHandBean.BuyAndSellTop5Bean> sellList){
		// Holds the sell side at index 0 and the buy side at index 1, the order setupView uses to
		// choose the column, header and row builder.
		List<List<FiveHandBean.BuyAndSellTop5Bean>> MylistData = new ArrayList<>();
		List<FiveHandBean.BuyAndSellTop5Bean> MybuyList = new ArrayList<>();
		List<FiveHandBean.BuyAndSellTop5Bean> MysellList = new ArrayList<>();
		// Five fresh beans per side make every column exactly five rows, even when an input list
		// is null, empty or shorter.
		for(int i = 0; i < 5; i++){
			FiveHandBean.BuyAndSellTop5Bean buyAndSellTop5Bean = new FiveHandBean.BuyAndSellTop5Bean();
			MybuyList.add(buyAndSellTop5Bean);
		}
		for(int i = 0; i < 5; i++){
			FiveHandBean.BuyAndSellTop5Bean buyAndSellTop5Bean = new FiveHandBean.BuyAndSellTop5Bean();
			MysellList.add(buyAndSellTop5Bean);
		}
		//卖
		if(sellList!=null&&sellList.size()>0){
			// Copies the sell entries in reverse order: with entries a, b, c, slot 0 gets c, slot
			// 1 gets b and slot 2 gets a, while slots 3 and 4 keep their fresh beans. Each input
			// list may hold at most five entries, because slot i must exist.
			for(int i=0;i<sellList.size();i++){
				FiveHandBean.BuyAndSellTop5Bean buyAndSellTop5Bean=MysellList.get(i);
				// Only price and seconds are copied; all other bean fields stay as newly built.
				buyAndSellTop5Bean.price=sellList.get(sellList.size()-1-i).price;
				buyAndSellTop5Bean.seconds=sellList.get(sellList.size()-1-i).seconds;
			}
		}
		MylistData.add(0,MysellList);
		if(buyList!=null&&buyList.size()>0) {
			// Buy entries keep their incoming order, so slot i takes entry i.
			for (int i = 0; i < buyList.size(); i++) {
				FiveHandBean.BuyAndSellTop5Bean buyAndSellTop5Bean = MybuyList.get(i);
				buyAndSellTop5Bean.price = buyList.get(i).price;
				buyAndSellTop5Bean.seconds =buyList.get(i).seconds;
			}
		}
		MylistData.add(1,MybuyList);

		setupView(MylistData);
	}

	/**
	 * 向LinearLayout中放入两列，左边为卖右边为买
	 * @param  listGroup 卖和买的数据
	 */
	private void setupView(List<List<FiveHandBean.BuyAndSellTop5Bean>> listGroup){
		//水平布局，使得两列横向摆放
		setOrientation(HORIZONTAL);
		// Clearing first makes each setUpdate call replace the previous columns instead of adding
		// more.
		removeAllViews();
		//将卖和买的数据放到list界面中
		Context ctx = getContext();
		// Zero width with weight 1, shared by both columns, splits the width left after the
		// divider equally between them.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置各组件在父控件所占比重
		lp.weight = 1;
		for (int i = 0; i < listGroup.size(); i++) {
			LinearLayout line = new LinearLayout(ctx);
			line.setOrientation(VERTICAL);
			//把这一列添加到橫向的容器当中
			addView(line, lp);
			List<FiveHandBean.BuyAndSellTop5Bean> tc = listGroup.get(i);
			//0是卖，1是买
			if (i==0){
				for (int j = 0; j < tc.size(); j++) {

					// The header goes in only before the first row, so a column with no rows would
					// also have no header; setUpdate always supplies five rows.
					if (j==0){
						LinearLayout.LayoutParams lptitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						TextView titleText=	 Utils.getTextView(ctx, "卖", 0xFF333333, 14.0f);
						titleText.setGravity(Gravity.CENTER);
						line.addView(titleText,lptitle);
					}
					LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					lp1.topMargin = Utils.dp2px(ctx,3);
					RelativeLayout v = getItemSellView(tc.get(j),j);
					line.addView(v, lp1);

				}
				// Added straight to this horizontal layout after the sell column and before the
				// buy column: 1 px wide, full height, with a 10 dp top margin.
				View view=new View(ctx);
				view.setBackgroundColor(getResources().getColor(R.color.zixun_recyc_diviler));
				LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
				param.topMargin=Utils.dp2px(ctx,10);
				addView(view,param);
			}else{
				for (int j = 0; j < tc.size(); j++) {
					if (j==0){
						LinearLayout.LayoutParams lptitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						TextView titleText=	 Utils.getTextView(ctx, "买", 0xFF333333, 14.0f);
						titleText.setGravity(Gravity.CENTER);
						line.addView(titleText,lptitle);

					}
					LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					lp1.topMargin =Utils.dp2px(ctx,3);
					RelativeLayout v = getItemBuyView(tc.get(j),j);
					line.addView(v, lp1);

				}
			}


		}
	}

	/**
	 *  获取卖的数据显示
	 * @param tc 数据
	 * @param j 数据在list中位置（0-4）
	 */
	private RelativeLayout getItemSellView(FiveHandBean.BuyAndSellTop5Bean tc, int j){
		// Row layout: a label inset from the left, the price centred, and the seconds value
		// aligned right with the same inset.
		Context ctx = getContext();


		RelativeLayout layout=new RelativeLayout(ctx);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// 3 + 32 = 35 dp, the same as the 35 dp right margin on the seconds text, so both edges
		// are inset equally.
		lp.leftMargin=Utils.dp2px(ctx,3+32);
		TextView titleText=	 Utils.getTextView(ctx, selltitle[j], 0xFF333333, 12.0f);
		layout.addView(titleText,lp);

		// A price of exactly 0 counts as an empty level, and both the price and the seconds show
		// "--". Padding slots look this way whenever a fresh bean's price is 0.
		if (tc.price==0){
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
			TextView Textprice=	 Utils.getTextView(ctx, "--", 0xFF333333, 12.0f);
			layout.addView(Textprice,lp2);

			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp3.rightMargin=Utils.dp2px(ctx,35);
			lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			TextView  v3=	 Utils.getTextView(ctx, "--", 0xFF333333, 12.0f);
			layout.addView(v3,lp3);
		}else{
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
			// Formats the price to two decimals, so 12.5 shows as 12.50. The colour here is the
			// sell-side price colour.
			TextView Textprice=	 Utils.getTextView(ctx, String.format("%.2f",tc.price), 0xFF92CD91, 12.0f);
			layout.addView(Textprice,lp2);

			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp3.rightMargin=Utils.dp2px(ctx,35);
			lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// Shows the seconds value in its plain string form, in the neutral text colour.
			TextView  v3=	 Utils.getTextView(ctx, String.valueOf(tc.seconds), 0xFF333333, 12.0f);
			layout.addView(v3,lp3);
		}



		return layout;
	}

	/**
	 *  获取买的数据显示
	 * @param tc 数据
	 * @param j 数据在list中位置（0-4）
	 */
	private RelativeLayout getItemBuyView(FiveHandBean.BuyAndSellTop5Bean tc, int j){
		// Builds the same three-part row as getItemSellView; only the buytitle labels and the
		// price colour differ.
		Context ctx = getContext();
		RelativeLayout layout=new RelativeLayout(ctx);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin=Utils.dp2px(ctx,3+32);
		TextView titleText=	 Utils.getTextView(ctx, buytitle[j], 0xFF333333, 12.0f);
		layout.addView(titleText,lp);

		// Applies the same zero rule as the sell side: an empty level shows "--" for both the
		// price and the seconds.
		if (tc.price==0){
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
			TextView Textprice=	 Utils.getTextView(ctx, "--", 0xFF333333, 12.0f);
			layout.addView(Textprice,lp2);

			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp3.rightMargin=Utils.dp2px(ctx,35);
			lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			TextView  v3=	 Utils.getTextView(ctx, "--", 0xFF333333, 12.0f);
			layout.addView(v3,lp3);
		}else{
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
			// Two-decimal price in the buy-side colour, which keeps the two columns apart
			// visually.
			TextView Textprice=	 Utils.getTextView(ctx, String.format("%.2f",tc.price), 0xFFFF7F7F, 12.0f);
			layout.addView(Textprice,lp2);

			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp3.rightMargin=Utils.dp2px(ctx,35);
			lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			TextView  v3=	 Utils.getTextView(ctx, String.valueOf(tc.seconds), 0xFF333333, 12.0f);
			layout.addView(v3,lp3);
		}

		// The caller adds this row to the buy column with a 3 dp top margin.
		return layout;
	}
}
