/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.sdk_core.entity;

/** Holds what is set. */
public class OrderInfo {
    public String userId, extend, amount, game_player_id, game_player_name, role_level, server_id,
            server_name, props_name;

    public void setUserId(String v) { userId = v; }
    public void setExtend(String v) { extend = v; }
    public void setAmount(String v) { amount = v; }
    public void setGame_player_id(String v) { game_player_id = v; }
    public void setGame_player_name(String v) { game_player_name = v; }
    public void setRole_level(String v) { role_level = v; }
    public void setServer_id(String v) { server_id = v; }
    public void setServer_name(String v) { server_name = v; }
    public void setProps_name(String v) { props_name = v; }
}
