/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.sdk_core.entity;

/** Holds what is set. */
public class RoleInfo {
    public String serverId, serverName, roleId, roleName, roleLevel, roleCombat, userId;

    public void setServerId(String v) { serverId = v; }
    public void setServerName(String v) { serverName = v; }
    public void setRoleId(String v) { roleId = v; }
    public void setRoleName(String v) { roleName = v; }
    public void setRoleLevel(String v) { roleLevel = v; }
    public void setRoleCombat(String v) { roleCombat = v; }
    public void setUserId(String v) { userId = v; }
}
