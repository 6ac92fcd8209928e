/*
 * Holds one security key record as seven String values, with plain getters and setters and no
 * validation or defaults; every field is null until its setter runs. Unlike DoorManage it is not
 * Serializable, so it cannot go through Java serialization as it stands.
 */
package com.garnotra.ehomeharbin.data.bean.entrance;

/**
 * 安防密钥信息
 */
public class EntranceKey {
    private String pass_id;
    private String pass_name;
    private String pass_sn;
    private String pass_position;
    /**
     * The position and village ids are kept as text. Numeric use needs parsing, and a null value
     * fails to parse.
     */
    private String pass_position_house_id;
    private String pass_villageid;
    private String pass_remark;

    public String getPass_id() {
        return pass_id;
    }

    public void setPass_id(String pass_id) {
        this.pass_id = pass_id;
    }

    public String getPass_name() {
        return pass_name;
    }

    public void setPass_name(String pass_name) {
        this.pass_name = pass_name;
    }

    public String getPass_sn() {
        return pass_sn;
    }

    public void setPass_sn(String pass_sn) {
        this.pass_sn = pass_sn;
    }

    public String getPass_position() {
        return pass_position;
    }

    public void setPass_position(String pass_position) {
        this.pass_position = pass_position;
    }

    public String getPass_position_house_id() {
        return pass_position_house_id;
    }

    public void setPass_position_house_id(String pass_position_house_id) {
        this.pass_position_house_id = pass_position_house_id;
    }

    public String getPass_villageid() {
        return pass_villageid;
    }

    public void setPass_villageid(String pass_villageid) {
        this.pass_villageid = pass_villageid;
    }

    public String getPass_remark() {
        return pass_remark;
    }

    public void setPass_remark(String pass_remark) {
        this.pass_remark = pass_remark;
    }
}
