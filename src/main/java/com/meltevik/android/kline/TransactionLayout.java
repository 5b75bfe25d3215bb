/*
 * Shows a two-column buy/sell table for one id. setStarId posts a request for the top five entries
 * and registers this view for both the reply and the error callback. onResponse puts the buy list
 * first, or an empty list when buy is missing, and adds the sell list only if it has entries.
 * setupView turns each list into a vertical column of half the width, with a divider after the
 * first column, and getItemView builds each row from a label, a price and a count.
 */
package com.meltevik.android.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionLayout extends LinearLayout implements Listener<TransactionDoc>,
    ErrorListener {

  public TransactionLayout(Context context) {
    super(context);
  }

  public TransactionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TransactionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setStarId(String starId) {
    Map<String, String> params = new HashMap<>();
    params.put("id", starId);
    // Asks for five entries per side; setupView sizes the divider for five rows.
    params.put("count", "5");
    NetworkRequest.getInstance().post("api/deal/top_n", params, TransactionDoc.class, this, this);
  }

  /**
   * A null reply draws nothing.
   */
  @Override public void onResponse(TransactionDoc response) {
    if (response == null) {
      return;
    }

    // Buy is added before sell, and setupView treats the first list as buy, so a missing buy side
    // stays as an empty first column. A null or empty sell side is left out.
    List<List<Transaction>> list = new ArrayList<>();

    List<Transaction> buy = response.buy;
    list.add(buy != null ? buy : new ArrayList<Transaction>());

    List<Transaction> sell = response.sell;
    if (sell != null && sell.size() > 0) {
      list.add(sell);
    }

    setupView(list);
  }

  /**
   * Errors are ignored and the table stays as it is.
   */
  @Override public void onErrorResponse(String error) {
  }

  private void setupView(List<List<Transaction>> list) {
    setOrientation(HORIZONTAL);
    // Each column has weight 1 out of 2, so a lone buy column still takes only the left half.
    setWeightSum(2);

    Context context = getContext();

    LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
    params.weight = 1;
    List<Transaction> items;

    for (int i = 0; i < list.size(); i++) {
      LinearLayout linearLayout = new LinearLayout(context);
      linearLayout.setOrientation(VERTICAL);
      addView(linearLayout, params);

      // The divider is added right after the first column, between buy and sell. Its height is
      // five rows of 36dp, so 180dp.
      if (i == 0) {
        View divider = new View(context);
        divider.setBackgroundColor(getResources().getColor(R.color.divider));
        addView(divider, new LayoutParams(1, Utils.dp2px(context, 36) * 5));
      }

      items = list.get(i);

      // Only the first list gets buy labels; any later list gets sell labels.
      boolean isBuy = i == 0;
      for (int j = 0; j < items.size(); j++) {
        // Each row is 36dp high, matching the divider height worked out above.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 36));
        RelativeLayout itemView = getItemView(items.get(j), j, isBuy);
        linearLayout.addView(itemView, lp);
      }
    }
  }

  /**
   * Builds one row with a grey label on the left, a green price to its right and the grey count at
   * the right edge, inside 25dp side padding.
   */
  private RelativeLayout getItemView(Transaction item, int index, boolean isBuy) {
    Context context = getContext();

    RelativeLayout parent = new RelativeLayout(context);

    int padding = Utils.dp2px(context, 25);
    parent.setPadding(padding, 0, padding, 0);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    params.rightMargin = Utils.dp2px(context, 7);
    // The label resource is formatted with the row index j, which starts at 0.
    String name = getResources().getString(isBuy ? R.string.buy_amount : R.string.sell_amount, index);
    TextView textView = Utils.getTextView(context, name, 0xff999999, 12);
    // The id lets the price view below be placed to the right of this label.
    textView.setId(R.id.transaction_name);
    parent.addView(textView, params);

    //价格
    params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    params.addRule(RelativeLayout.RIGHT_OF, R.id.transaction_name);
    // The raw integer price goes through Utils.formatMoney for display.
    textView = Utils.getTextView(context, Utils.formatMoney(item.price), 0xff58b16b, 12);
    parent.addView(textView, params);

    //手数
    params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    // The count shown is the seconds field, printed as a plain integer.
    textView = Utils.getTextView(context, String.valueOf(item.seconds), 0xff999999, 12);
    parent.addView(textView, params);

    return parent;
  }
}
