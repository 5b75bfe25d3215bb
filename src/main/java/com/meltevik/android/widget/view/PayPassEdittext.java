/*
 * Collects up to six typed characters into a buffer and shows each one in its own box of the
 * inflated paypass_et layout. Typing goes into the layout's EditText. afterTextChanged moves the
 * characters into the buffer, fills the next box and empties the EditText again, so the field
 * never keeps text. Releasing the delete key calls removeText to drop the last character. After
 * each added or removed character, the KurtListener, if set, receives the resulting buffer text.
 */
package com.meltevik.android.widget.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;

public class PayPassEdittext extends LinearLayout implements TextWatcher{
	public KurtListener listener;
	
	private LayoutInflater inflate;
	
	/**
	 * The entered characters, 0 to 6 long; the boxes mirror it position by position.
	 */
	private StringBuffer buffer;
	
	private View view;
	
	private EditText et;
	
	private TextView tv1;
	private TextView tv2;
	private TextView tv3;
	
	private TextView tv4;
	private TextView tv5;
	private TextView tv6;
	
	
	/**
	 * Boxes in display order, where tvs[n] shows buffer character n.
	 */
	private TextView[] tvs;
	
	public PayPassEdittext(Context context) {
		this(context, null);
	}
	public PayPassEdittext(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		
		inflate = LayoutInflater.from(context);
		buffer = new StringBuffer();
		
		initView();
	}
	private void initView(){
		view = inflate.inflate(R.layout.paypass_et, null);
		
		et = (EditText) view.findViewById(R.id.sp_act_et);
		
		tv1 = (TextView) view.findViewById(R.id.tv_pass1);
		tv2 = (TextView) view.findViewById(R.id.tv_pass2);
		tv3 = (TextView) view.findViewById(R.id.tv_pass3);
		tv4 = (TextView) view.findViewById(R.id.tv_pass4);
		tv5 = (TextView) view.findViewById(R.id.tv_pass5);
		tv6 = (TextView) view.findViewById(R.id.tv_pass6);
		
		tvs = new TextView[]{
				tv1, tv2, tv3, tv4, tv5, tv6
		};
		
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(view, lp);
		
		et.addTextChangedListener(this);
		
		et.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean ret = false;
				// Only the ACTION_UP of delete is consumed, so one press removes one character;
				// the down event and other keys pass on.
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						removeText();
						ret = true;
					}
				}
				return ret;
			}
		});
		
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if(s.toString().length() != 0){
			// Copies characters one at a time until the buffer holds six. For example, pasting
			// "12345678" into an empty buffer keeps "123456".
			for (int i = 0; i < s.length() && buffer.length() < 6; i++) {
				buffer.append(s.charAt(i));
				addtext(String.valueOf(s.charAt(i)));
			}
			// Clearing the field fires afterTextChanged again with empty text, which the length
			// check ignores; characters past the sixth are discarded here as well.
			s.delete(0, s.length());
		}
		
	}
	private void addtext(String text){
		String str = buffer.toString();
		// len is the buffer length after the append, from 1 to 6, so the new character lands in
		// box len-1. For example, the third character goes to tvs[2].
		int len = str.length();
		if (len <= 6) {
			tvs[len-1].setText(text);
		}
		
		if(listener != null){
			listener.keyword(str);
		}
	}
	
	/**
	 * The listener is told before the delete, of the text the delete leaves: at six characters the
	 * first five, below that all but the last (an empty buffer stays empty).
	 */
	public void removeText(){
		String str = buffer.toString();
		if(str.length() == 6) {
			if (listener != null) {
				listener.keyword(str.substring(0, 5));
			}
		} else {
			if (listener != null) {
				listener.keyword(str.substring(0, Math.max(0, str.length() - 1)));
			}
		}
		
		int len = str.length();
		
		// An empty buffer removes nothing. For "123", index 2 is deleted and tvs[2] is cleared.
		if (len != 0 && len <= 6) {
			buffer.delete(len-1, len);
			tvs[len-1].setText("");
		}
	}

	public  interface KurtListener{
		
		void keyword(String str);
	}
	
	public void setKurtListener(KurtListener listener){
		this.listener = listener;
	}
}
