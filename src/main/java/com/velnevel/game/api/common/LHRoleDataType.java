/*
 * Kind of role report: a new role, entering a server, or a level-up.
 */
package com.velnevel.game.api.common;

/**
 * 角色数据上报的类型
 */
public enum LHRoleDataType {
    createRole,
    enterServer,
    levelUp
}
