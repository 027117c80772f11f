/*
 * Immutable value for one Oaid report: role id, role name, description and price. All four are set
 * in the constructor and read back through capitalised accessors, with no checks or conversion.
 */
package com.velnevel.game.api.quick.base;

/**
 * 一次Oaid上报的数据
 */
public class OaIdData {
    private final String roleId;
    private final String roleName;
    private final String des;
    private final String price;

    public OaIdData(String roleId, String roleName, String des, String price) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.des = des;
        this.price = price;
    }

    public String RoleId() {
        return roleId;
    }

    public String RoleName() {
        return roleName;
    }

    public String Des() {
        return des;
    }

    public String Price() {
        return price;
    }
}
