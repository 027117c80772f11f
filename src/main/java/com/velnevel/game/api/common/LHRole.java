/*
 * Role data the game reports: zone, role identity, level, creation time, report type, and three
 * optional fields. Balance, VIP level and party name are read through getters that take a
 * fallback, which is returned when the field is null or empty. The other getters return the stored
 * value as is.
 */
package com.velnevel.game.api.common;

import android.text.TextUtils;

/**
 * 游戏上报的角色数据
 */
public class LHRole {
    private String zoneId;
    private String zoneName;
    private String roleName;
    private String roledId;
    private String roleLevel;
    private String roleCTime;
    private LHRoleDataType dataType;
    private String balance;
    private String vipLevel;
    private String partyName;

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both give def; a single
     * space counts as a value and is kept.
     */
    private static String orDefault(String value, String def) {
        return TextUtils.isEmpty(value) ? def : value;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoledId() {
        return roledId;
    }

    public void setRoledId(String roledId) {
        this.roledId = roledId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    /** 创建时间戳 */
    public String getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    public LHRoleDataType getDataType() {
        return dataType;
    }

    public void setDataType(LHRoleDataType dataType) {
        this.dataType = dataType;
    }

    /**
     * For example, with balance never set, getBalance("0") returns "0".
     */
    public String getBalance(String def) {
        return orDefault(balance, def);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVipLevel(String def) {
        return orDefault(vipLevel, def);
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getPartyName(String def) {
        return orDefault(partyName, def);
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
