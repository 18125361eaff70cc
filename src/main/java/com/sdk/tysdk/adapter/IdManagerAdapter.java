/*
 * Shows the sub-accounts in a TYUserInfo's login data as rows, followed by one trailing row for
 * adding a new sub-account, using two view types. The first sub-account row is marked as current.
 * Each row has an edit control that opens a rename dialog through Dialogs.showAddidLyaout and
 * sends the new name with NetHandler.addNewmmId. The add row uses the same call with an empty id
 * to create a sub-account. A successful create appends the parsed sub-account to the adapter's
 * list, and a successful rename updates the matching entry in TYAppService.tyuserinfo; both then
 * call notifyDataSetChanged to rebind the rows.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.Loginbean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

public class IdManagerAdapter extends BaseAdapter {

    TYUserInfo mUserInfo;
    Context mContext;
    LayoutInflater mInflater;

    /**
     * Never null after construction. It falls back to an empty list when the user info, its login
     * data or the sub-account list is null; otherwise it is the list returned by getSubaccount,
     * held by reference.
     */
    List<Loginbean.Subaccount> subaccounts;

    public IdManagerAdapter(TYUserInfo userInfo, Context context) {
        this.mUserInfo = userInfo;
        if (mUserInfo != null && mUserInfo.getLoginbean() != null && mUserInfo.getLoginbean().getSubaccount() != null) {
            subaccounts = mUserInfo.getLoginbean().getSubaccount();
        } else {
            subaccounts = new ArrayList<>();
        }
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        // Always one more than the number of sub-accounts, to make room for the add row. For
        // example, 0 sub-accounts give 1 row, and 3 give 4 rows: indexes 0 to 2 are accounts and
        // index 3 is the add row.
        int count = 0;
        if (subaccounts.size() == 0) {
            count = 1;
        } else {
            count = subaccounts.size() + 1;
        }

        return count;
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
    public int getViewTypeCount() {
        // With no sub-accounts only the add layout is ever used, so a single view type is
        // reported.
        if (subaccounts != null && subaccounts.size() > 0) {
            return 2;
        } else {
            return 1;
        }

    }

    private static final int DEFAULT_TYPE = 0;
    private static final int ADD_ID_TYPE = 1;

    @Override
    public int getItemViewType(int position) {
        if (subaccounts != null && subaccounts.size() > 0) {
            // The row just past the last sub-account is the add row. For example, with 2
            // sub-accounts, position 2 is ADD_ID_TYPE and positions 0 and 1 are DEFAULT_TYPE.
            if (position == subaccounts.size()) {
                return ADD_ID_TYPE;
            } else {
                return DEFAULT_TYPE;
            }

        } else {
            return ADD_ID_TYPE;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderAdd mAddholder=null;
        ViewHolder mHolder=null;

        int itemViewType = getItemViewType(position);
        // New views get the holder for their type stored as the tag. A recycled view's tag is cast
        // by itemViewType, which works because the list view only reuses a view for a row of the
        // same reported type.
        if (convertView == null) {
            switch (itemViewType) {
                case DEFAULT_TYPE:
                    convertView = mInflater.inflate(Ry.layout.tysdkn_id_adapter_item, null, false);
                    mHolder = new ViewHolder();
                    mHolder.nick = convertView.findViewById(Ry.id.tysdkn_id_nick);
                    mHolder.current = convertView.findViewById(Ry.id.tysdkn_id_current);
                    mHolder.currentIcon = convertView.findViewById(Ry.id.tysdkn_cb_current_user);
                    mHolder.edit = convertView.findViewById(Ry.id.tysdkn_id_edit);
                    convertView.setTag(mHolder);
                    break;
                case ADD_ID_TYPE:
                    convertView = mInflater.inflate(Ry.layout.tysdkn_id_adapter_add_item, null, false);
                    mAddholder = new ViewHolderAdd();
                    mAddholder.addid = convertView.findViewById(Ry.id.tysdkn_add_id_add);
                    convertView.setTag(mAddholder);
                    break;

            }


        } else {
            switch (itemViewType) {
                case DEFAULT_TYPE:
                    mHolder = (ViewHolder) convertView.getTag();
                    break;
                case ADD_ID_TYPE:
                    mAddholder = (ViewHolderAdd) convertView.getTag();
                    break;

            }

        }

        switch (itemViewType) {
            case DEFAULT_TYPE:
                final Loginbean.Subaccount subaccount = subaccounts.get(position);
                mHolder.nick.setText(subaccount.getNickname());

                // Both markers are hidden first, so a recycled row that earlier showed position 0
                // does not keep them; only position 0 shows them.
                mHolder.current.setVisibility(View.GONE);
                mHolder.currentIcon.setVisibility(View.GONE);
                if (position == 0) {
                    mHolder.current.setVisibility(View.VISIBLE);
                    mHolder.currentIcon.setVisibility(View.VISIBLE);
                }
                mHolder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //修改
                        final String oldname = subaccount.getNickname();
                        // The name and member id are captured when the edit control is tapped and
                        // are used later in the dialog's callback.
                        final String cpid = subaccount.getMem_id();
                        Dialogs.showAddidLyaout(mContext, "修改小号名称", oldname, "", 3, "修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog hands back the typed name as the clicked view's tag.
                                // An empty name is rejected with a message, and no request is
                                // sent.
                                final String newname = view.getTag().toString();
                                if (newname.equals("")) {
                                    AppUtils.show(mContext, "输入正确的名称");
                                } else {
                                    // An unchanged name sends no request and gives no feedback.
                                    if (!newname.equals(oldname)) {
                                        // cpid carries this sub-account's member id, which is what
                                        // separates a rename from the add path's empty-id create.
                                        NetHandler.addNewmmId(newname, cpid, new NewNetCallBack<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                AppUtils.show(mContext, "修改成功");

                                                // Renames the matching entry in the service's global
                                                // user info by member id and stops at the first
                                                // match. Rows are rebound only when that global info
                                                // and its login data are present.
                                                if (TYAppService.tyuserinfo != null && TYAppService.tyuserinfo.getLoginbean() != null) {
                                                    List<Loginbean.Subaccount> subaccounts = TYAppService.tyuserinfo.getLoginbean().getSubaccount();
                                                    for (Loginbean.Subaccount sub : subaccounts) {
                                                        if (sub.getMem_id().equals(subaccount.getMem_id())) {
                                                            sub.setNickname(newname);
                                                            break;
                                                        }
                                                    }
                                                    notifyDataSetChanged();
                                                }


                                            }

                                            @Override
                                            public void onFail(OnetError error) {
                                                AppUtils.show(mContext, "修改失败" + error.getMsg());
                                            }
                                        });
                                    }


                                }


                            }
                        });
                    }
                });

                break;
            case ADD_ID_TYPE:
                mAddholder.addid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //添加
                        Dialogs.showAddidLyaout(mContext, "添加新小号", "", "名称不能大于10个字符", 3, "添加", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The add dialog follows the same contract as rename: the clicked
                                // view's tag holds the entered name.
                                final String s = view.getTag().toString();
                                if (s.equals("")) {
                                    AppUtils.show(mContext, "输入正确的名称");
                                } else {
                                    // An empty id is what this adapter sends when creating a new
                                    // sub-account rather than renaming one.
                                    NetHandler.addNewmmId(s, "", new NewNetCallBack<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The response's "subaccount" field is parsed into a
                                            // Subaccount and appended, so after the rebind the add
                                            // row sits one position lower. Inside this callback, s
                                            // is the response body and shadows the entered name.
                                            Loginbean.Subaccount subaccount = JsonUtil.parseJsonToBean(JsonUtil.getFieldValue(s, "subaccount"), Loginbean.Subaccount.class);
                                            subaccounts.add(subaccount);
                                            notifyDataSetChanged();

                                            AppUtils.show(mContext, "创建成功");
                                        }

                                        @Override
                                        public void onFail(OnetError error) {
                                            AppUtils.show(mContext, "创建失败" + error.getMsg());
                                        }
                                    });
                                }
                            }
                        });
                    }
                });


                break;
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    class ViewHolder {
        TextView nick;
        TextView current;
        CheckBox currentIcon;
        RelativeLayout edit;
    }

    class ViewHolderAdd {
        TextView addid;
    }
}
