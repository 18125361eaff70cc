/*
 * Holds one user's account state as a mutable, serializable object: strings, int flags and
 * counters, two float amounts, one long, and references to Loginbean, LoginPurse and
 * CurrentRolInfo objects. Values are written through the setters, and also through the public
 * loginbean field, and read back through getters that return the stored values and references
 * without copying or checking them. Most setters return nothing, but setMessage and
 * setCouponRedDot return this so calls can be chained. toString joins a fixed subset of the fields
 * into one line of text.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

/**
 * Declared final, so no subclass can add state. No explicit serialVersionUID is declared, so Java
 * derives one from the class members; adding, removing or retyping a member changes it, and copies
 * serialized before the change then fail to deserialize.
 */
public final class TYUserInfo implements Serializable {
    /**
     * Text fields stay null until their setter runs; the int, float and long fields start at 0, so
     * an unset user reports 0 rather than a missing value.
     */
    private String nickname;
    private String name;

    private String qq;
    private String accesstoken;
    private String identifier;
    private String huanxiniduuid;
    private String sdkuserid;

    private String email;
    private String avatar;
    private String username;
    private String password;
    private String phone;
    private String mem_id;
    private String identity;
    private String login_game_id;

    private int expaire_time;
    private int hassetpaypassword;
    private  int share_user_id;
    private int pay_pwd_free;

    private int heartbeat_interval;

    private int message;
    private int tastmessage;

    private int type;

    /**
     * Public, and also reachable through getLoginbean and setLoginbean; both paths read and write
     * this one field, so a direct assignment is what the getter returns.
     */
    public Loginbean loginbean;
    private int weixin_open_id;

    public int getMessage() {
        return this.message;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * uid is declared just below; it reads 0 until setUid is called.
     */
    public int getUid() {
        return this.uid;
    }

    private int uid;


    private int sex;

    private int real;

    private int typestatus;
    private int realstatus;
    private int idcardcanskip;

    private int isspeak;

    /**
     * frozen is a float, so a value such as 0.1 is held as the nearest binary fraction; toString
     * prints it with Float's formatting, so 12.5 shows as 12.5 and 3 shows as 3.0.
     */
    public float getFrozen() {
        return this.frozen;
    }

    private float frozen;
    private float balance;

    public int getType() {
        return this.type;
    }

    private int agent_id;


    private int groups;

    public int getHuanxin() {
        return this.huanxin;
    }

    private int huanxin;

    public int getApp_sharenewuser() {
        return this.app_sharenewuser;
    }

    private int app_sharenewuser;
    private int hassetpassword;

    /**
     * Returns the stored LoginPurse reference itself, so changes made through it are seen by this
     * object too; null until setPurse runs.
     */
    public LoginPurse getPurse() {
        return this.purse;
    }

    private LoginPurse purse;

    public String getIdentifier() {
        return this.identifier;
    }

    public int getGamecirclemessage() {
        return this.gamecirclemessage;
    }

    private int gamecirclemessage;
    private int couponRedDot;
    public String getAvatar() {
        return this.avatar;
    }
    public int getGroups() {
        return this.groups;
    }
    public int getCouponStatus() {
        return this.couponStatus;
    }
    public int getCouponRedDot() {
        return this.couponRedDot;
    }
    public String getAccesstoken() {
        return this.accesstoken;
    }

    public int getAgent_id() {
        return this.agent_id;
    }

    public String getUsername() {
        return this.username;
    }

    public float getBalance() {
        return this.balance;
    }


    /**
     * Returns this, so a caller can write info.setMessage(3).setCouponRedDot(1) in one expression.
     */
    public TYUserInfo setMessage(int message) {
        this.message = message;
        return this;
    }

    /**
     * Serializing a TYUserInfo also writes the non-null objects held in currentRolInfo, purse and
     * loginbean, so each must itself be Serializable or writing throws NotSerializableException.
     */
    private CurrentRolInfo currentRolInfo;
    private int memberlevel;

    /**
     * The field is a primitive long, so the returned Long is boxed on each call and is never null;
     * it is 0 when nothing has assigned the field.
     */
    public Long getVipCardExpireTime() {
        return this.vipCardExpireTime;
    }

    private long vipCardExpireTime;
    private int vipTicketStatus;
    private int couponStatus;

    public int getVipTicketStatus() {
        return this.vipTicketStatus;
    }

    public int getMemberlevel() {
        return this.memberlevel;
    }

    public String getQq() {
        return this.qq;
    }

    public int getTypestatus() {
        return this.typestatus;
    }


    public int getReal() {
        return this.real;
    }

    public String getName() {
        return this.name;
    }

    public int getExpaire_time() {
        return this.expaire_time;
    }

    public int getIdcardcanskip() {
        return this.idcardcanskip;
    }


    public String getIdentity() {
        return this.identity;
    }

    public String getSdkuserid() {
        return this.sdkuserid;
    }

    public String getHuanxiniduuid() {
        return this.huanxiniduuid;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getRealstatus() {
        return this.realstatus;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getShare_user_id() {
        return this.share_user_id;
    }

    public int getIsspeak() {
        return this.isspeak;
    }

    public int getSex() {
        return this.sex;
    }

    public String getMem_id() {
        return this.mem_id;
    }

    public String getPassword() {
        return this.password;
    }

    public int getHassetpassword() {
        return this.hassetpassword;
    }

    public int getHassetpaypassword() {
        return this.hassetpaypassword;
    }

    public int getPay_pwd_free() {
        return this.pay_pwd_free;
    }

    public int getTastmessage() {
        return this.tastmessage;
    }

    public int getWeixin_open_id() {
        return this.weixin_open_id;
    }

    public Loginbean getLoginbean() {
        return this.loginbean;
    }

    public CurrentRolInfo getCurrentRolInfo() {
        return this.currentRolInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setHassetpassword(int hassetpassword) {
        this.hassetpassword = hassetpassword;
    }

    public void setHassetpaypassword(int hassetpaypassword) {
        this.hassetpaypassword = hassetpaypassword;
    }

    public void setReal(int real) {
        this.real = real;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExpaire_time(int expaire_time) {
        this.expaire_time = expaire_time;
    }

    public int getHeartbeat_interval() {
        return this.heartbeat_interval;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogin_game_id() {
        return this.login_game_id;
    }

    public void setFrozen(float frozen) {
        this.frozen = frozen;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Keeps the caller's object rather than a copy, so later changes to that object show through
     * getCurrentRolInfo.
     */
    public void setCurrentRolInfo(CurrentRolInfo currentRolInfo) {
        this.currentRolInfo = currentRolInfo;
    }

    public void setPurse(LoginPurse purse) {
        this.purse = purse;
    }

    public void setLogin_game_id(String id) {
        this.login_game_id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWeixin_open_id(int weixin_user_id) {
        this.weixin_open_id = weixin_user_id;
    }

    public void setHuanxin(int huanxin) {
        this.huanxin = huanxin;
    }

    public void setHuanxiniduuid(String huanxinid) {
        this.huanxiniduuid = huanxinid;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setGroups(int groups)
    {
        this.groups = groups;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPay_pwd_free(int pay_pwd_free) {
        this.pay_pwd_free = pay_pwd_free;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public void setMemberlevel(int memberlevel) {
        this.memberlevel = memberlevel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setTypestatus(int type_status) {
        this.typestatus = type_status;
    }

    public void setRealstatus(int verify_status) {
        this.realstatus = verify_status;
    }

    public void setIdcardcanskip(int id_card_canskip) {
        this.idcardcanskip = id_card_canskip;
    }

    public void setIsspeak(int isspeak) {
        this.isspeak = isspeak;
    }

    public void setGamecirclemessage(int gamecircle_message) {
        this.gamecirclemessage = gamecircle_message;
    }

    public void setLoginbean(Loginbean loginbean)
    {
        this.loginbean = loginbean;
    }
    public void setHeartbeat_interval(int time) {
        this.heartbeat_interval = time;
    }

    public void setApp_sharenewuser(int app_share_new_user) {
        this.app_sharenewuser = app_share_new_user;
    }

    public void setShare_user_id(int share_user_id) {
        this.share_user_id = share_user_id;
    }

    public void setSdkuserid(String uid) {
        this.sdkuserid = uid;
    }

    public void setTastmessage(int taskmessage_num) {
        this.tastmessage = taskmessage_num;
    }


    /**
     * Chains like setMessage by returning this.
     */
    public TYUserInfo setCouponRedDot(int coupon_red_dot) {
        this.couponRedDot = coupon_red_dot;
        return this;
    }

    /**
     * Lists 29 fields in a fixed order; string fields are wrapped in single quotes except mem_id,
     * and a null string prints as the text null, e.g. 'null'. For username "ann" and uid 7 the
     * result starts TYUserInfo{username='ann', uid=7, and purse is printed through its own
     * toString. Fields such as message, couponRedDot, heartbeat_interval, loginbean and
     * currentRolInfo do not appear in the output.
     */
    @Override
    public String toString() {
        return "TYUserInfo{username='" + this.username + '\'' + ", uid=" + this.uid + ", sex=" + this.sex + ", real=" + this.real + ", identity='" + this.identity + '\'' + ", name='" + this.name + '\'' + ", nickname='" + this.nickname + '\'' + ", password='" + this.password + '\'' + ", phone='" + this.phone + '\'' + ", avatar='" + this.avatar + '\'' + ", qq='" + this.qq + '\'' + ", frozen=" + this.frozen + ", balance=" + this.balance + ", type=" + this.type + ", agent_id=" + this.agent_id + ", huanxiniduuid='" + this.huanxiniduuid + '\'' + ", sdkuserid='" + this.sdkuserid + '\'' + ", groups=" + this.groups + ", accesstoken='" + this.accesstoken + '\'' + ", identifier='" + this.identifier + '\'' + ", expaire_time=" + this.expaire_time + ", mem_id=" + this.mem_id + ", weixin_open_id=" + this.weixin_open_id + ", huanxin=" + this.huanxin + ", email='" + this.email + '\'' + ", hassetpaypassword=" + this.hassetpaypassword + ", purse=" + this.purse + ", tastmessage=" + this.tastmessage + ", gamecirclemessage=" + this.gamecirclemessage + '}';
    }
}
