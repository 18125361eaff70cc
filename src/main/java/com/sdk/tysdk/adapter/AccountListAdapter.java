/*
 * Renders a list of saved UserInfo accounts as rows that show the username and, optionally, a
 * delete control. Taps go to a single Onclick listener that is set after construction. The list
 * passed in is held by reference, and its size gives the row count. isDel is fixed at construction
 * and decides for every row whether the delete view shows. Row taps and delete taps both hand the
 * row's UserInfo to the listener, and do nothing while no listener is set.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sdk.tysdk.db.UserInfo;
import com.sdk.tysdk.utils.Ry;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {

    Context mContext;
    List<UserInfo> mUserInfos;
    LayoutInflater mInflater;
    private boolean isDel;
    /**
     * Receives both row and delete taps. It stays null until setOnclick is called, and it is
     * checked at click time, so it can be set after rows have been built.
     */
    Onclick mOnclick;
    public AccountListAdapter(List<UserInfo> mUserInfos, Context context, boolean isDel) {
        this.isDel= isDel;
        this.mUserInfos = mUserInfos;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mUserInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and does not reuse convertView, so each row's views
        // and listeners are built anew.
        convertView = mInflater.inflate(Ry.layout.tysdkn_login_dialog_account_list_item, null, false);
        TextView mTextView =convertView.findViewById(Ry.id.tysdkn_login_dialog_account_list_item_account);
        View mButton =convertView.findViewById(Ry.id.tysdkn_login_dialog_account_list_item_delete);
        if (isDel){
            mButton.setVisibility(View.VISIBLE);
        }else {
            mButton.setVisibility(View.GONE);
        }

        // Captured as final so that both click listeners report the account at this position.
        final UserInfo userInfo = mUserInfos.get(position);
        mTextView.setText(userInfo.username);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnclick!=null){
                    mOnclick.onClick(userInfo);
                }
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnclick!=null){
                    mOnclick.onDelete(userInfo);
                }
            }
        });


        return convertView;
    }

    public  void setOnclick(Onclick onclick){
        mOnclick =onclick;
    }

    /**
     * Callers tell a selection from a removal by which of the two methods is invoked.
     */
    public interface Onclick{
        void onClick(UserInfo userInfo);
        void onDelete(UserInfo userInfo);
    }
}
