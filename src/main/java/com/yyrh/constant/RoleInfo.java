/*
 * A plain holder for the role and server the game reports, with every value kept as a String,
 * level and power included, and with no checks. The game fills it before SDKUploadInfo.
 * ChannelSDKTest expects each value to be copied to the channel's role record, with rolePower
 * arriving as roleCombat and the login user id added.
 */
package com.yyrh.constant;

/**
 * The game's role, as the game fills it before an upload.
 */
public class RoleInfo {

    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String rolePower;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String paramString) {
        serverId = paramString;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String paramString) {
        serverName = paramString;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String paramString) {
        roleId = paramString;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String paramString) {
        roleName = paramString;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String paramString) {
        roleLevel = paramString;
    }

    public String getRolePower() {
        return rolePower;
    }

    public void setRolePower(String paramString) {
        rolePower = paramString;
    }
}
