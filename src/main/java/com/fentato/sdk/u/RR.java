/*
 * Looks up Android resource IDs by name at run time, in the app's own package. The nested layout
 * and id classes fill their fields once, when each class is first touched, from the context that
 * init last stored. init must run before that first access, or every field stays 0 for the life of
 * the process.
 */
package com.fentato.sdk.u;

import android.content.Context;
import android.text.TextUtils;

public final class RR {

    private static Context mContext=null;

    /**
     * Returns 0 for a null context or an empty name or type. That matches what getIdentifier
     * returns when no resource of that name exists, so callers cannot tell the two cases apart.
     */
    public static final int getId(String name, String type, Context context){
        if (context==null || TextUtils.isEmpty(type) || TextUtils.isEmpty(name)){
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void init(Context mContext) {
        // A null argument is ignored, which keeps any context stored earlier.
        if (mContext!=null){
            RR.mContext=mContext;
        }
    }

    public final static class layout{
        public static int tyr_porxy_act=RR.getId("tyr_porxy_act", "layout", mContext);
        public static int tyr_bind_tel=RR.getId("tyr_bind_tel", "layout", mContext);
        public static int tyr_bind_user=RR.getId("tyr_bind_user", "layout", mContext);
        public static int tyr_login=RR.getId("tyr_login", "layout", mContext);

    }

    public final static class id{
        public static int tyr_bind_tel_root= RR.getId("tyr_bind_tel_root", "id", mContext);
        public static int tyr_bind_tel_phone= RR.getId("tyr_bind_tel_phone", "id", mContext);
        public static int tyr_bind_tel_code= RR.getId("tyr_bind_tel_code", "id", mContext);
        public static int tyr_bind_tel_pwd= RR.getId("tyr_bind_tel_pwd", "id", mContext);
        public static int tyr_bind_tel_bind= RR.getId("tyr_bind_tel_bind", "id", mContext);
        public static int tyr_bind_tel_sendcode=RR.getId("tyr_bind_tel_sendcode", "id", mContext);

        public static int tyr_bind_user_account=RR.getId("tyr_bind_user_account", "id", mContext);
        public static int tyr_bind_user_pwd=RR.getId("tyr_bind_user_pwd", "id", mContext);
        public static int tyr_bind_user_bind=RR.getId("tyr_bind_user_bind", "id", mContext);
        public static int tyr_bind_user_root=RR.getId("tyr_bind_user_root", "id", mContext);

        public static int tyr_login_account=RR.getId("tyr_login_account", "id", mContext);
        public static int tyr_login_pwd=RR.getId("tyr_login_pwd", "id", mContext);
        public static int tyr_login_login=RR.getId("tyr_login_login", "id", mContext);
        public static int tyr_login_root=RR.getId("tyr_login_root", "id", mContext);

    }

}
