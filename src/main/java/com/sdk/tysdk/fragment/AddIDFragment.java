/*
 * Lets the logged-in user pick which of their sub-accounts becomes the default, then switches
 * account. The list is built from TYAppService.tyuserinfo by IdManagerAdapter. A tap opens a
 * confirm dialog, and confirming calls NetHandler.setDefaultId with that sub-account's mem_id.
 * Only a successful reply calls switchUser, which hands off to AppUtils.switchAccount.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sdk.tysdk.adapter.IdManagerAdapter;
import com.sdk.tysdk.bean.Loginbean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.interfaces.OnSwitchTrumpetListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.Ry;

@SuppressLint("ValidFragment")
public class AddIDFragment extends NewBaseF{
    public static final String TAG = AddIDFragment.class.getSimpleName();

    ListView tysdkIdrl;
    private IdManagerAdapter idManagerAdapter;


    public AddIDFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    public static AddIDFragment newInstance(OnFragJumpListener onFragJumpListener) {

         Bundle args = new Bundle();
        AddIDFragment fragment = new AddIDFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_add_id, null, false);
        tysdkIdrl = (ListView)view.findViewById(Ry.id.tysdkn_add_id_rl);
        idManagerAdapter = new IdManagerAdapter(TYAppService.tyuserinfo,getActivity());
        tysdkIdrl.setAdapter(idManagerAdapter);
        tysdkIdrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Taps do nothing unless the user has at least two sub-accounts; the tapped
                // position is then used directly as an index into getSubaccount().
                if (TYAppService.tyuserinfo.getLoginbean().getSubaccount().size()>=2) {
                    final Loginbean.Subaccount subaccount = TYAppService.tyuserinfo.getLoginbean().getSubaccount().get(position);
                    Dialogs.showTrumpetDialog(getActivity(), new OnSwitchTrumpetListener() {
                        @Override
                        public void confirm() {
                            // A failed request is ignored, so the default and the current account
                            // stay as they were.
                            NetHandler.setDefaultId(subaccount.getMem_id(), new NewNetCallBack<String>() {
                                @Override
                                public void onFail(OnetError msg) {
                                }

                                @Override
                                public void onSuccess(String response) {
                                    switchUser();
                                }
                            });
                        }

                        // Cancelling sends no request.
                        @Override
                        public void cancel() {

                        }

                    });
                }
            }
        });
        // The back button leaves this screen through onBack.
        view.findViewById(Ry.id.tysdkn_game_pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        return  view;
    }

    @Override
    void onScreenOrientationChange(boolean changed) {

    }
    /**
     * Runs only after the server has accepted the new default id.
     */
    void switchUser() {
        AppUtils.switchAccount(getActivity());
    }
}
