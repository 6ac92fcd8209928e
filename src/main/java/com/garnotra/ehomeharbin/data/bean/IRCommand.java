/*
 * Serializable holder for one IR command string, the eqmid it belongs to, an errCode string and a
 * check flag; the serialized form follows the field list because no serialVersionUID is declared.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

public class IRCommand implements Serializable {

    private String command;
    private String eqmid;
    private String errCode;
    private boolean isIrCheck;

    public boolean isIrCheck() {
        return isIrCheck;
    }

    public void setIrCheck(boolean irCheck) {
        isIrCheck = irCheck;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
